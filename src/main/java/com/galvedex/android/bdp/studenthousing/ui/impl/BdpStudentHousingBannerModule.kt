/*
 * Wraps the student-housing banner as an HDP module so it can be placed among the page's modules.
 * GetComposable passes only the modifier through and never calls the event handler, size or
 * expansion callbacks, so expansion state has no effect on the banner.
 */
package com.galvedex.android.bdp.studenthousing.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * A module that displays a banner for student housing on the BDP.
 * No interaction is currently supported.
 */
class BdpStudentHousingBannerModule : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (modules: Int) -> Unit
    ) {
        BdpStudentHousingBanner(modifier)
    }
}
