package com.galvedex.android.miso.questionnaire.analytics.models

/**
 * Class representing the data to send with analytic events.
 */
class QuestionnaireAnalyticData {
    /**
     * Analytic event data class.
     *
     * @param questionnaireTimePassed The recorded questionnaire runtime,
     *  reported to the Datadog backend as the load time.
     * @param tParam The "t" parameter value
     * @param pageType The name of the parent page the questionnaire is being shown on
     * @param pageTypeTriggerName The name of the questionnaire's trigger
     * @param triggerSource The source associated with the trigger
     * @param eventTypeVersionId A version ID for each event type
     */
    data class QuestionnaireAnalyticEventData(
        val questionnaireTimePassed: Long = 0,
        val tParam: String? = null,
        val pageType: String? = null,
        val pageTypeTriggerName: String? = null,
        val triggerSource: String? = null,
        val eventTypeVersionId: String? = null
    ) {
        // Optional values are only added to the map when they are set.
        fun toDatadogEventDataMap(): MutableMap<String, Any> {
            // Load time is always present, so a default instance still yields
            // {"SellerUpsellLoadTime": 0}. It is the only key when every optional field is null.
            return mutableMapOf<String, Any>(
                "SellerUpsellLoadTime" to questionnaireTimePassed
            ).apply {
                // A null field leaves its key out of the map rather than storing null, because the
                // map only holds non-null Any values.
                tParam?.let { put("SellerUpsellLocation", it) }
                pageTypeTriggerName?.let { put("SellerPageID", it) }
                triggerSource?.let { put("InteractionSource", it) }
            }
        }
    }

    /**
     * Error data sent to monitoring when a questionnaire request fails.
     *
     * @param error The failure of a remote call
     * @param exception A failure thrown while the questionnaire ran a use case
     * @param latency The questionnaire's runtime when the error happened, in milliseconds
     * @param tParam The "t" parameter value
     */
    data class QuestionnaireAnalyticErrorData(
        val error: Throwable? = null,
        val exception: Throwable? = null,
        val latency: Long = 0,
        val tParam: String? = null,
    )

    /**
     * Data sent when the user taps the phone number in a questionnaire tooltip.
     *
     * @param zpid The property the questionnaire is for
     * @param tParam The "t" parameter value
     * @param productSuite The product suite assigned to the seller
     * @param buyBoxType The buy box type shown to the seller
     * @param phoneNumberType The type of the phone number tapped
     */
    data class TooltipPhoneNumberAnalyticsData(
        val zpid: Int,
        val tParam: String?,
        val productSuite: String?,
        val buyBoxType: String?,
        val phoneNumberType: String,
    )
}
