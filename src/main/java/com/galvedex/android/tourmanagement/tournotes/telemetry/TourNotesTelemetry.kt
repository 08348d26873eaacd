/*
 * Identifies tour-notes events to the telemetry layer with a feature type whose raw value is
 * always "tourNotes". It also defines a sealed error family whose one case reports a failed notes
 * save, carrying the throwable and a free-text reason.
 */
package com.galvedex.android.tourmanagement.tournotes.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

internal object TourNotesTelemetry {
    val featureType: ZgIlluminateTelemetryFeatureType =
        object : ZgIlluminateTelemetryFeatureType {
            override val rawValue: String
                get() = "tourNotes"
        }

    /**
     * The module was drawn, the note reached its length limit, a note was saved.
     */
    sealed interface Event : ZgIlluminateTelemetryType.Event {
        data object TourNotesRendered : Event {
            override val name: TourNotesTelemetryEventType = TourNotesTelemetryEventType.TOUR_NOTES_RENDERED
            override val customData: HashMap<String, Any>
                get() = hashMapOf()
        }

        data object TourNotesMaxLengthReached : Event {
            override val name: TourNotesTelemetryEventType = TourNotesTelemetryEventType.TOUR_NOTES_MAX_LENGTH_REACHED
            override val customData: HashMap<String, Any>
                get() = hashMapOf()
        }

        data object TourNotesSaved : Event {
            override val name: TourNotesTelemetryEventType = TourNotesTelemetryEventType.TOUR_NOTES_SAVED
            override val customData: HashMap<String, Any>
                get() = hashMapOf()
        }
    }

    /**
     * Because the interface is sealed, a when over Error covers every case without an else branch.
     */
    sealed interface Error : ZgIlluminateTelemetryType.Error {
        data class TourNotesSaveFailure(
            override val throwable: Throwable,
            val errorReason: String,
        ) : Error {

            override val name: TourNotesTelemetryErrorType = TourNotesTelemetryErrorType.TOUR_NOTES_SAVE_FAILURE

            /**
             * Each instance gets its own empty, mutable map.
             */
            override val customData: HashMap<String, Any> = hashMapOf()

            /**
             * The reason is wrapped once at construction, so it always reflects the errorReason
             * passed in.
             */
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
        }
    }
}
