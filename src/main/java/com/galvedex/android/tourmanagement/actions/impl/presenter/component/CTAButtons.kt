package com.galvedex.android.tourmanagement.actions.impl.presenter.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.tourmanagement.actions.impl.domain.TourActionFieldData

/**
 * The filled button of a tour action, labelled with the action's label.
 */
@Composable
fun CTAPrimaryButton(
    data: TourActionFieldData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    StyledFilledButton(
        state = ButtonState(text = data.label),
        modifier = modifier,
        onClick = onClick,
    )
}

/**
 * The outlined button of a tour action, labelled with the action's label.
 */
@Composable
fun CTASecondaryButton(
    data: TourActionFieldData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    StyledOutlinedButton(
        state = ButtonState(text = data.label),
        modifier = modifier,
        onClick = onClick,
    )
}
