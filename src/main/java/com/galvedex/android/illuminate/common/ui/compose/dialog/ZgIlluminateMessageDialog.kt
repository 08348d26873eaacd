package com.galvedex.android.illuminate.common.ui.compose.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogData

/**
 * A styled message dialog.
 *
 * This dialog displays a title, message text, and user-defined actions for confirmation and dismissal.
 * Each button uses one of the five [ZgIlluminateButtonStyle] styles.
 *
 * @param messageDialogData The [ZgIlluminateMessageDialogData] containing the title, text and button texts to display.
 * @param confirmButtonStyle The style of the confirm button. See [ZgIlluminateButtonStyle] for options.
 * @param dismissButtonStyle The style of the dismiss button. See [ZgIlluminateButtonStyle] for options.
 * @param onDismissRequest Lambda that is called when the dialog is dismissed, e.g. by clicking outside the dialog.
 * @param onDismiss Optional lambda for when the dismiss button is pressed.
 * The dismiss button is shown only when this and the dismiss button text are both set.
 * @param onConfirm Optional lambda for when the confirm button is pressed.
 * The confirm button is shown only when this and the confirm button text are both set.
 */
@Composable
fun ZgIlluminateMessageDialog(
    messageDialogData: ZgIlluminateMessageDialogData,
    confirmButtonStyle: ZgIlluminateButtonStyle,
    dismissButtonStyle: ZgIlluminateButtonStyle,
    onDismissRequest: () -> Unit,
    onDismiss: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
) {
    // Both buttons share this padding on the end and bottom edges only; each button then adds its
    // own test tag on top of it.
    val testTagModifier = Modifier.padding(
        start = 0.dp,
        top = 0.dp,
        end = ConstellationTheme.dimen.spacingXSmall,
        bottom = ConstellationTheme.dimen.spacingXSmall,
    )

    StyledAlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            if (onConfirm != null && messageDialogData.confirmButtonText != null) {
                val confirmButton = ButtonState(text = messageDialogData.confirmButtonText)
                ButtonPicker(
                    modifier = testTagModifier.testTag("zg_illuminate_message_dialog_confirm_button"),
                    state = confirmButton,
                    style = confirmButtonStyle,
                    onClick = onConfirm
                )
            }
        },
        dismissButton = {
            if (onDismiss != null && messageDialogData.dismissButtonText != null) {
                val dismissButton = ButtonState(text = messageDialogData.dismissButtonText)
                ButtonPicker(
                    modifier = testTagModifier.testTag("zg_illuminate_message_dialog_dismiss_button"),
                    state = dismissButton,
                    style = dismissButtonStyle,
                    onClick = onDismiss
                )
            }
        },
        title = messageDialogData.title?.let { title ->
            {
                Text(
                    modifier = Modifier.testTag("zg_illuminate_message_dialog_title"),
                    text = title,
                    style = Constellation.textStyle.headingXS
                )
            }
        },
        text = messageDialogData.text?.let { text ->
            {
                Text(
                    modifier = Modifier.testTag("zg_illuminate_message_dialog_text"),
                    text = text,
                    style = Constellation.textStyle.body
                )
            }
        }
    )
}

/**
 * Determines which button styling option should be used for a given button.
 * @param modifier Modifier from parent function.
 * @param state Button state to display.
 * @param style Style for button as defined by [ZgIlluminateButtonStyle].
 * @param onClick Callback invoked when the button is clicked.
 */
@Composable
fun ButtonPicker(
    modifier: Modifier = Modifier,
    state: ButtonState,
    style: ZgIlluminateButtonStyle,
    onClick: () -> Unit,
) {
    // Every ZgIlluminateButtonStyle value needs its own branch. A new enum value will not compile
    // until it is mapped here.
    when (style) {
        ZgIlluminateButtonStyle.PRIMARY -> {
            StyledFilledButton(
                state = state,
                modifier = modifier,
                onClick = onClick
            )
        }

        ZgIlluminateButtonStyle.SECONDARY -> {
            StyledOutlinedButton(
                state = state,
                modifier = modifier,
                onClick = onClick
            )
        }

        // This uses the same outlined button as SECONDARY, but with the Neutral color type instead
        // of the default.
        ZgIlluminateButtonStyle.TERTIARY -> {
            StyledOutlinedButton(
                state = state,
                modifier = modifier,
                type = OutlinedButtonColorType.Neutral,
                onClick = onClick
            )
        }

        // This is a filled button like PRIMARY, changed only by the Caution color type.
        ZgIlluminateButtonStyle.CAUTION -> {
            StyledFilledButton(
                state = state,
                modifier = modifier,
                type = FilledButtonColorType.Caution,
                onClick = onClick
            )
        }

        ZgIlluminateButtonStyle.TEXT_ONLY -> {
            StyledBareButton(
                state = state,
                modifier = modifier,
                onClick = onClick
            )
        }
    }
}

/**
 * Message dialog that takes its callbacks from [ZgIlluminateMessageDialogActions].
 */
@Composable
fun ZgIlluminateMessageDialog(
    data: ZgIlluminateMessageDialogData,
    actions: ZgIlluminateMessageDialogActions,
    confirmButtonStyle: ZgIlluminateButtonStyle = ZgIlluminateButtonStyle.PRIMARY,
    dismissButtonStyle: ZgIlluminateButtonStyle = ZgIlluminateButtonStyle.SECONDARY,
) {
    // actions.onConfirm takes a Unit argument, so it is wrapped in a no-argument lambda here. A
    // null onConfirm stays null, which hides the confirm button.
    return ZgIlluminateMessageDialog(
        messageDialogData = data,
        confirmButtonStyle = confirmButtonStyle,
        dismissButtonStyle = dismissButtonStyle,
        onDismissRequest = actions.onDismissRequest,
        onDismiss = actions.onDismiss,
        onConfirm = actions.onConfirm?.let { onConfirm -> { onConfirm(Unit) } }
    )
}
