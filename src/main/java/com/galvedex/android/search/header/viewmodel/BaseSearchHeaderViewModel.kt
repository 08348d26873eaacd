package com.galvedex.android.search.header.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Shared base of the search header view models: a ViewModel that serves the header interface.
 */
abstract class BaseSearchHeaderViewModel : ViewModel(), SearchHeaderViewModelInterface
