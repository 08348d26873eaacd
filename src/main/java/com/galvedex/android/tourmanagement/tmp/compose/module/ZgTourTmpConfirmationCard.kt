/*
 * Draws a confirmation card from module data: an optional small icon above optional styled message
 * text, inside a themed surface with gutter padding. The data's alignment style is read twice,
 * once to place the whole column in the box and once to align each child in the column, so both
 * follow the same side.
 */
package com.galvedex.android.tourmanagement.tmp.compose.module

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.tmp.extension.getAnnotatedString
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpConfirmationModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleAlignContentStyle
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

@Composable
fun ZgTourTmpConfirmationCard(data: ZgTourTmpConfirmationModuleData) {
    ZgTourComposeThemeSurface {
        Box(
            modifier = Modifier.padding(
                horizontal = ZgTourComposeTheme.dimensions.gutterMargin,
                vertical = ZgTourComposeTheme.dimensions.spacingSmall
            ).wrapContentHeight().fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {
            // Places the column inside the box; a null style, a null alignContent or any unlisted
            // value takes the else branch, so the default is top-center, the same as CENTER.
            val contentModifier = when (data.style?.alignContent) {
                ZgTourTmpModuleAlignContentStyle.LEFT -> Modifier.align(Alignment.TopStart)
                ZgTourTmpModuleAlignContentStyle.RIGHT -> Modifier.align(Alignment.TopEnd)
                ZgTourTmpModuleAlignContentStyle.CENTER -> Modifier.align(Alignment.TopCenter)
                else -> Modifier.align(Alignment.TopCenter)
            }
            // Uses the same mapping as above but for the children, so the icon and the message sit
            // on the same side as the column; the fallback is again centered.
            val horizontalAlignment = when (data.style?.alignContent) {
                ZgTourTmpModuleAlignContentStyle.LEFT -> Alignment.Start
                ZgTourTmpModuleAlignContentStyle.RIGHT -> Alignment.End
                ZgTourTmpModuleAlignContentStyle.CENTER -> Alignment.CenterHorizontally
                else -> Alignment.CenterHorizontally
            }
            // Start is only the default for children; each child overrides it with
            // align(horizontalAlignment), so changing this value alone has no visible effect.
            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon is drawn only when one is present, and its name serves as the content
                // description; if both icon and message are null, the card shows only its padding.
                data.icon?.let { icon ->
                    Image(
                        modifier = Modifier.size(ZgTourComposeTheme.dimensions.iconSizeSmall).align(horizontalAlignment).testTag(
                            "ZG_TOUR_TMP_ICON_NAME_TAG"
                        ),
                        painter = painterResource(id = icon.resourceId),
                        contentDescription = icon.name
                    )
                }
                // Turns the message into styled text with getAnnotatedString; the top spacing
                // applies even when no icon sits above it.
                data.message?.let { message ->
                    val annotatedString = message.getAnnotatedString()
                    Text(
                        modifier = Modifier.padding(top = Constellation.size.spacing.tighter).align(horizontalAlignment).testTag(
                            "ZG_TOUR_TMP_CONFIRMATION_MESSAGE_TAG"
                        ),
                        text = annotatedString,
                        color = Constellation.color.text.neutral
                    )
                }
            }
        }
    }
}
