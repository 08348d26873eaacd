/*
 * Draws a small tag label from TagViewData: its text in the bold extra-small body style, on a
 * rounded background, padded by the extra-small spacing dimension horizontally and the
 * extra-extra-small one vertically.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.data.TagViewData

/**
 * The caller's modifier comes before background, so any padding it adds lies outside the colored
 * shape. Background is applied before padding, so the shape covers the inner padding as well as
 * the text.
 */
@Composable
fun ShowcaseTag(modifier: Modifier = Modifier, viewData: TagViewData) {
    // A null value shows an empty tag. A null background leaves it transparent, and a null text
    // color falls back to textPrimary.
    Text(
        text = viewData.value ?: "",
        modifier = modifier
            .background(
                color = viewData.backgroundColor ?: Color.Transparent,
                shape = RoundedCornerShape(dimensionResource(R.dimen.spacing_x_small)),
            )
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_x_small),
                vertical = dimensionResource(R.dimen.spacing_xx_small),
            ),
        color = viewData.textColor ?: ConstellationTheme.colors.textPrimary,
        style = Constellation.textStyle.bodyXSBold,
    )
}
