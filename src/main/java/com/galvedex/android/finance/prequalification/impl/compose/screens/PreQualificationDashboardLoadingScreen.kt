/*
 * Shows a placeholder dashboard made of glimmer shapes while the real dashboard loads. It draws a
 * two-line header placeholder, a two-line body placeholder and then four section placeholders, and
 * it uses the same scroll and padding setup as the FAQ screen so the layout holds steady when
 * content replaces it.
 */
package com.galvedex.android.finance.prequalification.impl.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.prequalification.impl.compose.component.GlimmerTextStyle
import com.galvedex.android.finance.prequalification.impl.compose.component.PreQualificationDashboardSectionGlimmer
import com.galvedex.android.finance.prequalification.impl.compose.component.PreQualificationDashboardTextGlimmer

@Composable
fun PreQualificationDashboardLoadingScreen() {
    // The stacked paddings give a spacingSmall inset on the left, right and bottom, and none at
    // the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = 0.dp,
            )
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = ConstellationTheme.dimen.spacingSmall,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header glimmer, then the body glimmer, each two lines, are separated by a
        // spacingXSmall gap, with a larger spacingSmall gap before the section placeholders.
        PreQualificationDashboardTextGlimmer(style = GlimmerTextStyle.Header1, count = 2)
        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))
        PreQualificationDashboardTextGlimmer(style = GlimmerTextStyle.Body, count = 2)
        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))
        // The first section placeholder is passed true, while the three that follow rely on the
        // parameter's default value.
        PreQualificationDashboardSectionGlimmer(true)
        PreQualificationDashboardSectionGlimmer()
        PreQualificationDashboardSectionGlimmer()
        PreQualificationDashboardSectionGlimmer()
    }
}
