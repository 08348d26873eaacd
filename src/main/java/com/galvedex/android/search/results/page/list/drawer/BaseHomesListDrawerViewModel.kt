package com.galvedex.android.search.results.page.list.drawer

import androidx.lifecycle.ViewModel

/**
 * Shared base of the homes list drawer view models: a ViewModel that serves the drawer interface.
 */
abstract class BaseHomesListDrawerViewModel : ViewModel(), HomesListDrawerViewModelInterface
