/*
 * Renders an upsell card: a tinted, rounded panel with an optional square icon on the left and, on
 * the right, optional content, an optional link-styled button and optional fine print. The single
 * composable reads every part from the module data and skips any part that is null. It does not
 * navigate itself; a button tap passes a URL back to the caller through onClick. Padding sits
 * outside the clip and background so the gutter stays uncoloured, and again inside so the contents
 * are inset from the tinted edge.
 */
package com.galvedex.android.tourmanagement.tmp.compose.module

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.tourmanagement.tmp.compose.view.ZgTourTmpImage
import com.galvedex.android.tourmanagement.tmp.extension.getAnnotatedString
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTextAttributeData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpUpsellModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

/**
 * Passed as both width and height of the icon, so the icon is always drawn square.
 */
private val IMAGE_SQUARE_DIMENSION = 69.dp
private val CARD_CORNER_RADIUS = 3.dp

@Composable
fun ZgTourTmpUpsellCard(
    data: ZgTourTmpUpsellModuleData,
    onClick: (url: String) -> Unit
) {
    ZgTourComposeThemeSurface {

        // Horizontal gutter margins and a small top gap are applied, but no bottom gap, so stacked
        // cards are separated only by each card's top spacing.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(
                    start = ZgTourComposeTheme.dimensions.gutterMargin,
                    top = ZgTourComposeTheme.dimensions.spacingSmall,
                    end = ZgTourComposeTheme.dimensions.gutterMargin
                )
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // Modifier order matters here: clip and background come before the inner padding, so
            // the tint also fills the padded area. wrapContentHeight(unbounded = true) lets the
            // row measure taller than the incoming maximum height.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .clip(RoundedCornerShape(CARD_CORNER_RADIUS))
                    .background(color = Constellation.color.bg.express.trust.soft)
                    .padding(ZgTourComposeTheme.dimensions.spacingSmall)
                    .fillMaxWidth()
                    .wrapContentHeight(unbounded = true)
            ) {

                // The end padding is applied even when the icon is null. In that case the text
                // column still starts spacingSmall in from the tinted edge plus the row's own
                // padding.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxHeight()
                        .padding(end = ZgTourComposeTheme.dimensions.spacingSmall)
                ) {
                    data.icon?.let { iconData ->
                        ZgTourTmpImage(
                            photoData = iconData,
                            width = IMAGE_SQUARE_DIMENSION,
                            height = IMAGE_SQUARE_DIMENSION,
                        )
                    }
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxHeight()
                ) {
                    data.content?.let { contentData ->
                        ZgTourTmpContent(data = contentData)
                    }

                    // The click lambda is remembered with onClick and buttonData as keys, so the
                    // same instance is reused across recompositions until either key changes. Zero
                    // content padding keeps the button text flush with the content text above it.
                    data.button?.let { buttonData ->
                        ConfigurableBareButton(
                            state = ButtonState(text = buttonData.text),
                            contentColor = Constellation.color.text.link,
                            values = PaddingValues(0.dp),
                            onClick = remember(onClick, buttonData) {
                                {
                                    // Opens the first link attribute attached to the button text
                                    val url =
                                        buttonData.textAttributes.filterIsInstance<ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData>()
                                            .first().url
                                    // This only works if textAttributes holds at least one link
                                    // attribute, because first() has no fallback for an empty
                                    // filtered list.
                                    onClick(url)
                                }
                            },
                        )
                    }

                    // Because the fine print Text fills this row's width, TextAlign.End pushes it
                    // to the right edge of the text column.
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.wrapContentHeight()
                    ) {
                        // Fine print is shown in the subtle text colour and the fine-print style.
                        // When it is null the row stays empty and adds no height.
                        data.finePrint?.let { text ->
                            Text(
                                text = text.getAnnotatedString(),
                                modifier = Modifier.fillMaxWidth(),
                                color = Constellation.color.text.subtle,
                                textAlign = TextAlign.End,
                                style = Constellation.textStyle.finePrint,
                            )
                        }
                    }
                }
            }
        }
    }
}
