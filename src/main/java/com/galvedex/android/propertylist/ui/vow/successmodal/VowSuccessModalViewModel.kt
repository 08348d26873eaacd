/*
 * Backs a modal that lists properties. It holds one immutable VowSuccessModalState in a StateFlow
 * and replaces it with a copy on every change. Loading fills the cards from the repository's
 * callback. Card clicks open a details page, heart taps save or remove a favorite, and impressions
 * are reported to analytics. A card index from a UI event is used both to fetch the repository's
 * mappable item and to pick the card in homesListState, so the two lists must share the same
 * order. A card click stores its index, and onActivityResumed then syncs that card's heart once
 * and clears the index.
 */
package com.galvedex.android.propertylist.ui.vow.successmodal

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertylist.HomesListDomain
import com.galvedex.android.propertylist.ui.analytics.VowAnalytics
import com.galvedex.android.propertylist.ui.statebuilders.HomesListStateBuilder
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tangle.viewmodel.VMInject

class VowSuccessModalViewModel @VMInject constructor(
    private val activityProvider: ActivityProvider,
    private val homesListStateBuilder: HomesListStateBuilder,
    private val vowSuccessModalRepository: VowSuccessModalRepository,
    private val vowAnalytics: VowAnalytics,
    internal val shoppingAnalytics: ShoppingAnalytics,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val timeProvider: TimeProvider
) : ViewModel() {

    /**
     * Every update reads the current value and writes a whole new copy. Nothing here serialises
     * concurrent writers, so two updates racing from different threads could drop one another.
     */
    private val _state = MutableStateFlow(VowSuccessModalState())
    val state: StateFlow<VowSuccessModalState> = _state.asStateFlow()

    // Keeps track of a property tha has been tapped and launched a details page
    // so we can update the heart icon in case it was saved/unsaved while the details page was visible
    private var selectedMappableItemIndex: Int? = null

    /**
     * Runs in two phases. It first shows an empty list with isLoading true, then the repository
     * callback swaps in the real cards. Both phases set showInVowSuccessModal, because the
     * builder's output does not carry that flag.
     */
    fun getVowProperties() {
        _state.value = _state.value.copy(
            homesListState = homesListStateBuilder.build(HomesListDomain()).copy(
                showInVowSuccessModal = true
            ),
            isLoading = true
        )
        // A null card list becomes an empty list, so the modal shows no cards instead of failing.
        // The third callback value is converted with toInt and stored as totalMatchingCount.
        vowSuccessModalRepository.getVowProperties { propertyCards, isCommingled, index ->
            _state.value = _state.value.copy(
                homesListState = homesListStateBuilder.build(HomesListDomain(propertyCards = propertyCards ?: emptyList())).copy(
                    showInVowSuccessModal = true
                ),
                isLoading = false,
                totalMatchingCount = index.toInt()
            )
            // The view is tracked only after loading, with each card's zpid as a string. It gets
            // an empty list when the repository returned null cards.
            vowAnalytics.trackViewVowSuccessModal(propertyCards?.map { it.zpid.toString() } ?: emptyList(), isCommingled)
        }
    }

    /**
     * Only heart clicks, card clicks and impressions are handled; the else branch silently drops
     * every other event type.
     */
    fun handleEvent(event: PropertyCardCollectionUiEvent) {
        when (event) {
            is PropertyCardUiEvent.OnPropertyCardHeartClicked -> {
                // A heart click with a null cardIndex does nothing.
                event.cardIndex?.let { handleHeartButtonClick(it, event.isSaved) }
            }

            is PropertyCardUiEvent.OnPropertyCardClicked -> {
                event.cardIndex?.let { index ->
                    val mappableItem = vowSuccessModalRepository.getMappableItem(index)
                    // If the repository has no item at this index, the click is not tracked and no
                    // page opens.
                    if (mappableItem != null) {
                        vowAnalytics.trackClickVowPropertyCard(mappableItem)
                        mappableItem.markAsViewed()
                        // The index is stored before the details page opens, so that
                        // onActivityResumed can refresh this card's heart when the user comes
                        // back.
                        selectedMappableItemIndex = index
                        // The cast throws a ClassCastException if the foreground activity is not a
                        // FragmentActivity.
                        activityProvider.useForegroundActivity { activity ->
                            val detailsContextLauncher = DetailsContextLauncherImpl(activity as FragmentActivity)
                            detailsContextLauncher.setFromDeepLink(false)
                            detailsContextLauncher.setShowBal(false)
                            // The source data labels the launch "ListCard" and stamps it with the
                            // current time from timeProvider.
                            detailsContextLauncher.setSourceData(
                                DetailsContextLauncher.HdpSourceData(
                                    "ListCard",
                                    timeProvider.currentTimeMillis()
                                )
                            )
                            mappableItem.launchDetailActivity(activity, detailsContextLauncher, null, false)
                        }
                    }
                }
            }

            is PropertyCardUiEvent.OnPropertyCardImpression -> {
                // Unlike the other two events, the impression's cardIndex is passed straight to
                // the repository without a null check.
                val mappableItem = vowSuccessModalRepository.getMappableItem(event.cardIndex)
                if (mappableItem != null) {
                    vowAnalytics.trackVowPropertyCardImpression(mappableItem)
                }
            }
            else -> {}
        }
    }

    /**
     * The saved flag is the state the user asked for: true saves the home and false removes it.
     * The heart changes only after the server call returns a non-null response body. A failed or
     * null response leaves the card as it was, with no rollback needed.
     */
    private fun handleHeartButtonClick(index: Int, saved: Boolean) {
        val mappableItem = vowSuccessModalRepository.getMappableItem(index)
        if (mappableItem != null) {
            activityProvider.useForegroundActivity { activity ->
                val fragmentActivity = activity as FragmentActivity

                if (saved) {
                    favoriteHomeManager.saveFavoriteHome(
                        mappableItemID = mappableItem.id,
                        activity = fragmentActivity,
                        callback = object : FavoritePropertyApi.IFavoritePropertyApiCallback {
                            override fun onApiCallEnd(
                                input: FavoritePropertyApi.FavoritePropertyApiInput,
                                response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?
                            ) {
                                if (response?.response != null) {
                                    // Only a save is reported to shoppingAnalytics; the removal
                                    // branch tracks nothing.
                                    shoppingAnalytics.trackHomeSaved(
                                        activity = fragmentActivity,
                                        location = EventLocation.VOW_SUCCESS_MODAL,
                                        mappableItem = mappableItem,
                                        analyticsLabel = null
                                    )
                                    // The index was captured when the tap happened. If the list is
                                    // reloaded before the call ends, this may mark a different
                                    // card or none at all.
                                    updateHeartIcon(index, isHeartIconSelected = true)
                                }
                            }

                            // Start of the call is ignored; there is no loading indicator on the
                            // heart.
                            override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) { }
                        },
                    )
                } else {
                    favoriteHomeManager.removeFavoriteHome(
                        mappableItemID = mappableItem.id,
                        activity = fragmentActivity,
                        callback = object : FavoritePropertyApi.IFavoritePropertyApiCallback {
                            override fun onApiCallEnd(
                                input: FavoritePropertyApi.FavoritePropertyApiInput,
                                response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?
                            ) {
                                if (response?.response != null) {
                                    updateHeartIcon(index, isHeartIconSelected = false)
                                }
                            }

                            override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) { }
                        },
                    )
                }
            }
        }
    }

    /**
     * Only the card at index changes; an index outside the list leaves every card as it was.
     * isHeartIconSelected carries the saved state of the heart here.
     */
    internal fun updateHeartIcon(index: Int, isHeartIconSelected: Boolean) {
        // For example, with three cards, index 1 and true, cards 0 and 2 are reused unchanged and
        // only card 1's content gets a new heart value.
        _state.value = _state.value.copy(
            homesListState = _state.value.homesListState.copy(
                propertyCards = _state.value.homesListState.propertyCards.mapIndexed { propertyCardIndex, propertyCardState ->
                    if (propertyCardIndex == index) {
                        propertyCardState.copy(
                            content = propertyCardState.content.copy(
                                isHeartIconSelected = isHeartIconSelected
                            )
                        )
                    } else {
                        propertyCardState
                    }
                }
            )
        )
    }

    /**
     * Tracks the modal's dismissal; it does not change state.
     */
    fun trackDismissSuccessModal() {
        vowAnalytics.trackDismissVowSuccessModal()
    }

    /**
     * This resyncs the heart from the mappable item's own isFavorite, not from the state, so a
     * save or unsave made on the details page shows up here. If the repository no longer has an
     * item at that index, the heart is shown as not selected.
     */
    fun onActivityResumed() {
        selectedMappableItemIndex?.let { index ->
            val homesListState = _state.value.homesListState
            val mappableItem = vowSuccessModalRepository.getMappableItem(index)

            val updatedPropertyCards = homesListState.propertyCards.mapIndexed { propertyIndex, card ->
                if (propertyIndex == index) {
                    // Create a new state for property at selected index
                    card.copy(
                        content = card.content.copy(
                            // Select the heart by the favorite status of the mappable item
                            isHeartIconSelected = mappableItem?.isFavorite ?: false
                        )
                    )
                } else {
                    // Return the unchanged state for other properties
                    card
                }
            }

            // Update the homesListState with the new list of property cards
            _state.value = _state.value.copy(
                // Create a copy of the current state
                homesListState = homesListState.copy(
                    // Replace the propertyCards with the updated list
                    propertyCards = updatedPropertyCards
                )
            )
        }
        // The index is cleared on every resume, so later resumes do nothing until another card is
        // clicked.
        selectedMappableItemIndex = null
    }
}
