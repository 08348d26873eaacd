/*
 * Draws an agent's star rating followed by the formatted rating count in one row, or nothing at
 * all when the model says the rating should not be shown. With no model passed, a default
 * AgentRatingUiModel is used.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.NumericRatingStar
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentRatingUiModel

@Composable
fun AgentRatingBar(
    modifier: Modifier = Modifier,
    model: AgentRatingUiModel = AgentRatingUiModel(),
) {
    // When this is false, no layout is emitted, so the caller's modifier and the test tag are
    // dropped as well.
    if (model.shouldShowAgentRating) {
        // The children are separated by the tightest spacing token and packed against the end of
        // the row.
        Row(
            modifier = modifier.testTag("AgentRatingBar"),
            horizontalArrangement = Arrangement.spacedBy(
                Constellation.size.spacing.tightest,
                Alignment.End,
            ),
            verticalAlignment = Alignment.Top,
        ) {
            NumericRatingStar(
                rating = model.displayRating,
            )
            Text(
                text = model.formattedRatingCount,
                color = Constellation.color.text.accent.gray.hero,
                style = Constellation.textStyle.bodySmall,
            )
        }
    }
}
