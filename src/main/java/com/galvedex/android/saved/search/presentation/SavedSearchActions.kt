package com.galvedex.android.saved.search.presentation

/**
 * The callbacks a host hands to the save-search sheet. Hosts pass the ones they handle; the
 * others do nothing.
 */
data class SavedSearchActions(
    val onSaveTapped: (SaveNewSearchEvent) -> Unit = {},
    val onCompleteInlineEditor: () -> Unit = {},
    val onTapPencilIcon: () -> Unit = {},
    val onMainBtnTapped: () -> Unit = {},
    val onSaveSearchClick: (SaveNewSearchEvent) -> Unit = {},
    val onCancelSaveNewSearch: () -> Unit = {},
    val analyticsActions: () -> Unit = {},
    val onFilterDescriptionClick: () -> Unit = {}
)
