/*
 * Extension that records entry with Reaper and opens the status bottom sheet through
 * showBottomDialog.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import com.emergetools.reaper.ReaperInternal

public suspend fun ApplicationStatusState.showBottomDialogLaunch() {
    ReaperInternal.logMethodEntry(6642478023150576596)
    this@showBottomDialogLaunch.showBottomDialog();
}
