/*
 * Provides a spacer module that takes up a vertical gap of a given dp height or, when none is
 * given, the theme's default spacing; it does not override the module margin.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A module that creates space.
 */
data class Space(
    private val dividerSpaceHeightDp: Dp? = null,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleAction: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // A null height falls back to the default spacing, so Space() gives a gap of that default
        // height and Space(8.dp) gives an 8 dp gap.
        Spacer(
            modifier.height(
                dividerSpaceHeightDp ?: Constellation.size.spacing.default,
            ),
        )
    }
}
