/*
 * Contract the searchbar UI reads: two state flows, plus initialize, which SearchbarViewModel uses
 * to start filling them.
 */
package com.galvedex.android.searchbar.viewmodel

import com.galvedex.android.searchbar.ui.state.SrpSearchbarState

import kotlinx.coroutines.flow.StateFlow

interface SearchbarViewModelInterface {
    val srpSearchbarState: StateFlow<SrpSearchbarState>
    val isShowTextSearchbarOnSRP: StateFlow<Boolean>

    fun initialize()
}
