/*
 * Holds a single shared composable lambda that draws the bottom sheet drag handle, built once with
 * this object.
 */
package com.galvedex.android.bottomsheet.handler

import androidx.compose.runtime.Composable

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.BottomSheetDragHandle

object `ComposableSingletons$BottomSheetEngineKt` {
    init {
        // Logs entry to Reaper once, when the object is initialized.
        ReaperInternal.logMethodEntry(-238894864031790625L)
    }

    // Shared drag handle content for bottom sheets
    internal val `lambda$2117049695`: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }
}
