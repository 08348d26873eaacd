/*
 * Holds fixed composable lambdas for the room picker sheet: a shared drag-handle slot and a sample
 * that shows RoomPickerBottomSheet fully expanded with testRoomPickerState and empty callbacks.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.imx.ui.state.RoomPickerState

@OptIn(ExperimentalMaterial3Api::class)
object `ComposableSingletons$RoomPickerBottomSheetKt` {
    init {
        // Logged once for class initialization and once for the instance itself
        ReaperInternal.logMethodEntry(3354868303861300678L)
        ReaperInternal.logMethodEntry(3354868303861300678L)
    }

    internal val `lambda$1248639981`: @Composable () -> Unit = {
        ImxBottomSheetDragHandle()
    }

    /**
     * Density is read from LocalDensity.current here rather than fixed at zero, and the SheetState
     * is not remembered, so every recomposition builds a fresh one starting Expanded.
     */
    private val `lambda$803138987`: @Composable () -> Unit = {
        val sheetState: SheetState = SheetState(
            true,
            LocalDensity.current,
            SheetValue.Expanded,
            skipHiddenState = true
        )
        val contentUiState: RoomPickerState = testRoomPickerState
        RoomPickerBottomSheet(
            sheetState,
            contentUiState,
            {},
            {}
        )
    }
}
