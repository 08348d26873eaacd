/*
 * Reports contact-agent form activity to ZgTour.analyticsContract in two kinds of event:
 * clickstream lanes built from envelope, trigger, semantic and contact-request-form blocks, and
 * label events tagged with the custom dimension map. Several methods send both kinds in one call.
 * Every form block comes from getClickstreamContactRequestForm, which combines the injected form
 * data with two pieces of mutable state: displayedFormData, which callers may replace, and the
 * tour type stored by setSessionData. Calls made before setSessionData therefore report a null
 * tour type, and the form impression then reports no financing checkbox.
 */
package com.callano.android.touring.analyticstracker

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent
import com.galvedex.android.touring.analytics.TourClickstreamTopicTag
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType
import com.galvedex.android.touring.analytics.buildClickstreamContactRequestForm
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.touring.analytics.toClickstreamTriggerLocation
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import javax.inject.Inject

/**
 * Anvil binds this class as the ZgFormContactAgentAnalyticsTracker within
 * ContactAgentFormAnvilScope. Its only dependency is the form data injected through the
 * constructor.
 */
@ContributesBinding(scope = ContactAgentFormAnvilScope::class)
class ZgFormContactAgentAnalyticsTrackerImpl @Inject constructor(
    private val contactAgentFormData: ZgFormContactAgentFormData,
) : ZgFormContactAgentAnalyticsTracker {
    /**
     * Null until setSessionData runs, and getClickstreamContactRequestForm passes it on as is, so
     * earlier events carry no tour type.
     */
    private var tourType: ZgTourType? = null
    /**
     * Computed once, on the first event that reads it, and then reused, so the strings reflect the
     * injected form data at that moment. Keys 6, 83 and 27 are always present, giving three or
     * four entries.
     */
    private val customDimens: Map<Int, String> by lazy {
        mutableMapOf(
          6 to contactAgentFormData.zpid.toString(),
          83 to contactAgentFormData.tourContactFormRenderData.leadId,
        ).apply {
            // Key 14 is added only when propertyTypeForAnalytics is non-null; otherwise the map
            // has no key 14 at all.
            contactAgentFormData.propertyTypeForAnalytics?.let { propertyTypeForAnalytics ->
                set(14, propertyTypeForAnalytics)
            }
            set(27, contactAgentFormData.tourContactFormRenderData.variant)
        }
    }

    /**
     * Declared before displayedFormData because property initializers run in declaration order;
     * placed below it, this array would still be null when the default form data is built.
     */
    private val defaultDisplayedFormDataFields = arrayOf("Name", "Phone", "Email", "Message")

    /**
     * Events report the "Contact agent" title, the "Send" button and the default fields until the
     * form sets what it shows.
     */
    override var displayedFormData: ZgTourDisplayedFormData? = ZgTourDisplayedFormData(
        "Contact agent",
        arrayOf("Send"),
        defaultDisplayedFormDataFields)

    /**
     * Read only by the form impression. The submit and checkbox-impression methods pass their own
     * checkbox data instead.
     */
    private var financingCheckboxData: FinancingCheckboxData? = null

    /**
     * Overwrites both values on every call, so a null checkbox argument clears any previously
     * stored one.
     */
    override fun setSessionData(tourType: ZgTourType, financingCheckboxData: FinancingCheckboxData?) {
        this.tourType = tourType
        this.financingCheckboxData = financingCheckboxData
    }

    /**
     * Records the form view through trackScreen, unlike every other method here, which uses
     * trackEvent. The trigger object comes from the injected placement, and the financing checkbox
     * comes from the session data.
     */
    override fun trackClickstreamImpressionEvent(contactFormData: ZgFormContactFormData, contactFormLocation: ContactFormLocation) {
        val envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.NATIVE_CONTACT_FORM_VIEW)
        val trigger = buildClickstreamTriggerBlock(
          contactFormLocation.toClickstreamTriggerLocation(),
          TourClickstreamTriggerType.IMPRESSION,
          contactAgentFormData.placement.toTriggerObject(),
          TourClickstreamTriggerSource.CONTACT_FORM,
        )
        val semantic = buildClickstreamSemantic(
          TourClickstreamSemanticEvent.VIEW_CONTENT,
          listOf(TourClickstreamTopicTag.CONTACT_REQUEST),
        )
        val form = getClickstreamContactRequestForm(financingCheckboxData)
        ZgTour.analyticsContract.trackScreen(newLane = buildClickstreamLane(envelope, trigger, semantic, form))
    }

    /**
     * Unlike the impression, this takes the placement from the argument rather than the injected
     * form data. It takes the checkbox data from the submission, so the session's checkbox value
     * does not apply here. Only a lane is sent, with no label or custom dimensions.
     */
    override fun trackClickstreamSubmitEvent(contactFormSubmissionData: ZgFormContactFormSubmissionData,
                                             contactFormPlacement: TourFormPlacement,
                                             contactFormLocation: ContactFormLocation) {
        val envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.NATIVE_CONTACT_FORM_SUBMIT)
        val trigger = buildClickstreamTriggerBlock(
          contactFormLocation.toClickstreamTriggerLocation(),
          TourClickstreamTriggerType.INTERACTION,
          contactFormPlacement.toTriggerObject(),
          TourClickstreamTriggerSource.CONTACT_FORM_SUBMIT_BUTTON,
        )
        val semantic = buildClickstreamSemantic(
          TourClickstreamSemanticEvent.REQUEST_CONTACT_COMPLETE,
          listOf(TourClickstreamTopicTag.CONTACT_REQUEST),
        )
        val form = getClickstreamContactRequestForm(contactFormSubmissionData.financingCheckboxData)
        ZgTour.analyticsContract.trackEvent(newLane = buildClickstreamLane(envelope, trigger, semantic, form))
    }

    /**
     * Sends one event that carries both the label with the custom dimensions and a clickstream
     * lane. The location is fixed to HOME_DETAILS whatever the form's location, and the form block
     * has no checkbox data.
     */
    override fun trackPhoneClickedEvent() {
        val envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.SELLER_AGENT_PHONE_CLICKED_EVENT)
        val trigger = buildClickstreamTriggerBlock(
          TourClickstreamTriggerLocation.HOME_DETAILS,
          TourClickstreamTriggerType.INTERACTION,
          contactAgentFormData.placement.toTriggerObject(),
          TourClickstreamTriggerSource.CALL_BUTTON_AGENT,
        )
        val semantic = buildClickstreamSemantic(
          TourClickstreamSemanticEvent.CALL_REQUEST,
          listOf(TourClickstreamTopicTag.CALL_REQUEST),
        )
        val lane = buildClickstreamLane(envelope, trigger, semantic, getClickstreamContactRequestForm())
        ZgTour.analyticsContract.trackEvent("Homes", "Contact Lightbox", "ContactAgent-phoneClicked", 0L, customDimens, lane)
    }

    /**
     * Label-only event; no lane is sent.
     */
    override fun trackGaSubmissionErrorEvent() {
        ZgTour.analyticsContract.trackEvent("Homes", "Contact Lightbox", "ContactAgent-error", 0L, customDimens)
    }

    /**
     * The zip code is appended to the label unchanged, so "10001" gives
     * "ContactAgent-submitted-10001".
     */
    override fun trackGaSubmitEvent(zipCode: String) {
        ZgTour.analyticsContract.trackEvent("Homes", "Contact Lightbox", "ContactAgent-submitted-$zipCode", 0L, customDimens)
    }

    /**
     * The label ends in the name of the checkbox type's enum constant. The same checkbox data
     * fills the lane's form block, whatever the session holds.
     */
    override fun trackCheckboxImpression(financingCheckboxData: FinancingCheckboxData, contactFormLocation: ContactFormLocation) {
        val envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.NATIVE_CONTACT_FORM_VIEW)
        val trigger = buildClickstreamTriggerBlock(
          contactFormLocation.toClickstreamTriggerLocation(),
          TourClickstreamTriggerType.IMPRESSION,
          contactAgentFormData.placement.toTriggerObject(),
          TourClickstreamTriggerSource.CONTACT_FORM,
        )
        val semantic = buildClickstreamSemantic(
          TourClickstreamSemanticEvent.VIEW_CONTENT,
          listOf(TourClickstreamTopicTag.CONTACT_REQUEST),
        )
        val lane = buildClickstreamLane(envelope, trigger, semantic, getClickstreamContactRequestForm(financingCheckboxData))
        ZgTour.analyticsContract.trackEvent("Homes", "Contact Lightbox",
          "ContactAgent-financingCheckboxImpression-${financingCheckboxData.financeCheckboxType.name}", 0L, customDimens, lane)
    }

    /**
     * Label-only counterpart of trackClickstreamImpressionEvent that sends no lane, so recording
     * both kinds of event needs both calls.
     */
    override fun trackGaImpressionEvent() {
        ZgTour.analyticsContract.trackEvent("Homes", "Contact Lightbox", "ContactAgent-viewed", 0L, customDimens)
    }

    /**
     * true gives "ContactAgent-financingChecked" and false gives
     * "ContactAgent-financingUnchecked"; no lane is sent.
     */
    override fun trackGaFinancingCheckboxSubmitEvent(isWantingFinancingWithZhl: Boolean) {
        val label = if (isWantingFinancingWithZhl) "ContactAgent-financingChecked" else "ContactAgent-financingUnchecked"
        ZgTour.analyticsContract.trackEvent("Homes", "Contact Lightbox", label, 0L, customDimens)
    }

    /** Both inline placements report the same object, as the close event does. */
    private fun TourFormPlacement.toTriggerObject(): TourClickstreamTriggerObject = when (this) {
        // The when is an expression, so Kotlin requires every TourFormPlacement constant to be
        // covered. A new constant stops compilation here and in trackCloseEvent until it is
        // mapped.
        TourFormPlacement.LIGHTBOX -> TourClickstreamTriggerObject.CONTACT_FORM_LIGHTBOX
        TourFormPlacement.INLINE_FSHDP -> TourClickstreamTriggerObject.INLINE_CONTACT_FORM
        TourFormPlacement.INLINE_HUB_AND_SPOKE -> TourClickstreamTriggerObject.INLINE_CONTACT_FORM
    }

    /**
     * Maps the placement argument with the same cases as toTriggerObject. The location is fixed to
     * HOME_DETAILS, and the form block has no checkbox data.
     */
    override fun trackCloseEvent(contactFormPlacement: TourFormPlacement) {
        val object_type = when (contactFormPlacement) {
            TourFormPlacement.LIGHTBOX -> TourClickstreamTriggerObject.CONTACT_FORM_LIGHTBOX
            TourFormPlacement.INLINE_FSHDP -> TourClickstreamTriggerObject.INLINE_CONTACT_FORM
            TourFormPlacement.INLINE_HUB_AND_SPOKE -> TourClickstreamTriggerObject.INLINE_CONTACT_FORM
        }
        val envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.CLOSE_FORM)
        val trigger = buildClickstreamTriggerBlock(
          TourClickstreamTriggerLocation.HOME_DETAILS,
          TourClickstreamTriggerType.INTERACTION,
          object_type,
          TourClickstreamTriggerSource.BUTTON_TO_CLOSE_FORM,
        )
        val semantic = buildClickstreamSemantic(
          TourClickstreamSemanticEvent.CLOSE_MODAL,
          listOf(TourClickstreamTopicTag.CONTACT_REQUEST),
        )
        val form = getClickstreamContactRequestForm()
        val lane = buildClickstreamLane(envelope, trigger, semantic, form)
        ZgTour.analyticsContract.trackEvent("Homes", "Contact Lightbox", "ContactAgent-closed", 0L, customDimens, lane)
    }

    /**
     * With the default argument, the form block reports no financing checkbox. If
     * displayedFormData is null, the title is null and the buttons and fields become empty arrays.
     * Otherwise they are whatever was last assigned, starting from the default title, button and
     * four fields.
     */
    private fun getClickstreamContactRequestForm(financingCheckboxData: FinancingCheckboxData? = null): ContactRequestForm {
        val title = displayedFormData?.title
        // The form style comes from contactAgentFormData.variant, while custom dimension 27 reads
        // tourContactFormRenderData.variant, a separate source.
        val formStyle = contactAgentFormData.variant.value
        val buttons = displayedFormData?.buttons ?: emptyArray()
        val fields = displayedFormData?.fields ?: emptyArray()
        val leadId = contactAgentFormData.tourContactFormRenderData.leadId
        return buildClickstreamContactRequestForm(title, formStyle, buttons, fields, tourType, financingCheckboxData, leadId)
    }
}
