package com.galvedex.android.showcase.module.datachip.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as constellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.MediumTag
import com.galvedex.android.constellation.lib.compose.m3.tag.MediumTagWithConfigurableIcon
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.framework.ui.compose.BuyAbilityBadge
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusState
import com.galvedex.android.hdp.framework.ui.datachip.state.asTagType
import com.galvedex.android.showcase.module.datachip.impl.R
import com.galvedex.android.showcase.module.datachip.impl.state.ShowcaseNewConTagState

/**
 * A composable that renders the row of tag chips of the Showcase Data Chip demo.
 *
 * This composable renders these types of tags:
 *
 *  - A **demo listing sparkle tag** – shown when [showDemoListingTag] is `true`,
 *    using a [TagType.BLUE] with a sparkle icon.
 *  - **NewCon filter tags** – shown when [showNewConFilterTag] is non-null and the
 *    [ShowcaseNewConTagState] indicates SpecialOffer or 55Plus filters.
 *  - A **sale status tag** – derived from [SaleStatusState], shown when both its
 *    icon resource and text are present.
 *  - A **price change tag** – derived from [PriceChangeState].
 *  - A **Buy Ability badge** – derived from [buyAbilityBadge].
 *
 * All tags are arranged horizontally, spaced by the "tighter" spacing, with
 * [Alignment.CenterVertically] alignment.
 *
 * @param saleStatusState The [SaleStatusState] used to render the sale status tag,
 *   or `null` if no sale status should be shown.
 * @param priceChangeState The [PriceChangeState] used to render the price change tag,
 *   or `null` if no price change should be shown.
 * @param modifier Modifier applied to the tag row layout.
 * @param showNewConFilterTag [ShowcaseNewConTagState] when SpecialOffer or 55Plus NewCon
 *   filters are active, `null` otherwise. When non-null, shows a tag for each active filter.
 * @param showDemoListingTag Whether to show the demo listing sparkle tag.
 * @param buyAbilityBadge The buy ability badge text to display, or `null` if no badge
 *   should be shown.
 */
@Composable
fun ShowcaseDataChipTagRow(
    saleStatusState: SaleStatusState?,
    priceChangeState: PriceChangeState?,
    modifier: Modifier = Modifier,
    showNewConFilterTag: ShowcaseNewConTagState? = null,
    showDemoListingTag: Boolean = false,
    buyAbilityBadge: String? = null,
) {
    // The bottom padding comes after the caller's modifier, so it sits inside any size or padding
    // the caller sets, and it is added even when no tag is shown.
    Row(
        modifier = modifier.padding(
            bottom = Constellation.size.spacing.tightest,
        ),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The blocks below fix the left-to-right order: demo, NewCon filters, sale status, price
        // change, then Buy Ability. Reordering them reorders the row.
        if (showDemoListingTag) {
            // The icon has a null content description because the tag text already states the
            // meaning; the test tag lets UI tests find this chip.
            MediumTagWithConfigurableIcon(
                text = stringResource(R.string.showcase_datachip_demo_tag),
                tagType = TagType.BLUE,
                icon = {
                    Icon(
                        modifier = Modifier.size(Constellation.size.dimension.icon.xs),
                        painter = painterResource(id = constellationR.drawable.ic_cn_sparkle_filled),
                        contentDescription = null,
                        tint = Constellation.color.icon.neutral,
                    )
                },
                padding = PaddingValues(
                    horizontal = Constellation.size.spacing.tighter,
                    vertical = Constellation.size.spacing.tightest,
                ),
                style = Constellation.textStyle.bodyXSBold,
                modifier = Modifier.testTag("SHOWCASE_DATA_CHIP_DEMO_LISTING_TAG_TEST_TAG"),
            )
        }
        // The two filter tags are independent: both flags true gives two tags, Special Offer
        // first, and a non-null state with both flags false adds nothing.
        showNewConFilterTag?.let { filterState ->
            if (filterState.isSpecialOffer) {
                MediumTagWithConfigurableIcon(
                    text = stringResource(R.string.showcase_datachip_newcon_special_offer_tag),
                    tagType = TagType.GRAY,
                    padding = PaddingValues(
                        horizontal = Constellation.size.spacing.tighter,
                        vertical = Constellation.size.spacing.tightest,
                    ),
                    style = Constellation.textStyle.bodyXSBold,
                    modifier = Modifier.testTag("SHOWCASE_DATA_CHIP_NEWCON_SPECIAL_OFFER_TEST_TAG"),
                )
            }
            if (filterState.is55Plus) {
                MediumTagWithConfigurableIcon(
                    text = stringResource(R.string.showcase_datachip_newcon_55plus_tag),
                    tagType = TagType.GRAY,
                    padding = PaddingValues(
                        horizontal = Constellation.size.spacing.tighter,
                        vertical = Constellation.size.spacing.tightest,
                    ),
                    style = Constellation.textStyle.bodyXSBold,
                    modifier = Modifier.testTag("SHOWCASE_DATA_CHIP_NEWCON_55PLUS_TEST_TAG"),
                )
            }
        }
        // The tag needs both the text and the icon resource; if either is null nothing is drawn,
        // with no text-only fallback.
        saleStatusState?.let { ssState ->
            ssState.saleStatusText?.let { saleStatusText ->
                ssState.bitmapResource?.let { iconRes ->
                    MediumTagWithConfigurableIcon(
                        text = saleStatusText,
                        tagType = TagType.GRAY,
                        icon = {
                            Icon(
                                modifier = Modifier.size(Constellation.size.dimension.icon.xs),
                                painter = painterResource(id = iconRes),
                                contentDescription = null,
                                tint = colorResource(id = constellationR.color.red_400),
                            )
                        },
                        padding = PaddingValues(
                            horizontal = Constellation.size.spacing.tighter,
                            vertical = Constellation.size.spacing.tightest,
                        ),
                        style = Constellation.textStyle.bodyXSBold,
                    )
                }
            }
        }
        priceChangeState?.let { pcState ->
            val prefix = pcState.priceChangePrefix
            val changeText = pcState.priceChange.text
            // Both parts must be non-blank, so a prefix with no amount, or an amount with no
            // prefix, shows no tag at all rather than half a label.
            if (prefix.isNotBlank() && changeText.isNotBlank()) {
                // Joined with one space, so a prefix "Price cut:" and a change "$10,000" render as
                // "Price cut: $10,000".
                val formattedText = "$prefix $changeText"
                MediumTag(
                    text = formattedText,
                    tagType = pcState.asTagType(),
                    padding = PaddingValues(
                        horizontal = Constellation.size.spacing.tighter,
                        vertical = Constellation.size.spacing.tightest,
                    ),
                    style = Constellation.textStyle.bodyXSBold,
                )
            }
        }
        // Only null hides the badge; an empty string is still passed to BuyAbilityBadge.
        if (buyAbilityBadge != null) {
            BuyAbilityBadge(buyAbilityBadge)
        }
    }
}
