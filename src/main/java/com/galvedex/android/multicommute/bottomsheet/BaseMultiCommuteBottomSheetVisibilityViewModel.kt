package com.galvedex.android.multicommute.bottomsheet

import androidx.lifecycle.ViewModel

/**
 * Shared base of the commute bottom sheet visibility view models: a ViewModel that serves the
 * visibility interface.
 */
abstract class BaseMultiCommuteBottomSheetVisibilityViewModel : ViewModel(), MultiCommuteBottomSheetVisibilityViewModelInterface
