/*
 * Keeps the search header's inputs in one immutable domain snapshot and publishes a state built
 * from it through a read-only StateFlow. Each public setter changes one input by calling
 * updateSearchHeaderUIState, which copies every other input from the current domain, stores the
 * new domain and rebuilds the state. The first state is built at construction from a default
 * domain.
 */
package com.galvedex.android.search.header.viewmodel

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.search.header.state.SearchHeaderDomain
import com.galvedex.android.search.header.state.SearchHeaderState
import com.galvedex.android.search.header.state.SearchHeaderStateBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ContributesBinding(AppScope::class, boundType = SearchHeaderViewModelInterface::class)
class SearchHeaderViewModel @Inject constructor(
    private val searchHeaderStateBuilder: SearchHeaderStateBuilder,
    private val application: Application,
) : BaseSearchHeaderViewModel() {
    /**
     * Declared before _searchHeaderState because that initializer reads it, and property
     * initializers run in declaration order.
     */
    private var searchHeaderDomain: SearchHeaderDomain = SearchHeaderDomain()
    private val _searchHeaderState: MutableStateFlow<SearchHeaderState> =
        MutableStateFlow(searchHeaderStateBuilder.build(searchHeaderDomain, isPortraitLayout()))
    override val searchHeaderState: StateFlow<SearchHeaderState> = _searchHeaderState.asStateFlow()

    private fun isPortraitLayout(): Boolean {
        // The orientation is read again on every build, so a state reflects the orientation at the
        // time of its last setter call, not at construction.
        return application.resources.configuration.orientation == 1
    }

    override fun setMapCardPagerVisible(visible: Boolean) {
        updateSearchHeaderUIState(mapCardPagerVisible = visible)
    }

    override fun setDrawerOffset(offset: Float) {
        updateSearchHeaderUIState(drawerOffset = offset)
    }

    override fun setBottomSheetState(state: Int) {
        updateSearchHeaderUIState(bottomSheetState = state)
    }

    override fun setInDrawMode(inDrawMode: Boolean) {
        updateSearchHeaderUIState(inDrawMode = inDrawMode)
    }

    override fun setIsSatellite(isSatellite: Boolean) {
        updateSearchHeaderUIState(isSatellite = isSatellite)
    }

    // Arguments left out keep the value of the current domain.
    private fun updateSearchHeaderUIState(
        mapCardPagerVisible: Boolean = searchHeaderDomain.mapCardPagerVisible,
        isSatellite: Boolean = searchHeaderDomain.isSatellite,
        drawerOffset: Float = searchHeaderDomain.drawerOffset,
        bottomSheetState: Int = searchHeaderDomain.bottomSheetState,
        inDrawMode: Boolean = searchHeaderDomain.inDrawMode,
    ) {
        // For example, setDrawerOffset(0.5f) builds a domain with offset 0.5f and the other four
        // values taken from the previous domain.
        val domain = SearchHeaderDomain(mapCardPagerVisible, isSatellite, drawerOffset, bottomSheetState, inDrawMode)
        // Stored before the new state is published, so the next call's default arguments read this
        // snapshot.
        searchHeaderDomain = domain
        // StateFlow skips values equal to the current one, so a rebuild that produces an equal
        // state reaches no collectors.
        _searchHeaderState.value = searchHeaderStateBuilder.build(domain, isPortraitLayout())
    }
}
