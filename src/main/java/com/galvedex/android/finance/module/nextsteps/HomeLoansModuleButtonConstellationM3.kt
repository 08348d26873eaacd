/*
 * Renders one hub-module button as a Constellation M3 button chosen by the data's style. The label
 * is wrapped in a ButtonState, and the click handler forwards the button's navigation action. Each
 * style branch gets the same state, modifier and handler, and differs only in its component and
 * colour type. The caller's callback takes just the action, so the style is not reported on click.
 */
package com.galvedex.android.finance.module.nextsteps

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
 * Implementation of a [ZgIlluminateHubModuleButton.Standard] using Constellation's M3 components.
 */
@Composable
fun HomeLoansModuleButtonConstellationM3(
    data: ZgIlluminateHubModuleButton.Standard,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds data.text as passed here. The look comes from which component is picked below.
    val button = ButtonState(text = data.text)
    // When navAction is null, the click is ignored. A non-null action is passed on without the
    // style.
    val onClickLambda: () -> Unit = { data.navAction?.let { onAction(it) } }

    when (data.style) {
        // PRIMARY is filled and SECONDARY is outlined, both with their default colour types
        // because no type is passed.
        ZgIlluminateButtonStyle.PRIMARY ->
            StyledFilledButton(
                state = button,
                modifier = modifier,
                onClick = onClickLambda
            )

        ZgIlluminateButtonStyle.SECONDARY ->
            StyledOutlinedButton(
                state = button,
                modifier = modifier,
                onClick = onClickLambda
            )
        // "Tertiary" is Button ->
        //      StyledOutlinedButton(colorType = OutlinedButtonColorType.Neutral)
        // in Constellation's terminology
        ZgIlluminateButtonStyle.TERTIARY ->
            StyledOutlinedButton(
                state = button,
                modifier = modifier,
                type = OutlinedButtonColorType.Neutral,
                onClick = onClickLambda
            )
        // "Caution" is Button ->
        //      StyledFilledButton(colorType = FilledButtonColorType.Caution)
        // in Constellation's terminology
        ZgIlluminateButtonStyle.CAUTION ->
            StyledFilledButton(
                state = button,
                modifier = modifier,
                type = FilledButtonColorType.Caution,
                onClick = onClickLambda
            )

        // TEXT_ONLY uses the bare button with no colour type argument.
        ZgIlluminateButtonStyle.TEXT_ONLY ->
            StyledBareButton(
                state = button,
                modifier = modifier,
                onClick = onClickLambda
            )
    }
}
