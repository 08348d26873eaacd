/*
 * Shows caller content in a dialog that fills the screen, with a header row placed above it.
 * FullScreenDialog puts a Column inside a Dialog, draws FullScreenDialogHeader first and then the
 * content, so the header always sits on top. The default dismiss button and the dialog's own
 * dismiss path both call the same onDismissRequest. The header keeps the dismiss button and the
 * optional headline at the start, with an optional trailing slot at the end.
 */
package com.galvedex.android.constellation.lib.compose.m3.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton

/**
 * The default dismiss button calls onDismissRequest, so a caller who passes a custom button must
 * handle dismissal in it. The default properties turn off the platform default width so that
 * fillMaxSize can reach the full screen width.
 */
@Composable
fun FullScreenDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable () -> Unit = {
        StyledBareIconButton(
            state = IconButtonState(
                iconResId = R.drawable.ic_cn_close_native_filled,
                iconContentDescription = stringResource(id = R.string.cn_cancel_text),
            ),
            onClick = onDismissRequest,
            type = BareButtonColorType.Neutral,
        )
    },
    headline: String? = null,
    trailing: @Composable (() -> Unit)? = null,
    backgroundColor: Color = Constellation.colorT3.dialogFullScreen.bg,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    content: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        // The caller's modifier comes before background, so any padding the caller adds shrinks
        // the painted area rather than adding space inside it.
        Column(
            modifier = modifier
                .background(backgroundColor)
                .debugHighlighter()
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FullScreenDialogHeader(
                dismissButton = dismissButton,
                headline = headline,
                trailing = trailing,
            )

            // Content goes under the header from the top-left, and this Column does not scroll it.
            content()
        }
    }
}

@Composable
fun FullScreenDialogHeader(
    dismissButton: @Composable () -> Unit,
    headline: String?,
    trailing: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(
                start = Constellation.sizeT3.fullDialog.headerPaddingStart,
                top = Constellation.sizeT3.fullDialog.headerPaddingTop,
                end = Constellation.sizeT3.fullDialog.headerPaddingEnd,
                bottom = Constellation.sizeT3.fullDialog.headerPaddingBottom,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this row all the width the trailing slot leaves free, so a long
        // headline gets squeezed instead of pushing the trailing slot out of view.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            dismissButton()
            // With a null headline, neither the Text nor its gap padding is drawn, so the dismiss
            // button stands alone.
            if (headline != null) {
                Text(
                    text = headline,
                    modifier = Modifier.padding(
                        start = Constellation.sizeT3.fullDialog.headerGapHeadlineStart,
                        end = Constellation.sizeT3.fullDialog.headerGapHeadlineEnd,
                    ),
                    style = Constellation.textStyle.bodyBold,
                )
            }
        }
        // A null trailing slot draws nothing, and the weighted row then takes the whole width.
        trailing?.invoke()
    }
}
