/*
 * Draws a clickable climate-risk tile on an elevated, shadowed, bordered surface with the
 * hub-and-spoke shape. Inside, a padded column stacks the risk icon and title, then a severity
 * label and rating if one exists, then a one-line insurance caption for insurable states only. The
 * border color depends on the system dark-theme setting.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.climatedata.ui.state.InsurableClimateDataState
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape

@Composable
fun ClimateDataHubTile(
    state: ClimateDataState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val containerColor = Constellation.color.bg.elevated.action.mediumShadow
    val shadowElevation = Constellation.size.elevation.sm
    // This reads the system theme during composition, so switching between dark and light theme
    // recomposes the tile with the other border token.
    val borderColor = tileBorderColor()
    val borderStroke = BorderStroke(Constellation.size.border.default, borderColor)

    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = hubAndSpokeShape(),
        color = containerColor,
        shadowElevation = shadowElevation,
        border = borderStroke
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            horizontalAlignment = Alignment.Start
        ) {
            RiskFactorIconAndTitle(state.riskTitle.iconResId, state.riskTitle.title)
            // When the severity label is null the whole row is skipped. The column's spacedBy gap
            // is placed only between children that are actually emitted.
            state.severityLabel?.let {
                SeverityLabelAndRating(it)
            }
            (state as? InsurableClimateDataState)?.insuranceHubCaption?.let {
                // The caption gets its own top padding on top of the column's spacing. Long text
                // is cut to one line and ends in an ellipsis.
                Text(
                    text = it,
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                    color = Constellation.color.text.subtle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Constellation.textStyle.bodyXS
                )
            }
        }
    }
}

@Composable
// Border color for hub tile
private fun tileBorderColor() = if (isSystemInDarkTheme()) {
    Constellation.color.border.muted
} else {
    Constellation.color.border.invisible
}
