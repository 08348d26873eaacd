/*
 * Lays out an agent summary as a row. The photo is on the left, and a column on the right holds
 * the name and rating on one line, then brokerage, then sales. Every parameter has a default: null
 * strings and empty rating and sales models. So callers can pass only what they have.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentRatingUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentSalesUiModel
import com.galvedex.android.listing.agent.shopping.view.impl.components.shared.AgentBrokerageText
import com.galvedex.android.listing.agent.shopping.view.impl.components.shared.AgentPhoto
import com.galvedex.android.listing.agent.shopping.view.impl.components.shared.AgentRatingBar
import com.galvedex.android.listing.agent.shopping.view.impl.components.shared.AgentSalesCompact

/**
 * The caller's modifier is applied only to the outer row, which always fills the available width.
 */
@Composable
fun AgentHorizontalContainer(
    modifier: Modifier = Modifier,
    photoUrl: String? = null,
    name: String? = null,
    brokerage: String? = null,
    agentRating: AgentRatingUiModel = AgentRatingUiModel(),
    agentSales: AgentSalesUiModel = AgentSalesUiModel(),
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight, Alignment.Start),
        verticalAlignment = Alignment.Top
    ) {
        // The photo is placed first and takes its own width; the text column gets what remains.
        AgentPhoto(photoUrl, name)

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.none, Alignment.Top)
        ) {

            // weight(1f) on the name makes Compose measure the rating bar first and give the name
            // all the leftover width. A long name is then cut to one line with an ellipsis, and
            // the rating bar is not squeezed and stays at the far end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null name becomes empty text, but its weighted slot still keeps the rating bar
                // at the end.
                Text(
                    text = name.orEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    color = Constellation.color.text.accent.blue.hero,
                    style = Constellation.textStyle.bodyBold,
                    maxLines = 1,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Constellation.size.spacing.tightest)

                )

                AgentRatingBar(model = agentRating)
            }
            // The column's spacing is none, so this top padding is the only gap between the name
            // row and the brokerage.
            AgentBrokerageText(
                brokerage = brokerage,
                modifier = Modifier.padding(top = Constellation.size.spacing.tightest)
            )
            // The sales summary is the last item in the column and has no padding of its own here.
            AgentSalesCompact(agentSales)
        }
    }
}
