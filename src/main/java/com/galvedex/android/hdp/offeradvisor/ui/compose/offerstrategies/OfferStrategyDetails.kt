/*
 * Renders one offer strategy's price summary as a vertical column: a subtle list-price reference
 * line, the strategy's price range as a heading, a small gap, then a colored probability tag.
 * OfferStrategyDetails passes the strategy's type down to OfferProbabilityBanner, which asks
 * getProbabilityBannerResources for a tag style and label and hands both to MediumTag. The mapping
 * and its string lookups run inside composition, so they can only be called from composable code.
 */
package com.galvedex.android.hdp.offeradvisor.ui.compose.offerstrategies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.MediumTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.offeradvisor.ui.impl.R
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferAdvisorState
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferStrategyType

/**
 * Displays offer price details for a single strategy item, including:
 * - List price reference
 * - Price range
 * - Probability banner
 */
@Composable
internal fun OfferStrategyDetails(
    strategyItem: OfferAdvisorState.StrategyItem,
    listPrice: String,
    modifier: Modifier = Modifier
) {
    // Merging descendants makes accessibility services treat the whole column, both texts and the
    // tag, as one node read together; the empty block adds no extra properties.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .padding(bottom = Constellation.size.spacing.tight)
            .semantics(mergeDescendants = true) { }
    ) {
        // The list price is passed as a format argument to the string resource, so it must arrive
        // already formatted as text.
        Text(
            text = stringResource(R.string.list_price_reference, listPrice),
            style = Constellation.textStyle.bodyXS,
            color = Constellation.color.text.subtle
        )

        Text(
            text = strategyItem.priceRange,
            style = Constellation.textStyle.headingSmall,
            color = Constellation.color.text.neutral
        )

        Spacer(
            modifier = Modifier.height(Constellation.size.spacing.tightest)
        )

        OfferProbabilityBanner(strategyType = strategyItem.type)
    }
}

/**
 * Displays a probability tag for the given strategy type.
 */
@Composable
internal fun OfferProbabilityBanner(
    strategyType: OfferStrategyType
) {
    val bannerResources = getProbabilityBannerResources(strategyType)
    MediumTag(
        tagType = bannerResources.type,
        text = bannerResources.text
    )
}

private data class BannerResources(
    val type: TagType,
    val text: String
)

@Composable
private fun getProbabilityBannerResources(
    type: OfferStrategyType
): BannerResources {
    val suffix = stringResource(R.string.probability_chance_suffix)
    /**
     * Because this when is used as an expression with no else branch, adding a value to
     * OfferStrategyType stops compilation until it gets a case here.
     */
    return when (type) {
        // STRONG and COMPETITIVE share the success style and differ only in their range label;
        // each label is the range string, one space, then the shared suffix.
        OfferStrategyType.STRONG -> BannerResources(
            type = TagType.SUCCESS,
            text = "${stringResource(R.string.probability_range_strong)} $suffix"
        )
        OfferStrategyType.COMPETITIVE -> BannerResources(
            type = TagType.SUCCESS,
            text = "${stringResource(R.string.probability_range_competitive)} $suffix"
        )
        OfferStrategyType.MODERATE -> BannerResources(
            type = TagType.WARNING,
            text = "${stringResource(R.string.probability_range_moderate)} $suffix"
        )
        OfferStrategyType.WEAK -> BannerResources(
            type = TagType.CRITICAL,
            text = "${stringResource(R.string.probability_range_weak)} $suffix"
        )
    }
}
