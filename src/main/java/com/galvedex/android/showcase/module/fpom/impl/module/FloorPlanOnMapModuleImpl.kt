/*
 * Provides the floor-plan-on-map HDP module, which draws its content only through
 * GetVisibleOffsetDependentComposable and leaves GetComposable empty. That composable shows
 * FloorPlanOnMap in a full-width row at a fixed aspect ratio and passes navigation events to the
 * factory. It also tells the screen to stop scrolling while a finger is on the map, and turns
 * scrolling back on when the gesture ends or the composable leaves composition. Equality and
 * hashing depend only on the state, so the factory is never compared.
 */
package com.galvedex.android.showcase.module.fpom.impl.module

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.eventing.LocalShowcaseEventHandlerScope
import com.galvedex.android.showcase.module.eventing.ShowcaseScreenEvent
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import com.galvedex.android.showcase.module.fpom.impl.ui.FloorPlanOnMap

class FloorPlanOnMapModuleImpl(
    override val state: FloorPlanOnMapState,
    private val factory: FloorPlanOnMapHdpModuleFactory
) : FloorPlanOnMapModule {
    /**
     * Hairline takes up no space, so the module gets no extra margin.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    override fun isAtVisibleOffsetThresholdPercentage(visibleOffsetPercentage: Float): Boolean {
        // The check is inclusive, so 0.6 returns true and 0.61 returns false.
        return visibleOffsetPercentage <= 0.6f
    }

    /**
     * This is a special case ONLY for this module. We don't want to use [GetComposable] for this module.
     */
    @Composable
    override fun GetVisibleOffsetDependentComposable(
        isScrollEnabled: (() -> Boolean)?,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier
    ) {
        // Scroll changes reach the screen as a ShowcaseScreenEvent sent through the same handler
        // the module was given.
        fun enableScroll(
            eventHandler: (HdpUserEvent) -> Unit,
            enabled: Boolean
        ) {
            eventHandler(ShowcaseScreenEvent.UserScrollEnabledUpdated(enabled))
        }

        val coroutineScope = LocalShowcaseEventHandlerScope.current

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .testTag("FloorPlanOnMapModuleRow")
                .fillMaxWidth()
                // Pauses screen scrolling while the map is being touched.
                .pointerInput(Unit) {
                    // The block restarts for every new gesture, so each touch disables and then
                    // re-enables scrolling once.
                    awaitEachGesture {
                        // The map child sees the down event first and may consume it, so
                        // requireUnconsumed is false to make the row still react.
                        awaitFirstDown(requireUnconsumed = false)
                        enableScroll(eventHandler, enabled = false)
                        // This returns on either lift or cancellation, so both paths fall through
                        // to re-enabling scroll.
                        waitForUpOrCancellation()
                        enableScroll(eventHandler, enabled = true)
                    }
                }
        ) {
            FloorPlanOnMap(
                state = state,
                blueprintFloorPlanNavigation = factory.blueprintFloorPlanNavigation,
                isScrollEnabled = isScrollEnabled,
                onNavigate = coroutineScope.launch<Any?> { event ->
                    factory.navigate(event)
                },
                eventHandler = eventHandler,
                modifier = modifier.aspectRatio(1.36f)
            )
        }

        DisposableEffect(Unit) {
            onDispose {
                // Without this, removing the module mid-touch would leave screen scrolling
                // disabled.
                enableScroll(eventHandler, enabled = true)
            }
        }
    }

    // Content is rendered through GetVisibleOffsetDependentComposable instead.
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is-check is used here, so subclass instances with an equal state compare equal.
        if (other !is FloorPlanOnMapModuleImpl) return false
        return state == other.state
    }

    /**
     * Only the state is hashed, which matches equals.
     */
    override fun hashCode(): Int = state.hashCode()

    override fun toString(): String = "FloorPlanOnMapModuleImpl(state=$state)"
}
