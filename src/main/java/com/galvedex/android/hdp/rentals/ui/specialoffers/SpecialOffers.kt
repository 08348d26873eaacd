/*
 * Renders a card of special offers from a SpecialOffersCollectionState and draws nothing when the
 * list is empty. A single offer is shown directly, with its headline. Several offers are wrapped
 * in a ShowHideContent whose contracted or expanded choice is kept in saveable state. The private
 * SpecialOffer draws each entry: an optional headline, the description and an optional expiry
 * line.
 */
package com.galvedex.android.hdp.rentals.ui.specialoffers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.hdp.composeutilities.emptyBorder
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape

@Composable
public fun SpecialOffers(
    state: SpecialOffersCollectionState,
    modifier: Modifier = Modifier
) {
    // An empty list produces no card at all, rather than an empty container.
    if (state.specialOffers.isEmpty()) {
        return;
    }

    // rememberSaveable keeps the user's expand or collapse choice when the composable is
    // recreated. It always starts CONTRACTED.
    var collapseState by rememberSaveable {
        mutableStateOf(ShowHideContentState.CONTRACTED)
    }
    // Only the first offer is shown while contracted
    val visibleOffers = if (collapseState == ShowHideContentState.CONTRACTED) {
        1
    } else {
        // When expanded, every offer is shown. take(visibleOffers) below uses this count to pick
        // which offers are drawn.
        state.specialOffers.count()
    }

    NeutralCard(
        modifier = modifier.fillMaxWidth(),
        shape = hubAndSpokeShape(),
        containerColor = Constellation.color.bg.accent.blue.soft,
        border = emptyBorder(),
    ) {
        // A single offer has no show/hide block after it, so it gets the default bottom padding.
        // With several offers, ShowHideContent ends the column, and the tighter bottom spacing is
        // used.
        val bottomPadding = if (state.specialOffers.count() == 1) {
            Constellation.size.spacing.default
        } else {
            Constellation.size.spacing.tighter
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    bottom = bottomPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A lone offer skips ShowHideContent entirely because there is nothing more to reveal.
            // It is drawn with its headline.
            if (state.specialOffers.count() == 1) {
                val firstOffer = state.specialOffers.first()
                SpecialOffer(firstOffer, true)
            } else {
                // The see-more count leaves out the offer that is already visible. With 3 offers,
                // the plural form is chosen for 2, and 2 is formatted into the text.
                ShowHideContent(
                    showHideContentState = collapseState,
                    onExpanded = { collapseState = ShowHideContentState.EXPANDED },
                    onContracted = { collapseState = ShowHideContentState.CONTRACTED },
                    seeMoreText = pluralStringResource(
                        R.plurals.see_more_offers,
                        state.specialOffers.count() - 1,
                        state.specialOffers.count() - 1
                    ),
                    seeLessText = stringResource(R.string.see_less_offers),
                    expansionIconType = ExpansionIconType.Trailing,
                ) {
                    // Only index 0 receives showHeadline = true, so later offers show just their
                    // description and expiry.
                    state
                        .specialOffers
                        .take(visibleOffers)
                        .forEachIndexed { index, offer ->
                            val showHeadline = index == 0
                            // Offers are spaced apart only when expanded, and never after the last
                            // one. With 3 offers expanded, indices 0 and 1 get bottom padding and
                            // index 2 gets none. When contracted, only index 0 is drawn, and it
                            // gets no padding. This local shadows the function's modifier
                            // parameter, so the caller's modifier does not reach the entries.
                            val modifier =
                                if (collapseState == ShowHideContentState.EXPANDED && index != state.specialOffers.lastIndex) {
                                    Modifier.padding(bottom = Constellation.size.spacing.looser)
                                } else {
                                    Modifier
                                }
                            SpecialOffer(
                                state = offer,
                                showHeadline = showHeadline,
                                modifier = modifier,
                            )
                        }
                }
            }
        }
    }
}

@Composable
private fun SpecialOffer(
    state: SpecialOfferState,
    showHeadline: Boolean,
    modifier: Modifier = Modifier
) {
    // spacedBy puts the tightest gap between the headline, description and expiry lines, but only
    // between texts that are actually emitted.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start,
    ) {
        if (showHeadline) {
            Text(
                text = state.headline,
                style = Constellation.textStyle.bodyBold
            )
        }
        // This bottom padding adds to the spacedBy gap. It stays even when no expiry line follows.
        Text(
            text = state.description,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tightest),
            style = Constellation.textStyle.bodySmall,
        )
        // Null, empty and whitespace-only expirations are all treated as absent, so no blank text
        // line is drawn.
        val expiration = state.expiration.takeIf { !it.isNullOrBlank() }
        if (expiration != null) {
            Text(
                text = expiration,
                style = Constellation.textStyle.bodyXSBold,
            )
        }
    }
}

// Sample offers
private val state = SpecialOffersCollectionState(
    listOf(
        SpecialOfferState(
            headline = "Special offer!",
            description = "Move in today and receive 10% off first month's rent. Restrictions may apply.",
            expiration = "Expires May 20, 2025"
        ),
        SpecialOfferState(
            headline = "Ka-pow!",
            description = "Free puppy if you rent today!",
            expiration = null
        ),
    )
)
