/*
 * Shows an informational bottom sheet with a title, an info icon, a close control and
 * caller-supplied content. BottomSheetInfo chooses between two renderings by useModal: the modal
 * one passes everything to ModalBottomSheetContent, while the other builds its own header row in
 * NLSBottomSheetInfo. Both wrap their output in ConstellationThemedSurface. Neither function hides
 * the sheet itself; each only passes on or invokes closeAction.
 */
package com.galvedex.android.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.ui.base.resources.R as BaseR

/**
 * This is the entry point. showIcon only matters in the modal path, because NLSBottomSheetInfo
 * always draws the info icon.
 */
@Composable
fun BottomSheetInfo(
    title: String,
    useModal: Boolean = true,
    showIcon: Boolean = true,
    closeAction: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Without the modal style, fall back to the plain inline sheet layout
    if (!useModal) {
        NLSBottomSheetInfo(title, closeAction, content)
    } else {
        ConstellationThemedSurface {
            ModalBottomSheetContent(
                title,
                false,
                Modifier
                    .wrapContentHeight()
                    .navigationBarsPadding(),
                closeAction,
                iconRes = if (showIcon) R.drawable.ic_cn_info_filled else null,
                bodyContent = content
            )
        }
    }
}

/**
 * Builds the inline header-plus-content layout. A tap on the close icon runs closeAction once, and
 * nothing here removes the sheet, so the caller's callback must change state that stops composing
 * it.
 */
@Composable
fun NLSBottomSheetInfo(
    title: String,
    closeAction: () -> Unit,
    content: @Composable () -> Unit
) {
    ConstellationThemedSurface {
        // The background is applied before padding, so the neutral colour also fills the padded
        // area. Swapping the two would leave an uncoloured margin around the sheet.
        Box(
            modifier = Modifier
                .background(Constellation.color.bg.neutral)
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .padding(bottom = Constellation.size.spacing.tighter)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription keeps this icon silent for screen readers. The
                    // title beside it carries the meaning and is marked as a heading.
                    Image(
                        painter = painterResource(id = R.drawable.ic_cn_info_filled),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(Constellation.color.icon.action.strong)
                    )
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(start = Constellation.size.spacing.default)
                            .semantics { heading() },
                        color = Constellation.color.text.action.strong,
                        style = Constellation.textStyle.headingXS
                    )
                    // The weighted spacer takes all the width left after the icon and title, which
                    // pushes the close icon to the end of the row.
                    Spacer(modifier = Modifier.weight(1f, fill = true))
                    Image(
                        painter = painterResource(id = R.drawable.ic_cn_close_native_outline),
                        contentDescription = stringResource(id = BaseR.string.close_dialog_accessibility),
                        modifier = Modifier
                            .clickable {
                                closeAction()
                            },
                        colorFilter = ColorFilter.tint(Constellation.color.icon.neutral)
                    )
                }
                // Content sits below the header row inside the Column, so children narrower than
                // full width are centred horizontally.
                content()
            }
        }
    }
}
