/*
 * Renders one dashboard module. It asks an entry point on the host activity for components built
 * from the module's message, then draws the first one inside a padded box. Nothing is composed
 * when there is no current activity.
 */
package com.galvedex.android.owner.dashboard.view

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.dagger.Injector
import com.galvedex.android.omp.OmpAction
import com.galvedex.android.omp.OmpComponentEntryPoint
import com.galvedex.android.owner.dashboard.presentation.OwnerDashboardModuleType

@Composable
fun OwnerDashboardOmpModule(module: OwnerDashboardModuleType.OmpModule) {
    val activity = LocalActivity.current ?: return
    // The entry-point lookup is remembered per activity, so recompositions do not repeat the
    // injector call.
    val ompEntryPoint = remember(activity) {
        Injector.injector(activity, OmpComponentEntryPoint::class.java)
    }
    // Keyed only on message. Only the first built component is shown.
    val ompComponent = remember(module.message) {
        // firstOrNull yields null when the provider returns no components. The box is then drawn
        // empty.
        ompEntryPoint.ompComponentProvider
            .buildPropertyComponent(module.message)
            .firstOrNull()
    }
    // The default spacing is on the start, top and end sides, with a tighter gap at the bottom.
    Box(
        modifier = Modifier.padding(
            start = Constellation.size.spacing.default,
            top = Constellation.size.spacing.default,
            end = Constellation.size.spacing.default,
            bottom = Constellation.size.spacing.tighter,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null component leaves the box with no content, but its padding still takes up space.
        ompComponent?.Content(Modifier, false, OmpAction.SingleCTAAction())
    }
}
