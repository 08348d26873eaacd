/*
 * Defines the checklist's single telemetry event and the enum holding its name; the event object
 * points at that constant and sends no custom fields.
 */
package com.galvedex.android.tourmanagement.tourchecklist.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

/**
 * The tour checklist's telemetry: its module was drawn.
 */
interface TourChecklistTelemetry {
    /**
     * Narrows the shared event type to this feature, so callers write
     * TourChecklistTelemetry.Event.TourChecklistRendered.
     */
    interface Event : ZgIlluminateTelemetryType.Event {
        /**
         * A data object, since the event carries no fields and one instance serves every report.
         */
        data object TourChecklistRendered : Event {
            override val name: TourChecklistTelemetryEventType = TourChecklistTelemetryEventType.TOUR_CHECKLIST_RENDERED
            /**
             * A getter, so each read builds a new empty map; anything a caller adds to one read is
             * gone on the next.
             */
            override val customData: HashMap<String, Any>
                get() = hashMapOf()
        }
    }
}

/**
 * The tour checklist's telemetry events.
 */
enum class TourChecklistTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    TOUR_CHECKLIST_RENDERED("tour-checklist-rendered"),
}
