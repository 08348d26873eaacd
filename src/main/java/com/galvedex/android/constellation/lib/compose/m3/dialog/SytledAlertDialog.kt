package com.galvedex.android.constellation.lib.compose.m3.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * Wraps plain strings into the slot overload below. A null dismissButtonText, icon or text passes
 * a null slot, so AlertDialog leaves that part out. The title slot is always filled, and its
 * semantics mark it as a heading so screen readers can jump to it. The confirm click calls
 * onDismissRequest before onConfirmButtonClick, so the caller's close logic runs first. If
 * onDismissRequest throws, the confirm action never runs.
 */
@Composable
fun StyledAlertDialog(
    title: String,
    confirmButtonText: String,
    onConfirmButtonClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButtonText: String? = null,
    @DrawableRes icon: Int? = null,
    text: String? = null,
    shape: Shape = Constellation.sizeT3.dialog.shape,
    containerColor: Color = Constellation.colorT3.dialog.bg,
    iconContentColor: Color = Constellation.colorT3.dialog.icon,
    titleContentColor: Color = Constellation.colorT3.dialog.textTitle,
    textContentColor: Color = Constellation.colorT3.dialog.textBody,
    properties: DialogProperties = DialogProperties(),
) = StyledAlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = {
        StyledBareButton(
            state = ButtonState(confirmButtonText),
            size = ButtonSize.Small,
            onClick = {
                onDismissRequest()
                onConfirmButtonClick()
            },
        )
    },
    modifier = modifier,
    dismissButton = dismissButtonText?.let {
        {
            // Uses the same callback as a back press or an outside tap. Callers cannot tell a
            // dismiss-button tap from those other dismissals.
            StyledBareButton(
                state = ButtonState(it),
                size = ButtonSize.Small,
                onClick = onDismissRequest,
            )
        }
    },
    icon = icon?.let {
        {
            // The content description is null, so the icon is decorative and the title carries the
            // meaning for accessibility. The size comes from the medium icon token rather than the
            // icon's own default.
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
            )
        }
    },
    title = {
        Text(
            text = title,
            modifier = Modifier.semantics { heading() },
            style = Constellation.textStyle.bodyBold.colorUnspecified()
        )
    },
    text = text?.let {
        {
            // Like the title, this uses colorUnspecified() on its style, so the text is meant to
            // take the dialog's textContentColor. If the style carried its own color, that
            // parameter would have no effect.
            Text(
                text = it,
                style = Constellation.textStyle.bodySmall.colorUnspecified()
            )
        }
    },
    shape = shape,
    containerColor = containerColor,
    iconContentColor = iconContentColor,
    titleContentColor = titleContentColor,
    textContentColor = textContentColor,
    properties = properties,
)

/**
 * # Styled Alert Dialog
 *
 * A simple Composable that displays an alert dialog for its title and one or two buttons
 * Places the provided `icon`, `title` etc., according to the Material Design specs:
 * [https://m3.material.io/components/dialogs/specs] including the padding and layout.
 *
 * The dialog will fill the maximum width allowed by [DialogProperties.usePlatformDefaultWidth].
 * While using the platform dialog width, predefined margins as specified by Material Design will
 * follow, which will make the visible part narrower than the actual width of the dialog.
 * If the width of the content is less than the maximum width, the dialog will collapse to the
 * content width.
 *
 * @param onDismissRequest Executes when the user tries to dismiss the dialog.
 * @param confirmButton A button which is meant to confirm a proposed action, thus resolving
 * what triggered the dialog. Example: confirm button is "Yes" while "No" is the dismiss button.
 * @param modifier Modifier to be applied to the layout of the dialog.
 * @param dismissButton A button which is meant to dismiss the dialog.
 * @param icon An optional icon that appears above the [title] composable.
 * @param title The title composable which appears bolded and centered horizontally aligned.
 * @param text The text composable which appears as the supporting text of the dialog.
 * @param shape Defines the dialog's shape.
 * @param containerColor Defines the dialog's background color.
 * @param iconContentColor Defines the icon's color.
 * @param titleContentColor Defines the title's text color.
 * @param textContentColor Defines the text color for the [text] parameter.
 * @param properties Typically platform specific properties to further configure
 * the dialog.
 */
@Composable
fun StyledAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = Constellation.sizeT3.dialog.shape,
    containerColor: Color = Constellation.colorT3.dialog.bg,
    iconContentColor: Color = Constellation.colorT3.dialog.icon,
    titleContentColor: Color = Constellation.colorT3.dialog.textTitle,
    textContentColor: Color = Constellation.colorT3.dialog.textBody,
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = confirmButton,
    modifier = modifier.debugHighlighter(),
    dismissButton = dismissButton,
    icon = icon,
    title = title,
    text = text,
    shape = shape,
    containerColor = containerColor,
    iconContentColor = iconContentColor,
    titleContentColor = titleContentColor,
    textContentColor = textContentColor,
    properties = properties,
)
