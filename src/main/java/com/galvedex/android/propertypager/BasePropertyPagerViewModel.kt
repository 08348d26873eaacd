package com.galvedex.android.propertypager

import androidx.lifecycle.ViewModel

/**
 * The base of the map's property card pager view model: a view model that serves the pager
 * contract.
 */
abstract class BasePropertyPagerViewModel : ViewModel(), PropertyPagerViewModelInterface
