/*
 * Singleton event state signalling that the save-homes bottom sheet should be shown.
 */
package com.galvedex.android.multiplayer.bottom.sheet.ui.event

import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState

data object ShowSaveHomesBottomSheet : HdpViewModelEventState()
