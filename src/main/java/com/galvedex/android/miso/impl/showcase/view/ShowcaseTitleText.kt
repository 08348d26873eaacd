package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun ShowcaseTitleText(modifier: Modifier = Modifier, text: String?) {
    // A null text still renders an empty Text, so the layout keeps its place.
    Text(
        text = text ?: "",
        modifier = modifier,
        color = ConstellationTheme.colors.textPrimary,
        style = Constellation.textStyle.body,
    )
}
