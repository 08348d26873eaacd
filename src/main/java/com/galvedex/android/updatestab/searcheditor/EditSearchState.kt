package com.galvedex.android.updatestab.searcheditor

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

/**
 * The saved search the edit sheet opens on: its collection id, name, notification settings and
 * filter description.
 */
data class EditSearchState(
    val collectionId: String,
    val savedSearchName: String,
    val emailNotification: Boolean,
    val pushNotification: Boolean,
    val filterDescription: String,
    override var isDismissed: Boolean = false
) : IBottomSheetState
