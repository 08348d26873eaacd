package com.galvedex.android.propertylist.ui.vow.successmodal

import com.galvedex.android.propertylist.ui.list.state.HomesListState

/**
 * The VOW success modal: the homes the verification unlocked, whether they are still loading, and
 * how many homes match in all.
 */
data class VowSuccessModalState(
    val homesListState: HomesListState = HomesListState(),
    val isLoading: Boolean = true,
    val totalMatchingCount: Int = 0,
)
