/*
 * Declares the tour telemetry API: reporting calls for events, error events, exceptions, timed
 * transactions and high-value flows, plus setters for session data that the implementation
 * attaches to every later report. Session data lives until a setter nulls it or clearSessionData
 * runs at the end of a flow. The map parameters default to a fresh HashMap on each call, so
 * callers that pass nothing still get a payload carrying the session values. ZgTourTelemetry
 * implements it by forwarding to ZGTelemetry and a TourLoggingContract logger.
 */
package com.callano.android.touring.telemetry

import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress

/**
 * Implementations may write into any customData map passed in, as ZgTourTelemetry does, so a map
 * reused across calls keeps earlier session and error keys. errorType is required on both error
 * calls. errorReason may be null only for logException, where a null reason just leaves out its
 * key. enterHighValueFlow with no reason falls back to the implementation's default text. In
 * setSessionData and setZpid, a zpid of -1 is handled like null. transactionStart takes no custom
 * data; payload values are attached only at transactionStop.
 */
interface ZgTourTelemetryContract {

    /**
     * ZGTelemetry.logEvent call.
     *
     * @param eventName Name of the event.
     * @param customData Custom data for the event.
     */
    fun logEvent(eventName: String, customData: HashMap<String, Any> = HashMap())

    /**
     * ZGTelemetry.logEvent call with error details.
     *
     * @param eventName Name of the event.
     * @param customData Custom data for the event.
     */
    fun logErrorEvent(
        eventName: String,
        customData: HashMap<String, Any>,
        errorType: ZgTourTelemetryErrorType,
        errorReason: ZgTourTelemetryErrorReason,
        originalException: Exception? = null
    )

    /**
     * ZGTelemetry.logException call.
     *
     * @param exception The exception to log.
     * @param customData Custom data for the event.
     */
    fun logException(
        exception: Exception,
        errorType: ZgTourTelemetryErrorType,
        errorReason: ZgTourTelemetryErrorReason?,
        customData: HashMap<String, Any> = HashMap()
    )

    /**
     * ZGTelemetry.transactionStart call.
     *
     * This should be used as a counter-part for "transactionStop".
     *
     * @param transactionName Name of sequence this belongs to.
     */
    fun transactionStart(
        transactionName: String
    )

    /**
     * ZGTelemetry.transactionStop call.
     *
     * @param transactionName Name of sequence this belongs to.
     * @param customData Custom data for the transaction.
     */
    fun transactionStop(
        transactionName: String,
        customData: HashMap<String, Any> = HashMap(),
    )

    /**
     * ZGTelemetry.enterHighValueFlow call.
     *
     * @param reason Why the high value flow started
     */
    fun enterHighValueFlow(reason: String? = null)

    /**
     * Adds/Updates session data values.
     * Data will be included in all future ZgTourTelemetry calls until it is null'ed or cleared.
     *
     * @param zpid Observed property ID.
     * @param tourType The type of tour associated with this flow.
     */
    fun setSessionData(zpid: Int?, tourType: ZgTourType?)

    /**
     * Adds/Updates custom data values. This should only be used for data that is only useful for one flow.
     * Data will be included in all future ZgTourTelemetry calls until it is null'ed or cleared.
     *
     * @param key The lookup key.
     * @param value The value to be stored.
     */
    fun setSessionData(key: String, value: Any?)

    /**
     * Updates Zpid value of session data.
     *
     * @param zpid Observed property ID.
     */
    fun setZpid(zpid: Int?)

    /**
     * Updates tour type value of session data.
     *
     * @param tourType Type of tour being booked.
     */
    fun setTourType(tourType: ZgTourType?)

    /**
     * Updates session ingress data.
     *
     * @param ingress Flow the ingress comes in from
     */
    fun setIngress(ingress: TourTelemetryIngress?)

    /**
     * Add contact form variant to session data.
     *
     * @param variant The contact form variant.
     */
    fun setContactFormVariant(variant: ContactFormVariant?)

    /**
     * Removes all added session data. This should be called when ending a flow.
     */
    fun clearSessionData()

    /**
     * Adds/Updates appointment hash value of session data.
     *
     * @param appointmentHash hash of the appointment.
     */
    fun setAppointmentHash(appointmentHash: String)

    /**
     * Updates session touring direct connect V2 flag
     *
     * @param isTouringDirectConnectV2Enabled Whether the touring direct connect V2 feature flag is enabled
     */
    fun setTouringDirectConnectV2Enabled(isTouringDirectConnectV2Enabled: Boolean)

    /**
     * Updates session contact agent direct connect V2 flag
     *
     * @param isContactAgentDirectConnectV2Enabled Whether the contact agent direct connect V2 feature flag is enabled
     */
    fun setContactAgentDirectConnectV2Enabled(isContactAgentDirectConnectV2Enabled: Boolean)

    /**
     * Adds/Updates unified contact form for rentals feature flag value to session data.
     *
     * @param isUnifiedContactForm Whether the feature flag for 'unified contact form' is enabled
     */
    fun setIsUnifiedContactForm(isUnifiedContactForm: Boolean)
}
