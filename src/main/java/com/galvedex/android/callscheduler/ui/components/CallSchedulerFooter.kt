/*
 * Draws a one-row "powered by" footer: a small text label followed by a logo image. The logo
 * changes with the theme's dark-mode flag. The layout starts at the row's leading edge, and the
 * label and logo are centred vertically so they line up.
 */
package com.galvedex.android.callscheduler.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.callscheduler.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Powered by ZHL footer component.
 *
 * @param modifier Modifier for the composable
 */
@Composable
fun CallSchedulerFooter(modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.powered_by),
            style = Constellation.textStyle.bodyXS,
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter)
        )
        val isDarkMode = Constellation.color.isDarkMode
        // In dark mode the dark logo variant is used, so the logo stays visible on the dark
        // background.
        val iconLogo = if (isDarkMode) R.drawable.ic_zhl_logo_fixed_dark else R.drawable.ic_zhl_logo_fixed
        // A Row measures its children in order, so the 0.5 fraction means half of the width left
        // after the label, not half of the whole row.
        Image(
            painter = painterResource(iconLogo),
            contentDescription = stringResource(R.string.icon_explanation),
            modifier = Modifier.fillMaxWidth(0.5f)
        )
    }
}
