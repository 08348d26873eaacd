/*
 * Registers the banner as a module type named "DemoListingBanner". Its composable passes only
 * eventHandler on to DemoListingBanner. The expansion state, modifier and size callbacks it
 * receives are not passed on.
 */
package com.galvedex.android.showcase.module.demolistings.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

public data object DemoListingBannerModule : HdpModuleType {

    override val moduleTypeName: String
        get() = "DemoListingBanner"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((height: Int, width: Int) -> Unit)?,
        onModuleExpanded: (height: Int) -> Unit,
    ) {
        return DemoListingBanner(eventHandler)
    }
}
