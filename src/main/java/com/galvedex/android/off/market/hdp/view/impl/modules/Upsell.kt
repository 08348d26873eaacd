/*
 * Provides an HDP module that renders an upsell. It resolves the upsell composable entry point
 * through the current activity's injector and hands the upsell type to its provider's HdpUpsell
 * composable.
 */
package com.galvedex.android.off.market.hdp.view.impl.modules

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.upsell.provider.pub.di.UpsellComposableEntryPoint

data class Upsell(private val upsellType: UpsellType?) : HdpModuleType {
    /**
     * If no activity is present in the composition, LocalActivity.current is null and the function
     * returns early without drawing anything, because the injector lookup needs an activity.
     */
    @Composable
    override fun GetComposable(expansionState: BottomSheetExpansionBehavior,
                               eventHandler: (HdpUserEvent) -> Unit,
                               modifier: Modifier,
                               onPositionChanged: ((top: Int, height: Int) -> Unit)?,
                               onModuleExpanded: (expandedDim: Int) -> Unit) {
        (LocalActivity.current ?: return).also { activity ->
            val upsellComposableEntryPoint =
                Injector.injector(activity, UpsellComposableEntryPoint::class.java)
            // A null upsellType renders nothing, even though the entry point has already been
            // resolved by then.
            upsellType?.let {
                upsellComposableEntryPoint.upsellComposableProvider.HdpUpsell(it)
            }
        }
    }
}
