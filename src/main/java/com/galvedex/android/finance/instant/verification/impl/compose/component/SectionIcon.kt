/*
 * Renders an icon model as a Material icon by loading its drawable resource and passing the tint
 * through.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon as IconModel

@Composable
internal fun SectionIcon(
    modifier: Modifier = Modifier,
    icon: IconModel,
    tint: Color = Color.Unspecified
) {
    // The model's name serves as the accessibility description, and the default Color.Unspecified
    // draws the drawable without tinting.
    androidx.compose.material3.Icon(
        painter = painterResource(icon.resId),
        contentDescription = icon.name,
        modifier = modifier,
        tint = tint
    )
}
