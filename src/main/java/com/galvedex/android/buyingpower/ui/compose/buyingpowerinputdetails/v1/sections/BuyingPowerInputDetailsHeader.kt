/*
 * Draws a full-width header on a neutral background showing the title and description from
 * BuyingPowerInputCollectionViewData, stacked top-to-start. A single flag picks one of two layouts
 * that share structure but differ in spacing tokens, font weight and body style. A null title or
 * description is shown as empty text.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galvedex.android.buyingpower.data.BuyingPowerInputCollectionViewData
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Holds no state and recomposes only from its two parameters; the caller decides which layout
 * applies.
 */
@Composable
fun BuyingPowerInputDetailsHeader(
    viewModelState: BuyingPowerInputCollectionViewData,
    showEntryLandingPage: Boolean
) {
    // True uses Constellation.size spacing tokens; false uses ConstellationTheme.dimen tokens, so
    // the two layouts can space differently.
    if (showEntryLandingPage) {
        // Only horizontal padding here; top and bottom are zero, so the title sits flush against
        // whatever is above.
        Column(
            modifier = Modifier.fillMaxWidth()
                    .background(color = Constellation.color.bg.neutral)
                    .padding(
                        start = Constellation.size.spacing.tight,
                        top = 0.dp,
                        end = Constellation.size.spacing.tight,
                        bottom = 0.dp
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // orEmpty keeps the Text composed with an empty string when the title is null, rather
            // than dropping it.
            Text(
                text = viewModelState.title.orEmpty(),
                style = Constellation.textStyle.headingXS
            )
            // Vertical spacing between title and description comes only from this padding:
            // tightest above, tighter below.
            Text(
                text = viewModelState.description.orEmpty(),
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = Constellation.size.spacing.tightest,
                    end = 0.dp,
                    bottom = Constellation.size.spacing.tighter
                ),
                style = Constellation.textStyle.bodySmall
            )
        }
    } else {
        // Unlike the landing layout, this one adds top padding and leaves the bottom at zero.
        Column(
            modifier = Modifier.fillMaxWidth()
                    .background(color = Constellation.color.bg.neutral)
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        top = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = 0.dp
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The explicit Bold weight overrides whatever weight headingXS carries, so titles
            // differ only in this layout.
            Text(
                text = viewModelState.title.orEmpty(),
                style = Constellation.textStyle.headingXS,
                fontWeight = FontWeight.Bold
            )
            // Uses the smaller bodyXS style and padding from the dimen tokens, in place of
            // bodySmall and the spacing tokens.
            Text(
                text = viewModelState.description.orEmpty(),
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = ConstellationTheme.dimen.spacingXXSmall,
                    end = 0.dp,
                    bottom = ConstellationTheme.dimen.spacingXSmall
                ),
                style = Constellation.textStyle.bodyXS,
            )
        }
    }
}
