package com.galvedex.android.tourmanagement.touragreement.impl.presentation.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton

/**
 * Primary button component used across TourAgreement feature
 * Styled filled button with Constellation design system
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The 6dp corner radius and single-line label match SecondaryButton so the two buttons look
    // alike side by side. Only the filled Brand color type differs.
    StyledFilledButton(
        state = ButtonState(text = text),
        modifier = modifier,
        type = FilledButtonColorType.Brand,
        shape = RoundedCornerShape(6.dp),
        maxLines = 1,
        onClick = onClick
    )
}

/**
 * Secondary button component used across TourAgreement feature
 * Styled outlined button with Constellation design system
 */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // No color type is passed, so the outlined button uses the library default.
    StyledOutlinedButton(
        state = ButtonState(text = text),
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        maxLines = 1,
        onClick = onClick
    )
}
