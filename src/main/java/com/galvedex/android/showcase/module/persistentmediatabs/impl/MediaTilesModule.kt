/*
 * Wraps a list of media tabs as a framework module whose composable draws them as tiles through
 * MediaTiles and sends user events to the supplied handler. Expansion state, modifier and the
 * state-change and expansion callbacks are accepted but not passed on.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles.MediaTiles

/**
 * As a data class, its equality and hash code follow the tiles list, so two modules holding equal
 * lists compare equal.
 */
internal data class MediaTilesModule(private val tiles: List<MediaTab>) : HdpModuleType {
    override val moduleTypeName: String = "MediaTilesModule"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        MediaTiles(tiles, eventHandler)
    }
}
