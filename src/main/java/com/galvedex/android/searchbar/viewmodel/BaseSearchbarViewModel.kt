package com.galvedex.android.searchbar.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Shared base of the searchbar view models: a ViewModel that serves the searchbar interface.
 */
abstract class BaseSearchbarViewModel : ViewModel(), SearchbarViewModelInterface
