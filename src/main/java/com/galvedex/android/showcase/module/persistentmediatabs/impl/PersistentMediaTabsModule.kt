/*
 * Wraps media tabs as a framework module that draws them with PersistentMediaTabs, passing the
 * caller's modifier and event handler through. Expansion state and the state-change and expansion
 * callbacks are received but unused.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.MediaTabLocation
import com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.PersistentMediaTabs

internal data class PersistentMediaTabsModule(private val mediaTabs: List<MediaTab>) : HdpModuleType {

    override val moduleTypeName: String = "PersistentMediaTabsModule"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The location is fixed to FLOATING_PILLS, so this module always uses that placement
        // whatever the expansion state is.
        PersistentMediaTabs(mediaTabs, MediaTabLocation.FLOATING_PILLS, modifier, eventHandler)
    }

    private companion object
}
