/*
 * Sends impression events for modules that are settled on screen. handleHdpModuleListImpression
 * takes the visible rows of a LazyListState, looks up the module at the same index in the list,
 * and passes each one to handleHdpModuleImpression. That function chooses which trigger objects to
 * report based on the module's type, then sends one OnModuleImpression per non-null trigger to the
 * event handler. Row indices must match module positions in the list.
 */
package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnModuleImpression
import com.galvedex.android.hdp.framework.ui.extensions.isAtLeastHalfVisible
import com.galvedex.android.hdp.framework.ui.module.HdpHubCombinationContainerModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpHubContainerModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleType

fun handleHdpModuleListImpression(
    lazyListState: LazyListState,
    modules: List<HdpModuleType>,
    triggerLocation: String,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // No events are sent while scrolling, so rows passed mid-scroll are not counted; the caller
    // must call again once the list stops.
    if (lazyListState.isScrollInProgress) {
        return
    }

    lazyListState.layoutInfo.visibleItemsInfo
        .filter {
            // A row counts only if isAtLeastHalfVisible accepts it against the viewport's height.
            it.isAtLeastHalfVisible(lazyListState.layoutInfo.viewportSize.height)
        }.mapNotNull {
            // Rows with no module at that index, such as index 5 in a list of 5 modules, are
            // dropped instead of failing.
            modules.getOrNull(it.index)
        }.forEach { visibleModule ->
            handleHdpModuleImpression(visibleModule, triggerLocation, eventHandler)
        }
}

fun handleHdpModuleImpression(
    module: HdpModuleType,
    triggerLocation: String,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // The branch picks whose trigger is reported: each content module of a combination container,
    // a hub container's content module, a spoke's hub module, or the module itself.
    when (module) {
        is HdpHubCombinationContainerModuleType<*> -> {
            module.contentModules
                .forEach {
                    // Null entries and modules without a trigger are skipped, so a container of
                    // three with one trigger sends one event.
                    it?.triggerObject?.let { trigger ->
                        eventHandler.invoke(
                            OnModuleImpression(
                                triggerObject = trigger,
                                triggerLocation = triggerLocation
                            )
                        )
                    }
                }
        }

        is HdpHubContainerModuleType<*> -> {
            module.contentModule.triggerObject?.let { trigger ->
                eventHandler.invoke(
                    OnModuleImpression(
                        triggerObject = trigger,
                        triggerLocation = triggerLocation
                    )
                )
            }
        }

        is HdpSpokeModuleType -> {
            module.spokeModuleState.hubModule.triggerObject?.let { trigger ->
                eventHandler.invoke(
                    OnModuleImpression(
                        triggerObject = trigger,
                        triggerLocation = triggerLocation
                    )
                )
            }
        }

        else -> {
            module.triggerObject?.let { trigger ->
                eventHandler.invoke(
                    OnModuleImpression(
                        triggerObject = trigger,
                        triggerLocation = triggerLocation
                    )
                )
            }
        }
    }
}
