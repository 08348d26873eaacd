/*
 * Shows a full-screen dialog with a close button on a neutral background, and puts the caller's
 * content below that button. Visibility lives in a remembered boolean. The close button clears it,
 * and the content lambda gets the same state so it can hide the dialog too.
 */
package com.galvedex.android.pushoptin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton

@Composable
fun ClosableFullScreenDialog(onClose: () -> Unit = {}, onDismissRequest: () -> Unit = {}, content: @Composable (shouldShow: MutableState<Boolean>) -> Unit) {
    // Starts true on first composition and survives recomposition. Once set to false the Dialog
    // leaves composition, and nothing in this function sets it back to true.
    val shouldShow = remember { mutableStateOf(true) }
    if (shouldShow.value) {
        // A back press or outside tap only calls onDismissRequest and leaves shouldShow alone, so
        // the dialog stays up unless the caller hides it. Turning off the platform default width
        // lets it fill the whole screen.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Constellation.color.bg.neutral),
                Arrangement.Top,
                Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(
                        start = ConstellationTheme.dimen.spacingXXSmall,
                        top = ConstellationTheme.dimen.spacingXXSmall,
                        end = ConstellationTheme.dimen.spacingXSmall
                    ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                ) {
                    // onClose runs before shouldShow is cleared, so the callback fires while the
                    // dialog is still composed.
                    StyledBareIconButton(
                        state = IconButtonState(
                            iconResId = R.drawable.ic_cn_close_native_outline,
                            iconContentDescription = stringResource(R.string.cn_dismiss_text)
                        ),
                        onClick = {
                            onClose()
                            shouldShow.value = false
                        },
                        type = BareButtonColorType.Neutral
                    )
                }

                // Laid out under the close-button row in the top-start-aligned column.
                content(shouldShow)
            }
        }
    }
}
