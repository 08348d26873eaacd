/*
 * Routes HDP user events for the showcase screen. Each event is first remapped to a
 * showcase-specific type. Module-disposed events then take a separate display path, and every
 * other event is offered to the injected sub-handlers until one claims it. When no sub-handler
 * claims a ShowcaseEvent, it is reported through telemetry, and any unclaimed event is passed to
 * the default HDP handler as a fallback.
 */
package com.galvedex.android.showcase.module.eventing.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.cta.ui.event.OnStickyCtaDisplaySuccess
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.showcase.module.cta.event.ShowcaseCtaEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.toolbar.event.OnShowcaseToolbarEvent
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
public class ShowcaseHdpEventHandlerImpl @Inject constructor(
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    private val subEventHandlers: Set<@JvmSuppressWildcards ShowcaseEventHandler>,
    private val subDisplayEventHandlers: Set<@JvmSuppressWildcards ShowcaseDisplayEventHandler>
) : ShowcaseHdpEventHandler {
    override suspend fun onHdpUserEvent(event: HdpUserEvent) {
        val showcaseEvent = mapToShowcaseEvent(event)

        // Disposal events go only to the display path and never reach the sub-handlers or the
        // default handler.
        if (showcaseEvent is OnHdpModuleDisposed) {
            onDisplayEvent(showcaseEvent)
            return
        }

        var isEventHandled = false

        if (showcaseEvent is ShowcaseEvent) {
            // Set iteration order decides which handler wins when several could take the same
            // event, because the first one that returns true ends the loop.
            for (subEventHandler in subEventHandlers) {
                if (subEventHandler.handle(showcaseEvent)) {
                    isEventHandled = true
                    break
                }
            }
        }

        // Telemetry records only the simple class name of the unhandled event. Events that are not
        // showcase events skip this step but still fall through to the default handler below.
        if (!isEventHandled && showcaseEvent is ShowcaseEvent) {
            showcaseTelemetryHandler.handleTelemetry(
                "ShowcaseHDP.unhandledEvent",
                "eventType" to showcaseEvent::class.java.simpleName,
            )
        }

        if (!isEventHandled) {
            defaultHdpEventHandler.onHdpUserEvent(showcaseEvent)
        }
    }

    private fun onDisplayEvent(event: OnHdpModuleDisposed) {
        // A displayTime of 999 returns with no handler call and no telemetry. A displayTime of
        // 1000 is offered to the handlers and is logged if none of them claims it.
        if (event.displayTime >= 1000) {
            for (subDisplayEventHandler in subDisplayEventHandlers) {
                if (subDisplayEventHandler.handle(event)) {
                    return
                }
            }

            showcaseTelemetryHandler.handleTelemetry(
                "ShowcaseHDP.unhandledDisplayEvent",
                "hdpModuleType" to event.hdpModuleType.moduleTypeName,
            )
        }
    }

    /**
     * Sticky CTA success becomes the ShowcaseCtaEvent object, and toolbar events are rewrapped
     * with the same toolbar event and activity. All other events pass through unchanged, so the
     * default handler may receive a remapped event.
     */
    private fun mapToShowcaseEvent(hdpEvent: HdpUserEvent): HdpUserEvent {
        return when (hdpEvent) {
            is OnStickyCtaDisplaySuccess -> ShowcaseCtaEvent.OnStickyCtaDisplaySuccess
            is OnToolbarEvent -> OnShowcaseToolbarEvent(
                toolbarEvent = hdpEvent.toolbarEvent,
                fragmentActivity = hdpEvent.fragmentActivity
            )
            else -> hdpEvent
        }
    }
}
