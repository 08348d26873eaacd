/*
 * Stamps every event, error, exception and transaction stop with the current tour session's
 * parameters before sending it to ZGTelemetry and, for events and exceptions, to the injected
 * logger. Setter methods fill private session fields and a caller-keyed map. Each reporting call
 * passes the caller's map through addDefaultCustomData, which writes those values into it, and the
 * error paths then add error keys. Session values stay attached to every later call until
 * overwritten, nulled or cleared, so a flow sets them as it goes and clears them at its end.
 */
package com.callano.android.touring.telemetry

import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.ZGTelemetry
import com.zg.android.monitoring.ZodiacTeams
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress

/**
 * projectName is always attached under cfe-project; deviceId is attached only when non-null.
 */
internal class ZgTourTelemetry(
    private val logger: TourLoggingContract,
    private val projectName: String,
    private val deviceId: String?
) : ZgTourTelemetryContract {

    // Standardized CFE session parameters
    private var zpid: String? = null
    /**
     * Each session field is null until set and is left out of the payload while null.
     */
    private var appointmentHash: String? = null
    private var tourType: ZgTourType? = null
    private var ingress: TourTelemetryIngress? = null
    /**
     * The flags are nullable Booleans so that an unset flag is omitted rather than reported as
     * false.
     */
    private var isTouringDirectConnectV2Enabled: Boolean? = null
    private var isContactAgentDirectConnectV2Enabled: Boolean? = null
    private var isUnifiedContactForm: Boolean? = null
    private var contactFormVariant: ContactFormVariant? = null


    // Caller defined custom data to be added to all ZGTelemetry calls
    private val customSessionData = mutableMapOf<String, String>()

    /**
     * The caller's map is mutated in place, and the same instance goes to both ZGTelemetry and the
     * breadcrumb logger.
     */
    override fun logEvent(eventName: String, customData: HashMap<String, Any>) {
        addDefaultCustomData(customData).run {
            ZGTelemetry.logEvent(eventName, this)
            logger.logBreadcrumb(eventName, this)
        }
    }

    override fun logErrorEvent(
        eventName: String,
        customData: HashMap<String, Any>,
        errorType: ZgTourTelemetryErrorType,
        errorReason: ZgTourTelemetryErrorReason,
        originalException: Exception?
    ) {
        // Unlike logException, this path sends an ordinary event and breadcrumb rather than an
        // exception record; the exception only contributes its message.
        addDefaultCustomData(customData)
            .addErrorType(errorType, errorReason, originalException)
            .run {
                ZGTelemetry.logEvent(eventName, this)
                logger.logBreadcrumb(eventName, this)
            }
    }

    override fun logException(
        exception: Exception,
        errorType: ZgTourTelemetryErrorType,
        errorReason: ZgTourTelemetryErrorReason?,
        customData: HashMap<String, Any>
    ) {
        addDefaultCustomData(customData)
            .addErrorType(errorType, errorReason, exception)
            .run {
                ZGTelemetry.logException(exception, this)
                // The logger gets the whole enriched map flattened with toString rather than as
                // structured data.
                logger.logNonFatalException(exception, this.toString())
            }
    }

    override fun transactionStart(
        transactionName: String
    ) {
        // No session data is attached at start; it is added only when the transaction stops.
        ZGTelemetry.transactionStart(transactionName)
    }

    override fun transactionStop(
        transactionName: String,
        customData: HashMap<String, Any>
    ) {
        addDefaultCustomData(customData).run {
            ZGTelemetry.transactionStop(transactionName, this)
        }
    }

    override fun enterHighValueFlow(reason: String?) {
        // A null reason falls back to the default, so enterHighValueFlow() reports zg-tour
        // started.
        val reasonString = reason ?: DEFAULT_HIGH_VALUE_FLOW_REASON
        ZGTelemetry.enterHighValueFlow(
            HighValueFlowData(
                reason = reasonString,
                owner = ZodiacTeams.GrandTouringAndroid
            )
        )
    }

    override fun setSessionData(zpid: Int?, tourType: ZgTourType?) {
        // -1 is treated like null, so setSessionData(-1, type) drops cfe-zpid while still
        // replacing the tour type, even when the type is null.
        this.zpid = if (zpid == null || zpid == -1) null else zpid.toString()
        this.tourType = tourType
    }

    override fun setSessionData(key: String, value: Any?) {
        // A non-null value is stored in its string form, so 3 becomes "3"; a null value removes
        // the key instead.
        value?.apply {
            customSessionData[key] = value.toString()
        } ?: customSessionData.remove(key)
    }

    override fun setZpid(zpid: Int?) {
        this.zpid = if (zpid == null || zpid == -1) null else zpid.toString()
    }

    override fun setTourType(tourType: ZgTourType?) {
        this.tourType = tourType
    }

    override fun setIngress(ingress: TourTelemetryIngress?) {
        this.ingress = ingress
    }

    override fun setContactFormVariant(variant: ContactFormVariant?) {
        this.contactFormVariant = variant
    }

    /**
     * appointmentHash and ingress are not reset here, so they keep being attached after a clear
     * until set again.
     */
    override fun clearSessionData() {
        zpid = null
        tourType = null
        contactFormVariant = null
        isTouringDirectConnectV2Enabled = null
        isContactAgentDirectConnectV2Enabled = null
        isUnifiedContactForm = null
        customSessionData.clear()
    }

    override fun setAppointmentHash(appointmentHash: String) {
        this.appointmentHash = appointmentHash
    }

    override fun setTouringDirectConnectV2Enabled(isTouringDirectConnectV2Enabled: Boolean) {
        this.isTouringDirectConnectV2Enabled = isTouringDirectConnectV2Enabled
    }

    override fun setContactAgentDirectConnectV2Enabled(isContactAgentDirectConnectV2Enabled: Boolean) {
        this.isContactAgentDirectConnectV2Enabled = isContactAgentDirectConnectV2Enabled
    }

    override fun setIsUnifiedContactForm(isUnifiedContactForm: Boolean) {
        this.isUnifiedContactForm = isUnifiedContactForm
    }

    private fun addDefaultCustomData(customData: HashMap<String, Any>) =
        customData.apply {
            put("cfe-project", projectName)
            appointmentHash?.apply {
                put("cfe-appointment-hash", this)
            }
            zpid?.apply {
                put("cfe-zpid", this)
            }
            // tourType and ingress are stored as the objects themselves, while contactFormVariant
            // contributes its value property.
            tourType?.apply {
                put("cfe-tour-type", this)
            }
            deviceId?.apply {
                put("cfe-device-id", this)
            }
            ingress?.apply {
                put("cfe-ingress", this)
            }
            contactFormVariant?.apply {
                put("cfe-contact-form-variant", this.name)
            }
            isTouringDirectConnectV2Enabled?.apply {
                put("cfe-dcv2-touring", this)
            }
            isContactAgentDirectConnectV2Enabled?.apply {
                put("cfe-dcv2-contact-agent", this)
            }
            isUnifiedContactForm?.apply {
                put("cfe-unified-form", this)
            }
            // Custom entries are written last. A key such as cfe-zpid set through
            // setSessionData(key, value) therefore overrides the standard field and any caller
            // entry with the same key.
            customSessionData.forEach { (key, value) ->
                put(key, value)
            }
        }

    private fun HashMap<String, Any>.addErrorType(
        type: ZgTourTelemetryErrorType,
        reason: ZgTourTelemetryErrorReason?,
        originalException: Exception?
    ) =
        apply {
            put("cfe-error-type", type.value)
            reason?.let {
                put("cfe-error-reason", it.value)
            }
            originalException?.let {
                // The exception's localized message goes under this key, whatever kind of
                // exception was passed, unless the caller already put a server error body there.
                putIfAbsent("cfe-lead-submission-error-body", it.localizedMessage)
            }
        }

    companion object {
        private const val DEFAULT_HIGH_VALUE_FLOW_REASON = "zg-tour started"
    }
}
