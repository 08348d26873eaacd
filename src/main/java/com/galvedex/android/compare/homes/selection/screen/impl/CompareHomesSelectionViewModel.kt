/*
 * Builds and runs the screen where the user picks homes to compare. On creation it reads an item
 * id from saved state and looks up items in the home update manager. It then builds a card list
 * with the opening home first and already selected; if either lookup is missing, the state stays
 * NoResults. Each UI event changes the card list (stateList) and selectedHomes together, and
 * updateUi then publishes a new screen state. Compare and back events go out through a buffered
 * channel so the activity can act on them.
 */
package com.galvedex.android.compare.homes.selection.screen.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.propertycard.ActionButtonsState
import com.galvedex.android.propertycard.CompareHomesUiEvent
import com.galvedex.android.propertycard.HomesListPropertyCardState
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertycard.PropertyCardStateBuilder
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class CompareHomesSelectionViewModel @VMInject constructor(
    savedStateHandle: SavedStateHandle,
    private val propertyCardDomainBuilder: PropertyCardDomainBuilder,
    private val propertyCardStateBuilder: PropertyCardStateBuilder,
    private val homeUpdateManager: HomeUpdateManagerInterface
) : ViewModel() {
    /**
     * Holds the current card list. It is null until loadScreen succeeds, and every handler does
     * nothing while it is null. Each change replaces it with a new list instead of editing it in
     * place.
     */
    private var stateList: List<HomesListPropertyCardState>? = null

    private val _compareHomesScreenState: MutableStateFlow<CompareHomesSelectionScreenState> =
        MutableStateFlow(CompareHomesSelectionScreenState.NoResults)

    val compareHomesScreenState: StateFlow<CompareHomesSelectionScreenState> =
        _compareHomesScreenState.asStateFlow()

    /**
     * Because the channel is BUFFERED, a send does not have to wait for a collector. receiveAsFlow
     * hands each event to only one collector, and only once.
     */
    private val _eventHandlerIntent = Channel<CompareHomesUiEvent>(Channel.BUFFERED)

    val eventHandlerIntent: Flow<CompareHomesUiEvent> = _eventHandlerIntent.receiveAsFlow()

    /**
     * Keeps homes in the order they were chosen, with the opening home at position 0.
     * OnDeleteSelectedHome uses its cardIndex as a position in this list.
     */
    private val selectedHomes: MutableList<SelectedHomeState> = mutableListOf()

    /**
     * The safe cast gives null when the key is absent or holds another type, and loadScreen then
     * returns early.
     */
    private val mappableItemId: MappableItemID? = savedStateHandle.get<Any>(MAPPABLE_ITEM_ID) as? MappableItemID

    init {
        loadScreen()
    }

    private fun loadScreen() {
        val mappableItems = homeUpdateManager.mappableItems
        val mappableItem = mappableItemId?.let { homeUpdateManager.getMappableItem(it) }

        // If either lookup fails, no list is built, stateList stays null and the screen keeps
        // NoResults.
        if ((mappableItems == null) || (mappableItem == null)) {
            return
        }

        // Works on the copy returned by showInListCopy and keeps only items that can show actions
        // on property cards.
        val eligibleMapItems = mappableItems.showInListCopy().filter { it.isActionsOnPropertyCardsEligible() }
        val propertyCardsList: MutableList<HomesListPropertyCardState> = mutableListOf()

        // the home the screen was opened from is listed first and preselected
        buildListCardState(mappableItem, null)?.let {
            propertyCardsList.add(
                it.copy(isChecked = true)
            )
            // The selected-home entry takes the card's first image URL as its thumbnail.
            selectedHomes.add(SelectedHomeState(it.imageUrls[0], it.mappableItemId))
        }

        // Passing the opening item as duplicateItem drops it from the rest of the list, so it
        // shows only once.
        propertyCardsList.addAll(
            eligibleMapItems.mapNotNull { item ->
                buildListCardState(item, mappableItem)
            }
        )
        stateList = propertyCardsList
        updateUi(propertyCardsList)
    }

    private fun buildListCardState(
        mappableItem: MappableItem,
        duplicateItem: MappableItem?
    ): HomesListPropertyCardState? {
        // Returns null for non-home items and for the item whose id matches duplicateItem.
        // mapNotNull then drops these from the list.
        if (mappableItem !is HomeMapItem || mappableItem.id == duplicateItem?.id) {
            return null
        }

        val domain = propertyCardDomainBuilder.build(
            mappableItem = mappableItem,
            cardViewType = MappableItem.CardViewType.MAP
        )

        val state = propertyCardStateBuilder.build(
            propertyCardDomain = domain,
            forceMlsAttributionRow = false
        )

        return HomesListPropertyCardState(
            content = state,
            mappableItemId = mappableItem.id,
            imageUrls = domain.imageUrls,
            mlsLogoUrl = domain.mlsAttribution?.mlsLogoUrl,
            impressionSent = domain.impressionSent,
            actionButtonsState = ActionButtonsState(null, false, false, null)
        )
    }

    fun onUiEvent(event: CompareHomesUiEvent) {
        when (event) {
            is CompareHomesUiEvent.OnCheckboxCheckChange -> {
                handleCheckboxChange(event)
            }

            is CompareHomesUiEvent.OnDeleteSelectedHome -> {
                handleOnDeleteSelected(event)
            }

            is CompareHomesUiEvent.OnCompareHomes -> {
                // Builds a new compare event from the selected homes in the order they were
                // chosen. Any id that is not a HomeMapItemId is skipped. The zpids on the incoming
                // event are not used.
                val selectedListingIds = selectedHomes.mapNotNull { (it.mappableItemID as? HomeMapItemId)?.zpid }
                handleEventThatRequiresActivity(
                    CompareHomesUiEvent.OnCompareHomes(zpids = selectedListingIds)
                )
            }

            is CompareHomesUiEvent.OnBackButtonPressed -> {
                handleEventThatRequiresActivity(event)
            }

            is CompareHomesUiEvent.OnShowDialogDismissed -> {
                // Sends the same list again with showDialog at its default of false. This hides
                // the limit dialog and leaves the selection unchanged.
                stateList?.let { updateUi(it) }
            }
        }
    }

    private fun updateUi(propertyCardStates: List<HomesListPropertyCardState>, showDialog: Boolean = false) {
        _compareHomesScreenState.value = CompareHomesSelectionScreenState.CompareHomesSelectionList(
            CompareHomesSelectionListState(propertyCards = propertyCardStates),
            selectedHomes = selectedHomes.toList(),
            showDialog = showDialog
        )
    }

    private fun handleCheckboxChange(event: CompareHomesUiEvent.OnCheckboxCheckChange) {
        // With 5 homes selected, checking a sixth only shows the dialog. Neither the selection nor
        // the card list changes. Unchecking is still allowed at the limit.
        if (selectedHomes.size == MAX_COMPARE_HOMES && event.isChecked) {
            // if we exceed max, show a dialog
            stateList?.let {
                updateUi(it, showDialog = true)
            }
        } else if (event.isChecked) {
            // cardIndex here is a position in the card list. If the card's id is not a
            // HomeMapItemId, nothing is added or emitted.
            stateList?.let { propertyCardsState ->
                val selectedCardState = propertyCardsState[event.cardIndex]
                (selectedCardState.mappableItemId as? HomeMapItemId)?.let {
                    selectedHomes.add(SelectedHomeState(selectedCardState.imageUrls[0], it))
                    val updatedPropertyCardList = updatedPropertyCardsWithCheckedStatus(propertyCardsState, event.cardIndex, isChecked = true)
                    stateList = updatedPropertyCardList
                    updateUi(updatedPropertyCardList, showDialog = false)
                }
            }
        } else {
            stateList?.let { propertyCardsState ->
                val selectedCardState = propertyCardsState[event.cardIndex]
                // Removes every selected entry with this card's id.
                selectedHomes.removeIf { it.mappableItemID == selectedCardState.mappableItemId }
                val updatedPropertyCardList = updatedPropertyCardsWithCheckedStatus(propertyCardsState, event.cardIndex, isChecked = false)
                stateList = updatedPropertyCardList
                updateUi(updatedPropertyCardList, showDialog = false)
            }
        }
    }

    private fun handleOnDeleteSelected(event: CompareHomesUiEvent.OnDeleteSelectedHome) {
        stateList?.let { propertyCardsState ->
            selectedHomes.removeAt(event.cardIndex)
            val uncheckedIndex = propertyCardsState
                .indexOfFirst { it.mappableItemId == event.mappableItemID }
            // indexOfFirst returns -1 when no card has this id, and the card list is then left as
            // it was.
            if (uncheckedIndex != -1) {
                val updatedPropertyCardList = updatedPropertyCardsWithCheckedStatus(propertyCardsState, uncheckedIndex, isChecked = false)
                stateList = updatedPropertyCardList
                updateUi(updatedPropertyCardList, showDialog = false)
            }
        }
    }

    private fun updatedPropertyCardsWithCheckedStatus(
        stateList: List<HomesListPropertyCardState>,
        index: Int,
        isChecked: Boolean
    ): List<HomesListPropertyCardState> {
        // Copies the list so the earlier list, which may already have been emitted, stays
        // unchanged.
        val mutableStateList = stateList.toMutableList()

        mutableStateList[index] = mutableStateList[index].copy(isChecked = isChecked)

        return mutableStateList
    }

    private fun handleEventThatRequiresActivity(event: CompareHomesUiEvent) {
        // send is a suspend function, so it runs in viewModelScope. That coroutine is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            _eventHandlerIntent.send(event)
        }
    }

    companion object {
        /**
         * This is the saved-state key under which the opening item's id is expected.
         */
        internal const val MAPPABLE_ITEM_ID = "MAPPABLE_ITEM_ID"
        /**
         * This is the most homes selectedHomes can hold through checkbox events.
         */
        private const val MAX_COMPARE_HOMES = 5
    }
}
