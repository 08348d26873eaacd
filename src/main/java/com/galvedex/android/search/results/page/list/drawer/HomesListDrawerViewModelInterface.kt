/*
 * Declares the homes list drawer view model's contract. Drawer and sort/save header state are
 * exposed as StateFlows, and map card resets as a SharedFlow. It also declares mutable fields and
 * entry points for UI events, bottom sheet changes, ad refresh and VOW results. Several update
 * methods default their arguments to the current drawer state, so callers pass only what changes.
 */
package com.galvedex.android.search.results.page.list.drawer

import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertylist.HomesListDomain
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.search.results.page.list.drawer.state.FhaNonComplianceState
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerScreenState
import com.galvedex.android.search.results.page.list.drawer.state.NlsSpellCorrectionState
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.vow.VowFlowResult
import com.galvedex.android.webservices.ZillowError
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface HomesListDrawerViewModelInterface {
    // State Flows
    val homesListDrawerState: StateFlow<HomesListDrawerScreenState>

    val sortSaveHeaderState: StateFlow<SortSaveHeaderState>

    /**
     * A SharedFlow of Unit, so it carries signals rather than a value to read.
     */
    val resetMapCard: SharedFlow<Unit>

    /**
     * Mutable and replaced as a whole, for example with a copy that changes one field.
     */
    var homesListDomain: HomesListDomain

    val vowEnabled: Boolean

    val similarHomesList: List<MappableItem>

    var drawerExpanded: Boolean

    var previouslyActionedListCard: Int
    var inDrawMode: Boolean
    var searchChangedSinceLastAdRefresh: Boolean

    fun onHomesListUiEvent(homesListUiEvent: HomesListUiEvent)

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun initForVow(
        resource: Resource<MappableItemContainerInterface, ZillowError>?,
        isContainerFromHomeLookup: Boolean,
        isActionsOnPropertyCardsEnabled: Boolean
    )

    fun setShouldExpandForAccessibility(shouldExpandForAccessibility: Boolean)

    /**
     * The behavior may be null; the state value is an Int.
     */
    fun updateBottomSheetState(bottomSheetBehavior: BottomSheetBehavior<ComposeView>?, bottomSheetState: Int)

    fun updateExpansionState(
        expansionState: Int,
        resource: Resource<MappableItemContainerInterface, ZillowError>?,
        isContainerFromHomeLookup: Boolean,
        isActionsOnPropertyCardsEnabled: Boolean
    )

    fun onPropertyCardUiEvent(propertyCardUiEvent: PropertyCardUiEvent)

    fun handleMapButtonTooltipInitialized()

    fun onPeekHeightDetermined(peekHeight: Int, bottomSheetBehavior: BottomSheetBehavior<ComposeView>?)

    fun scrollHomesListToTop()

    fun refreshAd()

    fun setPreventScrollToTop(preventScrollToTop: Boolean)

    fun setInSearchMode(inSearchMode: Boolean)

    /**
     * The caller supplies showVowSuccessModal as a callback. The resource and flags match those
     * taken by updateHomesList.
     */
    fun handleVowFlowResult(
        result: VowFlowResult,
        resource: Resource<MappableItemContainerInterface, ZillowError>?,
        isContainerFromHomeLookup: Boolean,
        isActionsOnPropertyCardsEnabled: Boolean,
        showVowSuccessModal: () -> Unit
    )

    /**
     * expansionState defaults to the drawer's current expansion, read when the call is made.
     */
    fun updateHomesList(
        resource: Resource<MappableItemContainerInterface, ZillowError>?,
        expansionState: Int = homesListDrawerState.value.expansionState,
        isContainerFromHomeLookup: Boolean,
        isActionsOnPropertyCardsEnabled: Boolean,
    )

    /**
     * Each argument defaults to the value currently held in homesListDrawerState, read at call
     * time. A call naming only fhaComplianceState therefore passes the current content, expansion
     * and spell correction states for the rest. Overrides cannot change these defaults.
     */
    fun updateHomesDrawerState(
        contentState: HomesListDrawerContentState = homesListDrawerState.value.contentState,
        expansionState: Int = homesListDrawerState.value.expansionState,
        nlsSpellCorrectionState: NlsSpellCorrectionState = homesListDrawerState.value.nlsSpellCorrectionState,
        fhaComplianceState: FhaNonComplianceState = homesListDrawerState.value.fhaNonComplianceState
    )

    fun updateUiState()

    fun updateSortSaveHeaderState(expansionState: Int)

    /**
     * Whether the drawer shows anything: it has content and draw mode is off.
     */
    fun isHomesListDrawerVisible(): Boolean
}
