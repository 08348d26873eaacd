/*
 * Holds whether the shared and personal choices are selected; both start unselected.
 */
package com.galvedex.android.multiplayer.bottom.sheet.ui

data class SaveHomesBottomSheetState(val isSharedSelected: Boolean = false, val isPersonalSelected: Boolean = false)
