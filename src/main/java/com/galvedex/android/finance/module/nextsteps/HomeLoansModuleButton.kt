/*
 * Renders one hub-module button by choosing a Constellation button composable from the data's
 * style and wiring its click to the caller's callback. The label goes into a single ButtonState
 * shared by every branch. Every branch gets the same modifier and click handler, so only the
 * component and its colour type change with the style.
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
 * Implementation of a [ZgIlluminateHubModuleButton.Standard] using Constellation components.
 */
@Composable
fun HomeLoansModuleButton(
    data: ZgIlluminateHubModuleButton.Standard,
    onAction: (ZgIlluminateHubNavAction, ZgIlluminateButtonStyle) -> Unit,
    modifier: Modifier = Modifier
) {
    // Built again on each recomposition from data.text, and passed unchanged to whichever branch
    // below is taken.
    val button = ButtonState(text = data.text)
    // A button whose navAction is null still renders, but clicking it does nothing. Otherwise the
    // callback gets the action and the style, so the handler can tell which kind of button was
    // pressed.
    val onClickLambda: () -> Unit = { data.navAction?.let { onAction(it, data.style) } }

    when (data.style) {
        // PRIMARY and SECONDARY use the filled and outlined buttons with their default colour
        // types, because no type argument is passed.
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

        // TEXT_ONLY maps to the bare button, which is given no colour type here.
        ZgIlluminateButtonStyle.TEXT_ONLY ->
            StyledBareButton(
                state = button,
                modifier = modifier,
                onClick = onClickLambda
            )
    }
}
