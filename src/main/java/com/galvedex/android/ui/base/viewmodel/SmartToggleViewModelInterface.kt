package com.galvedex.android.ui.base.viewmodel

import androidx.lifecycle.LiveData

import com.galvedex.android.data.SearchResultCount

/**
 * What the MLS / non-MLS smart toggle shows: the result counts of its tabs, the selected tab and
 * whether the toggle is visible.
 */
interface SmartToggleViewModelInterface {
    val resultCounts: LiveData<SearchResultCount>
    val selectedTab: LiveData<Int>
    val isVisible: LiveData<Boolean>
}
