/*
 * Keeps a Compose snapshot list alive across recomposition and state restore by saving a plain
 * copy and rebuilding an observable list.
 */
package com.galvedex.android.bdp.floorPlanSelectors.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

@Composable
fun <T> rememberMutableStateListOf(list: List<T> = emptyList()): SnapshotStateList<T> {
    return rememberSaveable(
        saver = listSaver(
            save = { stateList -> stateList.toList() },
            restore = { it.toMutableStateList() }
        )
    ) {
        // The argument seeds only the first composition, and later changes to it are ignored.
        list.toMutableStateList()
    }
}
