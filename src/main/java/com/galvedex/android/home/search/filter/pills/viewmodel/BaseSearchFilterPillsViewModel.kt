/*
 * Combines a Jetpack ViewModel with the pills view-model contract and the search filter manager's
 * listener callback.
 */
package com.galvedex.android.home.search.filter.pills.viewmodel

import androidx.lifecycle.ViewModel

import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface

abstract class BaseSearchFilterPillsViewModel : ViewModel(), SearchFilterPillsViewModelInterface, SearchFilterManagerInterface.SearchFilterManagerListener
