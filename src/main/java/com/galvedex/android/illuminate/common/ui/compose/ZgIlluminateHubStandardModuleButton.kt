/*
 * Renders a module button model as one of the shared styled buttons, choosing filled, outlined or
 * bare by its style. The model's text, optional icon and icon placement go into a ButtonState, and
 * a click hands the model's navAction to the caller's onAction.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * Common button composable to display a ZgIlluminateHubModuleButton.Standard.
 *
 * Standard buttons are stock buttons with no custom design.
 * Things like icons and text position can be specified, but not much else.
 */
@Composable
fun ZgIlluminateHubStandardModuleButton(
    modifier: Modifier = Modifier,
    button: ZgIlluminateHubModuleButton.Standard,
    onAction: (nav: ZgIlluminateHubNavAction) -> Unit
) {
    // A button with no nav action renders nothing at all, since a click would have nothing to
    // report.
    if (button.navAction == null) return
    // iconType is optional; when it is null, no icon resource is passed.
    val buttonState = ButtonState(
        button.text,
        iconResId = button.iconType?.iconRes,
        iconLocation = button.iconLocation,
    )
    // The early return above means navAction is non-null here, so onAction never receives null.
    val onClick = { onAction(button.navAction) }
    when (button.style) {
        ZgIlluminateButtonStyle.PRIMARY -> StyledFilledButton(
            modifier = modifier,
            state = buttonState,
            onClick = onClick
        )
        ZgIlluminateButtonStyle.SECONDARY -> StyledOutlinedButton(
            modifier = modifier,
            state = buttonState,
            onClick = onClick
        )
        // TERTIARY uses the same outlined button as SECONDARY and differs only in the Neutral
        // color type; likewise CAUTION below is PRIMARY's filled button with the Caution color
        // type.
        ZgIlluminateButtonStyle.TERTIARY -> StyledOutlinedButton(
            modifier = modifier,
            state = buttonState,
            type = OutlinedButtonColorType.Neutral,
            onClick = onClick
        )
        ZgIlluminateButtonStyle.CAUTION -> StyledFilledButton(
            modifier = modifier,
            state = buttonState,
            type = FilledButtonColorType.Caution,
            onClick = onClick
        )
        ZgIlluminateButtonStyle.TEXT_ONLY -> StyledBareButton(
            modifier = modifier,
            state = buttonState,
            onClick = onClick
        )
    }
}
