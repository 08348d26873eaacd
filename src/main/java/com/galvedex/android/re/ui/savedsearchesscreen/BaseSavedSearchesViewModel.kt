package com.galvedex.android.re.ui.savedsearchesscreen

import androidx.lifecycle.ViewModel

/**
 * The save-search view model that a screen shares with its activity. Screens get it from the
 * activity's store under this class.
 */
abstract class BaseSavedSearchesViewModel : ViewModel(), SaveNewSearchViewModelInterface
