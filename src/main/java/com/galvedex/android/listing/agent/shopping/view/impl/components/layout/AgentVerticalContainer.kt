/*
 * Stacks an agent's photo, name, brokerage, service area and rating in a horizontally centered
 * column that fills the available width. Each text row is capped at one line and ellipsized. The
 * name, area and rating each sit a micro spacing below the element above. Null inputs fall back to
 * empty strings or a default rating model, so every parameter can be omitted.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentRatingUiModel
import com.galvedex.android.listing.agent.shopping.view.impl.R
import com.galvedex.android.listing.agent.shopping.view.impl.components.shared.AgentBrokerageText
import com.galvedex.android.listing.agent.shopping.view.impl.components.shared.AgentPhoto
import com.galvedex.android.listing.agent.shopping.view.impl.components.shared.AgentRatingBar

@Composable
fun AgentVerticalContainer(
    modifier: Modifier = Modifier,
    photoUrl: String? = null,
    name: String? = null,
    brokerage: String? = null,
    model: AgentRatingUiModel = AgentRatingUiModel(),
    area: String? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AgentPhoto(photoUrl, name)
        Text(
            text = name.orEmpty(),
            modifier = Modifier.padding(top = Constellation.size.spacing.micro.default),
            color = Constellation.color.text.neutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.headingXS,
        )
        // The brokerage row gets no top padding here. AgentBrokerageText emits nothing for a null
        // or blank value, so in that case the area row follows the name directly.
        AgentBrokerageText(brokerage = brokerage)
        // Unlike the brokerage row, this row is always drawn. A null area is replaced by an empty
        // string before being formatted into the string resource.
        Text(
            stringResource(R.string.listing_agent_shopping_detail_area_text, area.orEmpty()),
            modifier = Modifier.padding(top = Constellation.size.spacing.micro.default),
            color = Constellation.color.text.neutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.bodySmall,
        )
        // When the caller passes no model, the rating bar receives the default
        // AgentRatingUiModel().
        AgentRatingBar(
            modifier = Modifier.padding(top = Constellation.size.spacing.micro.default),
            model = model,
        )
    }
}
