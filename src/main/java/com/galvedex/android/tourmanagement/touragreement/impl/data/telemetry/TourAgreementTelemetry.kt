/*
 * Defines the telemetry payloads for the tour agreement feature: a feature type, error types that
 * carry a throwable and a reason, and events. Every payload's custom data starts from one shared
 * file-level map that tags the project and feature. Errors copy that map and add a
 * cfe-error-reason entry, while events return the shared map itself.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.data.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

/**
 * Every error and event below uses this map. Errors only read it through plus, but events return
 * this exact instance, so a change made to it through any event would show in every later payload.
 */
private val baseAttributes: HashMap<String, Any> = hashMapOf(
    "cfe-project" to "touring",
    "cfe-feature" to "tour-agreement"
)

object TourAgreementTelemetry {
    // A single anonymous instance whose rawValue is always "tourAgreement", shared by every reader
    // of featureType.
    val featureType: ZgIlluminateTelemetryFeatureType =
        object : ZgIlluminateTelemetryFeatureType {
            override val rawValue: String
                get() = "tourAgreement"
        }

    object Error {

        /**
         * Because this is a data class, equals and hashCode cover throwable and errorReason but
         * not the body properties, which are fixed once at construction. The other errors here
         * follow the same pattern.
         */
        internal data class TourAgreementPageDataMissing(
            override val throwable: Throwable,
            private val errorReason: String,
        ) : ZgIlluminateTelemetryType.Error {
            override val name = TourAgreementTelemetryErrorType.TOUR_AGREEMENT_PAGE_DATA_MISSING
            /**
             * plus builds a new map from the base entries and the reason entry and leaves
             * baseAttributes unchanged. With errorReason "timeout", the result holds cfe-project,
             * cfe-feature and cfe-error-reason=timeout.
             */
            override val customData: HashMap<String, Any> =
                (baseAttributes + hashMapOf<String, Any>(
                    "cfe-error-reason" to errorReason
                )) as HashMap<String, Any>
            override val reason = ZgIlluminateTelemetryErrorReason(errorReason)
        }

        internal data class TourAgreementPageFetchFailure(
            override val throwable: Throwable,
            private val errorReason: String,
        ) : ZgIlluminateTelemetryType.Error {
            override val name = TourAgreementTelemetryErrorType.TOUR_AGREEMENT_PAGE_FETCH_FAILURE
            override val customData: HashMap<String, Any> =
                (baseAttributes + hashMapOf<String, Any>(
                    "cfe-error-reason" to errorReason
                )) as HashMap<String, Any>
            override val reason = ZgIlluminateTelemetryErrorReason(errorReason)
        }

        internal data class TourAgreementPageUnableToParse(
            override val throwable: Throwable,
            private val errorReason: String,
        ) : ZgIlluminateTelemetryType.Error {
            override val name = TourAgreementTelemetryErrorType.TOUR_AGREEMENT_PAGE_UNABLE_TO_PARSE
            override val customData: HashMap<String, Any> =
                (baseAttributes + hashMapOf<String, Any>(
                    "cfe-error-reason" to errorReason
                )) as HashMap<String, Any>
            override val reason = ZgIlluminateTelemetryErrorReason(errorReason)
        }

        internal data class TourAgreementSigningFailure(
            override val throwable: Throwable,
            private val message: String,
            private val zDocsId: String,
        ) : ZgIlluminateTelemetryType.Error {
            override val name = TourAgreementTelemetryErrorType.TOUR_AGREEMENT_SIGNING_FAILURE
            /**
             * Adds a zdocs_id key next to the reason, so signing failures carry four entries where
             * the other errors carry three.
             */
            override val customData: HashMap<String, Any> =
                (baseAttributes + hashMapOf<String, Any>(
                    "cfe-error-reason" to message,
                    "zdocs_id" to zDocsId
                )) as HashMap<String, Any>
            override val reason = ZgIlluminateTelemetryErrorReason(message)
        }

        internal data class TourAgreementNameUpdateFailure(
            override val throwable: Throwable,
            private val message: String,
        ) : ZgIlluminateTelemetryType.Error {
            override val name = TourAgreementTelemetryErrorType.TOUR_AGREEMENT_NAME_UPDATE_FAILURE
            override val customData: HashMap<String, Any> =
                (baseAttributes + hashMapOf<String, Any>(
                    "cfe-error-reason" to message
                )) as HashMap<String, Any>
            override val reason = ZgIlluminateTelemetryErrorReason(message)
        }
    }

    object Event {

        /**
         * A singleton event whose customData getter returns baseAttributes itself on every read,
         * not a copy.
         */
        data object DocumentSigned : ZgIlluminateTelemetryType.Event {
            override val name = TourAgreementTelemetryEventType.TOUR_AGREEMENT_DOCUMENT_SIGNED
            override val customData: HashMap<String, Any>
                get() = baseAttributes
        }

        data object LoadTime : ZgIlluminateTelemetryType.Event {
            override val name = TourAgreementTelemetryEventType.TOUR_AGREEMENT_LOAD_TIME
            override val customData: HashMap<String, Any>
                get() = baseAttributes
        }

        /**
         * Unlike the data objects above, this is a plain class, so each DetailsViewRendered
         * instance is separate and compares by identity.
         */
        class DetailsViewRendered : ZgIlluminateTelemetryType.Event {
            override val name = TourAgreementTelemetryEventType.TOUR_AGREEMENT_DETAILS_VIEW_RENDERED
            override val customData: HashMap<String, Any>
                get() = baseAttributes
        }
    }
}
