/*
 * Shows caller content in a full-screen dialog with rounded top corners and a close button pinned
 * at the top end. The dialog tracks its own visibility in a remembered state. Pressing close runs
 * onClose and then sets that state to false, which removes the Dialog from composition. The same
 * MutableState is passed to content so it can hide the dialog as well. A dismiss request such as a
 * back press or an outside tap only calls onDismissRequest and leaves visibility unchanged, so the
 * caller decides what that does.
 */
package com.galvedex.android.pushoptin.ui.vr

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton

/**
 * usePlatformDefaultWidth defaults to false so the dialog can span the window width instead of the
 * platform's narrower dialog width.
 */
@Composable
fun ClosableFullScreenVRDialog(
    usePlatformDefaultWidth: Boolean = false,
    onClose: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    content: @Composable (visible: MutableState<Boolean>) -> Unit,
) {
    // Remembered state survives recompositions and starts as true each time this enters
    // composition; nothing here sets it back to true once it is false.
    val isVisible = remember { mutableStateOf(true) }
    // When false, the Dialog leaves composition entirely rather than being drawn hidden.
    if (isVisible.value) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                usePlatformDefaultWidth = usePlatformDefaultWidth,
            )
        ) {
            // The clip comes before the background so the fill stays inside the shape; only the
            // top corners are rounded and the bottom stays square.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = Constellation.size.radius.sheet.default,
                            topEnd = Constellation.size.radius.sheet.default,
                        )
                    )
                    .background(Constellation.color.bg.neutral),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Constellation.size.spacing.default,
                            top = Constellation.size.spacing.default,
                            end = Constellation.size.spacing.default,
                            bottom = Constellation.size.spacing.default,
                        ),
                    contentAlignment = Alignment.TopEnd,
                ) {

                    // The close icon and its dismiss label come from the design library's
                    // resources, not from this app's own.
                    val closeButtonStateHolder = IconButtonState(
                        iconResId = R.drawable.ic_cn_close_native_filled,
                        iconContentDescription = stringResource(R.string.cn_dismiss_text),
                    )
                    // Closing runs the caller's callback and then hides the dialog
                    val onCloseClicked: () -> Unit = remember(onClose) {
                        {
                            onClose()
                            isVisible.value = false
                        }
                    }
                    // onCloseClicked is remembered with onClose as its key, so a new callback from
                    // the caller rebuilds the lambda instead of the old one still being invoked.
                    StyledBareIconButton(
                        state = closeButtonStateHolder,
                        onClick = onCloseClicked,
                        modifier = Modifier
                            .size(Constellation.size.dimension.icon.md),
                        type = BareButtonColorType.Neutral
                    )
                }
                // Content sits below the close row in the same column; writing false to the state
                // it receives closes the dialog without calling onClose.
                content(isVisible)
            }
        }
    }
}
