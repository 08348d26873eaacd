package com.galvedex.android.messaging.richobject.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

/**
 * Enumeration for all relevant Telemetry events within rich objects.
 *
 * Each nested class represents a single event.
 */
class RichObjectTelemetry {
    sealed class Event {

        /**
         * The event to be tracked when a rich object has been rendered.
         *
         * Includes the [RichObjectType] in the custom data.
         */
        data class MessagingRichObjectRendered(private val type: RichObjectType) : ZgIlluminateTelemetryType.Event {

            override val name = RichObjectsTelemetryEventType.MESSAGING_RICH_OBJECT_RENDERED

            /**
             * Evaluated once at construction, so the custom data always comes from the type this
             * event was created with.
             */
            override val customData = type.toCustomData()
        }

        /**
         * The event to be tracked when a rich object has been clicked.
         */
        data class MessagingRichObjectClicked(private val type: RichObjectType) : ZgIlluminateTelemetryType.Event {
            override val name = RichObjectsTelemetryEventType.MESSAGING_RICH_OBJECT_CLICKED
            override val customData = type.toCustomData()
        }

        /**
         * The event to be tracked when a rich object's home was saved, or its save removed.
         */
        data class MessagingRichObjectSaveHomeSuccess(private val action: SaveHomeAction) : ZgIlluminateTelemetryType.Event {
            override val name = RichObjectsTelemetryEventType.MESSAGING_RICH_OBJECT_SAVE_HOME_SUCCESS
            override val customData = action.toCustomData()
        }

        object Error {
            /**
             * The property data of a property rich object could not be fetched.
             */
            data class MessagingPropertyRichObjectFetchFailure(override val throwable: Throwable) : ZgIlluminateTelemetryType.Error {
                override val name = RichObjectsTelemetryErrorType.MESSAGING_PROPERTY_RICH_OBJECT_FETCH_FAILURE
                override val customData = RichObjectType.PROPERTY.toCustomData()
                override val reason = throwable.message?.let { ZgIlluminateTelemetryErrorReason(it) }
            }

            /**
             * Saving a rich object's home, or removing its save, failed.
             */
            data class MessagingRichObjectSaveHomeFailure(
                private val action: SaveHomeAction,
                override val throwable: Throwable,
            ) : ZgIlluminateTelemetryType.Error {
                override val name = RichObjectsTelemetryErrorType.MESSAGING_RICH_OBJECT_SAVE_HOME_FAILURE
                override val customData = action.toCustomData()
                override val reason = throwable.message?.let { ZgIlluminateTelemetryErrorReason(it) }
            }
        }
    }

    companion object {
        private val featureType = object : ZgIlluminateTelemetryFeatureType {
            override val rawValue = "richObjects"
        }

        /**
         * The feature type the rich objects' requests and events are reported under.
         */
        fun getFeatureType(): ZgIlluminateTelemetryFeatureType = featureType
    }
}
