package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeTitle
import com.galvedex.android.hdp.framework.ui.module.Space

/**
 * Hero Details Page Spoke Container
 *
 * @param spokeModuleState A spoke's module list state to render
 * @param triggerLocation location of where this HDP spoke page is invoked
 * @param modifier container's [Modifier]
 * @param tag (optional) a tag to identify the spoke page
 * @param eventHandler Consumer event handler
 * @param title (optional) slot for the [HdpSpokeTitle] to render a title
 */
@Composable
fun HdpSpokeContainer(
    spokeModuleState: ModuleListState,
    modifier: Modifier = Modifier,
    tag: String? = null,
    triggerLocation: String,
    eventHandler: (HdpUserEvent) -> Unit,
    title: (@Composable () -> Unit)? = null
) {
    // With a title, a title module and a Space module go ahead of the spoke's own modules, so the
    // title always renders first; without one, the module list is passed on unchanged.
    val moduleList = if (title != null) {
        listOf(HdpSpokeTitle(title), Space()) + spokeModuleState.moduleList
    } else {
        spokeModuleState.moduleList
    }

    // Every spoke container gets a top inset of the default spacing, whether or not a title was
    // added.
    HdpSpokeModulesContainer(
        moduleList,
        modifier = modifier,
        scrollToModuleIdentifier = tag,
        triggerLocation = triggerLocation,
        contentPadding = PaddingValues(top = Constellation.size.spacing.default),
        eventHandler = eventHandler
    )
}
