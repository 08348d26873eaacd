/*
 * Builds the listing status section of the home search filters as four checkboxes: coming soon,
 * price drop, accepting backup offers, and pending and under contract. Each checkbox shows a flag
 * from the state and reports a toggle through onUpdate as its own typed toggle event. The coming
 * soon item's info message has its link phrase styled and given a URL annotation. A tap on that
 * message looks up annotations at the tapped offset under a tag read from resources, and opens the
 * first match through the platform URI handler. Drawing is left to the provider, and with no
 * provider nothing is shown.
 */
package com.galvedex.android.home.search.filter.forsale.ui.listingstatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.event.AcceptingBackupOffers
import com.galvedex.android.home.search.filter.forsale.event.ComingSoon
import com.galvedex.android.home.search.filter.forsale.event.PendingAndUnderContract
import com.galvedex.android.home.search.filter.forsale.event.PriceDrop
import com.galvedex.android.home.search.filter.forsale.ui.listingstatus.state.ListingStatusFiltersState

/**
 * Renders the Home search filter ListingStatus section
 * @param modifier [Modifier] Modifier to be applied to the section
 * @param state [ListingStatusFiltersState] the state to be rendered by the composable
 * @param provider [CommonFilterProvider] provider's BuildCheckboxFilterList called to build the list of checkboxes
 * @param onUpdate [HomesFilterUpdate] callback called when a checkbox is clicked
 */
@Composable
fun ListingStatusFilters(
    modifier: Modifier = Modifier,
    state: ListingStatusFiltersState = ListingStatusFiltersState(),
    provider: CommonFilterProvider? = null,
    enabled: Boolean = true,
    onUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
) {
    // Read here during composition because composition locals can only be read there; the click
    // lambda below captures this handler for later use.
    val uriHandler = LocalUriHandler.current

    val moreInfoComingSoonStr = stringResource(R.string.home_filter_more_info_coming_soon_text)
    val moreInfoComingSoonLinkStr = stringResource(R.string.learn_more)
    // start is the offset of the link phrase inside the full message, and end is exclusive, so a
    // 10-character phrase found at offset 40 gives the range 40 until 50.
    val start = moreInfoComingSoonStr.indexOf(moreInfoComingSoonLinkStr)
    val end = start + moreInfoComingSoonLinkStr.length
    val annotatedString = with(AnnotatedString.Builder()) {
        append(moreInfoComingSoonStr)
        // The style and the annotation use the same start and end, so the underlined text and the
        // clickable range cover the same characters.
        addStyle(
            style = SpanStyle(
                color = Constellation.color.text.link,
                textDecoration = TextDecoration.Underline,
            ),
            start = start,
            end = end,
        )
        // The annotation's item is the URL string that the click handler later passes to openUri.
        addStringAnnotation(
            tag = "URL",
            annotation = stringResource(com.galvedex.android.home.search.filter.forsale.R.string.home_filter_more_info_coming_soon_url),
            start = start,
            end = end,
        )
        toAnnotatedString()
    }
    // Tag used to query the message's string annotations at the clicked character offset.
    val moreInfoUrlTagString = stringResource(com.galvedex.android.home.search.filter.common.R.string.more_info_dialog_url_annotation)

    // List order is display order. Coming soon is always enabled, while backup offers and pending
    // take their enabled flags from state, and price drop keeps the item's default.
    val checkboxFilter = listOf(
        CheckboxFilterItem(
            text = stringResource(R.string.homes_filter_coming_soon),
            checked = state.isComingSoonChecked,
            onCheckboxToggled = { onUpdate(ComingSoon(it)) },
            moreInfoTitle = stringResource(R.string.master_coming_soon),
            moreInfoMessage = annotatedString,
            onMoreInfoMessageUrlClicked = {
                annotatedString.getStringAnnotations(moreInfoUrlTagString, it, it).firstOrNull()
                    ?.let { annotation ->
                        uriHandler.openUri(annotation.item)
                    }
            },
            enabled = true,
        ),
        CheckboxFilterItem(
            text = stringResource(com.galvedex.android.re.ui.R.string.homes_filter_price_drop),
            checked = state.isPriceDropChecked,
            onCheckboxToggled = { onUpdate(PriceDrop(it)) },
        ),
        CheckboxFilterItem(
            text = stringResource(R.string.homes_filter_accepting_backup_offers),
            checked = state.isAcceptingBackupOffersChecked,
            enabled = state.isAcceptingBackupOffersEnabled,
            onCheckboxToggled = { onUpdate(AcceptingBackupOffers(it)) },
            moreInfoTitle = stringResource(com.galvedex.android.ui.base.resources.R.string.master_accepting_backups_title_case),
            moreInfoMessage = stringResource(com.galvedex.android.ui.base.resources.R.string.home_status_accepting_backups_tooltip),
        ),
        CheckboxFilterItem(
            text = stringResource(R.string.homes_filter_pending_and_under_contract),
            checked = state.isPendingAndUnderContractChecked,
            enabled = state.isPendingAndUnderContractEnabled,
            onCheckboxToggled = { onUpdate(PendingAndUnderContract(it)) },
            moreInfoTitle = stringResource(R.string.master_pending_and_under_contract),
            moreInfoMessage = stringResource(R.string.home_filter_more_info_pending_and_under_contract),
        ),
    )

    // With a null provider the whole section renders nothing. The section-wide enabled flag goes
    // in as isEnabled, separately from each item's own enabled value.
    provider?.BuildCheckboxFilterList(
        title = stringResource(R.string.homes_filter_listing_status),
        items = checkboxFilter,
        modifier = modifier,
        isEnabled = enabled,
    )
}
