package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rentalsapplications.pub.R

// Summary header of an application section: a tinted icon and a title in a row,
// followed by a full-width divider line.
@Composable
fun ApplicationSectionSummaryHeader(
    title: String,
    painter: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies to this row only. The divider below is a separate sibling, so
    // the two stack only when the caller places this header in a vertical container such as a
    // Column.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint replaces the painter's own colors, so any icon renders in a single solid color.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(dimensionResource(R.dimen.application_summary_icon_size)),
            colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
        )

        Text(
            text = title,
            modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodyBold
        )
    }
    // Top padding leaves spacingXSmall between the row and the line.
    HorizontalLineDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ConstellationTheme.dimen.spacingXSmall)
    )
}
