package com.galvedex.android.srp.autocomplete.screen.bottomsheet

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

/**
 * The state of the bottom sheet that offers the option to remove a search suggestion from the list.
 */
data class RemoveSearchSuggestionState(
    override var isDismissed: Boolean = false,
) : IBottomSheetState
