/*
 * Holds whether the multi-commute bottom sheet is shown, as a StateFlow that starts at false.
 * showBottomSheet and hideBottomSheet set the value, and repeating either has no visible effect
 * because a StateFlow does not re-emit an equal value.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.multicommute.bottomsheet.BaseMultiCommuteBottomSheetVisibilityViewModel
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetVisibilityViewModelInterface
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * Anvil binds this class to the visibility interface in AppScope, so injecting the interface
 * yields this implementation.
 */
@ContributesBinding(AppScope::class, boundType = MultiCommuteBottomSheetVisibilityViewModelInterface::class)
class MultiCommuteBottomSheetVisibilityViewModel @Inject constructor() : BaseMultiCommuteBottomSheetVisibilityViewModel() {

    private val _isBottomSheetVisible = MutableStateFlow(false)
    override val isBottomSheetVisible: StateFlow<Boolean> = _isBottomSheetVisible.asStateFlow()

    override fun showBottomSheet() {
        _isBottomSheetVisible.value = true
    }

    override fun hideBottomSheet() {
        _isBottomSheetVisible.value = false
    }
}
