/*
 * Supplies a module for the schools title: each composition draws SchoolsSpokeTitle, and a
 * one-time effect hands the event handler to getComposableEffect when the module first appears.
 */
package com.galvedex.android.hdp.schools.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.schools.ui.impl.compose.SchoolsSpokeTitle

class SchoolsSpokeTitleModule : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        measureComposable: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // A Unit key starts this coroutine once on entering composition, not on each
        // recomposition, and cancels it if the module leaves composition.
        LaunchedEffect(Unit) {
            getComposableEffect(
                eventHandler
            )
        }

        // The title is drawn right away and does not wait for the effect above to run or finish.
        SchoolsSpokeTitle(modifier, eventHandler)
    }
}
