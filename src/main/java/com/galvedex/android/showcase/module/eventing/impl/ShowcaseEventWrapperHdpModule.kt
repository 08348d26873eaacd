/*
 * Wraps another HDP module so that showcase code sees each user event it emits before the host
 * does; every other member is delegated to the wrapped module through Kotlin interface delegation.
 * GetComposable draws the wrapped module's content with a substitute handler, and the event
 * reaches the caller's handler only when showcaseEventHandler returns false.
 */
package com.galvedex.android.showcase.module.eventing.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.eventing.LocalShowcaseEventHandlerScope

class ShowcaseEventWrapperHdpModule(
    private val hdpModuleType: HdpModuleType,
    val showcaseEventHandler: (HdpUserEvent) -> Boolean
) : HdpModuleType by hdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        val coroutineScope = LocalShowcaseEventHandlerScope.current

        hdpModuleType.GetComposable(
            expansionState = expansionState,
            eventHandler = coroutineScope.launch { showcaseEvent ->
                if (!showcaseEventHandler.invoke(showcaseEvent)) {
                    // The caller's handler runs only as a fallback, so showcase handling always
                    // comes first.
                    eventHandler(showcaseEvent)
                }
            },
            modifier = modifier,
            onStateChanged = onSizeChanged,
            onModuleExpanded = onModuleExpanded
        )
    }

    // Equality is based on the wrapped module only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so a subclass or the bare wrapped module never equals this
        // wrapper, even though both hash the same.
        if (javaClass != other?.javaClass) return false
        other as ShowcaseEventWrapperHdpModule
        return hdpModuleType == other.hdpModuleType
    }

    /**
     * This uses the same field as equals, so wrappers around equal modules with different handlers
     * collide and compare equal.
     */
    override fun hashCode(): Int = hdpModuleType.hashCode()

    override fun toString(): String =
        "ShowcaseEventWrapperHdpModule(hdpModuleType=$hdpModuleType, showcaseEventHandler=$showcaseEventHandler)"
}
