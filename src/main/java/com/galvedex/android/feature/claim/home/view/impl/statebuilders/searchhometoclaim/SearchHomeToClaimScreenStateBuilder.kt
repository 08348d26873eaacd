/*
 * Turns a list of home map items into the screen state for picking a home to claim, in two
 * variants: a location search and an address search. The public builders differ only in the
 * toolbar title, the search-field text and the empty-list message they fetch from the string
 * provider. Both hand those texts to the private build, which turns each home into a card and
 * wraps the cards with the texts and the loading flag.
 */
package com.galvedex.android.feature.claim.home.view.impl.statebuilders.searchhometoclaim

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.feature.claim.home.view.impl.R
import com.galvedex.android.feature.claim.home.view.impl.models.searchhometoclaim.SearchHomeToClaimPropertyCardState
import com.galvedex.android.feature.claim.home.view.impl.models.shared.ClaimHomeToolbarState
import com.galvedex.android.feature.claim.home.view.impl.models.shared.PropertyListScreenState
import com.galvedex.android.feature.claim.home.view.impl.models.shared.PropertyListState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Builds the screens of the homes a user may claim: found near their location, or at the address they searched.
 * Each home's card shows its price line and address, with the heart on when the home is saved.
 */
class SearchHomeToClaimScreenStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
) {
    /**
     * The search field shows the enter-address hint here, since no address has been typed;
     * showLoadingAnimation defaults to false.
     */
    fun buildSearchByLocationScreenState(
        homes: List<HomeMapItem>,
        showLoadingAnimation: Boolean = false,
    ): PropertyListScreenState =
        build(
            toolbarState = ClaimHomeToolbarState(
                title = stringProvider.getString(R.string.your_homes_location_search_title),
                searchText = stringProvider.getString(R.string.search_enter_home_address),
            ),
            homes = homes,
            noHomesMessage = stringProvider.getString(R.string.your_homes_empty_list_description),
            showLoadingAnimation = showLoadingAnimation,
        )

    /**
     * An empty searcheAddress falls back to the enter-address hint, so the field is never blank;
     * any other text is shown as given.
     */
    fun buildSearchByAddressScreenState(
        homes: List<HomeMapItem>,
        searcheAddress: String,
        showLoadingAnimation: Boolean = false,
    ): PropertyListScreenState =
        build(
            toolbarState = ClaimHomeToolbarState(
                title = stringProvider.getString(R.string.claim_your_home_title),
                searchText = searcheAddress.ifEmpty { stringProvider.getString(R.string.search_enter_home_address) },
            ),
            homes = homes,
            noHomesMessage = stringProvider.getString(R.string.your_home_address_search_no_match),
            showLoadingAnimation = showLoadingAnimation,
        )

    /**
     * Maps homes in order, one card each, so an empty list gives SearchHomes with no cards and the
     * screen falls back on noHomesMessage. isFavorite is read once per home while building, so a
     * home saved afterwards shows a selected heart only after the state is built again.
     */
    private fun build(
        toolbarState: ClaimHomeToolbarState,
        homes: List<HomeMapItem>,
        noHomesMessage: String,
        showLoadingAnimation: Boolean,
    ) = PropertyListScreenState(
        toolbarState = toolbarState,
        propertyListState = PropertyListState.SearchHomes(
            homes.map { home ->
                SearchHomeToClaimPropertyCardState(
                    mappableItem = home,
                    propertyCardState = PropertyCardState(
                        showHeartIcon = true,
                        isHeartIconSelected = favoriteHomeManager.isFavorite(home.id),
                        dataAreaOneText = home.markerTitle,
                        dataAreaTwoText = home.streetAddress,
                    ),
                )
            },
        ),
        noHomesMessage = noHomesMessage,
        isLoading = showLoadingAnimation,
    )
}
