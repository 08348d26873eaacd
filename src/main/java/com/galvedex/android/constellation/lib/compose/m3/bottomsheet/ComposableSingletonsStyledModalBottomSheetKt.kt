package com.galvedex.android.constellation.lib.compose.m3.bottomsheet

import androidx.compose.runtime.Composable

import com.emergetools.reaper.ReaperInternal

/**
 * Holds lambda initializers used for default values of composable
 */
internal object ComposableSingletonsStyledModalBottomSheetKt {
    /**
     * Runs once, on first access to this object, before dragHandleLambda is initialized.
     */
    init {
        ReaperInternal.logMethodEntry(8598310891160438601L)
    }

    /**
     * Lambda interface instance for Drag handle
     */
    internal val dragHandleLambda: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }
}
