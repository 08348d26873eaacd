package com.galvedex.android.srp.filter.ui.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Shared base of the filter row view models: a ViewModel that serves the filter row interface.
 */
abstract class BaseSrpFilterUiViewModel : ViewModel(), SrpFilterUiViewModelInterface
