/*
 * Loads contact form data as soon as the view model is built, then picks the next screen by
 * emitting one navigation action on internalActionData. The init block passes the repo's start
 * data (zpid, loginMemento, zuid and mapped form type) to the inherited fetchContactFormData. The
 * overridden parseContactFormData and onGqlResponseError turn the outcome into a navigation
 * action. contactFormRepo is the shared state: parseContactFormData may replace its start data
 * with render data built from the response, and may set its tourTimes, before emitting. Telemetry
 * attributes are set before any routing, and a module-initialized event is logged only when a
 * native form screen is chosen.
 */
package com.galvedex.android.touring.contactform.impl.ui.loading

import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.webservices.queries.zggraph.type.FormType
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.form.loading.ZgFormLoadingViewModel
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import dagger.assisted.AssistedInject
import dagger.assisted.Assisted

/**
 * contactFormRepo is assisted, so the caller supplies it per screen. featureFlags is read from
 * contactFormRepo.contactFormStartData while the superclass is being constructed, so the repo must
 * already hold start data when this view model is created.
 */
class ContactFormLoadingViewModel @AssistedInject constructor(
    @Assisted private val contactFormRepo: ContactFormRepo,
    connectivityManager: ZgTourConnectivityManager,
    tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo,
    private val tourContactFormRenderDataApi: TourContactFormRenderDataApi,
    private val tourTelemetry: ZgTourTelemetryContract,
    private val formDataBuilder: FormDataBuilder,
    private val webViewProvider: TourWebViewIntentProvider,
) : ZgFormLoadingViewModel<ContactFormLoadingState, GtaCoreMviAction, GtaCoreMviIntent>(
    initialState = ContactFormLoadingState.LoadingState,
    featureFlags = contactFormRepo.contactFormStartData.featureFlags,
    connectivityManager,
    tourTelemetry,
    tourZgGraphGqlRepo
) {
    /**
     * The fetch starts at construction rather than on an intent; submitIntent ignores every
     * intent, so nothing else can trigger loading.
     */
    init {
        handleFetchContactFormData()
    }

    private fun handleFetchContactFormData() {
        // The default tour form flag decides whether the ASAP tour type is included in the
        // supported types sent with the request.
        val includeAsap = featureFlags.isDefaultTourFormEnabled
        val supportedTourTypes = ZgTour.getSupportedTourTypes(includeAsap, true)

        fetchContactFormData(
            zpid = contactFormRepo.contactFormStartData.zpid,
            loginMemento = contactFormRepo.contactFormStartData.loginMemento,
            zuid = contactFormRepo.contactFormStartData.zuid,
            supportedTourTypes = supportedTourTypes,
            formType = contactFormRepo.contactFormStartData.formType.toZgGraphFormType(),
            formDataBuilder = formDataBuilder,
        )
    }

    /**
     * The order matters: telemetry first, then render data is filled in only if missing, then the
     * start data is read again because initializeTourFormRenderData replaces it.
     */
    override fun parseContactFormData(contactFormData: ZgFormContactFormData) {

        setTelemetryAttributes(contactFormData)

        // Render data supplied by the caller takes precedence; in that case the response's cfrd is
        // never parsed.
        if (contactFormRepo.contactFormStartData.tourContactFormRenderData == null) {
            initializeTourFormRenderData(contactFormData)
        }
        // This is read after the possible initialize call so the replaced start data is seen, not
        // the earlier copy.
        val tourContactFormRenderData = contactFormRepo.contactFormStartData.tourContactFormRenderData

        // Opaque render data is only usable with both a request id and an HMAC
        val validOpaqueData = tourContactFormRenderData?.run {
            // If the render data is null, run is skipped and the elvis yields false, which falls
            // through to the webview or error route.
            isOpaqueVariant && hasRequestId() && hasHmac()
        } ?: false
        if (validOpaqueData) {

            // Contact agent forms go straight to the contact form screen without looking at tour
            // time selection.
            if (contactFormRepo.contactFormStartData.isContactAgentForm) {
                internalActionData.tryEmit(
                    ContactFormLoadingAction.NavigateToContactFormScreen(
                        contactFormRepo.contactFormStartData,
                        contactFormData
                    )
                )
                logContactAgentFormModuleInitialized()
            } else {
                // Standard tour flow: a time chosen before this screen lets the time management
                // step be skipped.
                val tourTimeSelectionData = contactFormRepo.contactFormStartData.standardTourTimeSelectionData

                if (tourTimeSelectionData != null) {

                    // tourTimes is set before the navigation action is emitted so the contact form
                    // screen finds exactly one time, the selected one.
                    contactFormRepo.tourTimes = listOf(tourTimeSelectionData.selectedDateTime)

                    internalActionData.tryEmit(
                        ContactFormLoadingAction.NavigateToContactFormScreen(
                            contactFormRepo.contactFormStartData,
                            contactFormData
                        )
                    )
                } else {
                    // With no preselected time the user is sent to pick one first; tourTimes is
                    // left untouched here.
                    internalActionData.tryEmit(
                        ContactFormLoadingAction.NavigateToTimeManagementScreen(
                            contactFormRepo.contactFormStartData,
                            contactFormData
                        )
                    )
                }
                // Logged once for both tour branches, after the navigation action has been
                // emitted.
                logTourFormModuleInitialized()
            }
        } else {
            // The opaque data is missing or incomplete. The backup webview is preferred when start
            // data provides one; otherwise the error screen is shown. Neither route logs the
            // module-initialized event.
            val backupWebViewData = contactFormRepo.contactFormStartData.backupWebViewData
            if (backupWebViewData != null) {
                internalActionData.tryEmit(
                    ContactFormLoadingAction.NavigateToBackUpWebview(
                        webViewProvider.getActivityIntent(backupWebViewData),
                    )
                )
            } else {
                internalActionData.tryEmit(
                    ContactFormLoadingAction.NavigateToErrorScreen
                )
            }
        }
    }

    /**
     * Rebuilds the start data as a copy whose render data comes from the response's cfrd. When
     * propertyData is null, the safe call passes null to getTourContactFormRenderData.
     * contactFormData is explicitly passed as null to initialize.
     */
    private fun initializeTourFormRenderData(contactFormData: ZgFormContactFormData) {
        contactFormRepo.initialize(
            contactFormRepo.contactFormStartData.copy(
                tourContactFormRenderData = with(tourContactFormRenderDataApi) {
                    contactFormData.propertyData?.cfrd.getTourContactFormRenderData()
                }
            ),
            contactFormData = null
        )
    }

    /**
     * Intentionally a no-op; this screen only reacts to the fetch result.
     */
    override fun submitIntent(intent: GtaCoreMviIntent) {}

    /**
     * A failed query always routes to the error screen; the backup webview is not tried here.
     */
    override fun onGqlResponseError() {
        internalActionData.tryEmit(ContactFormLoadingAction.NavigateToErrorScreen)
    }

    /**
     * The when is an expression with no else branch, so any new ContactFormType value must be
     * mapped here for the code to compile. A null type stays null.
     */
    private fun ContactFormType?.toZgGraphFormType() = when (this) {
        ContactFormType.STANDARD -> FormType.STANDARD
        ContactFormType.INSTANT -> FormType.INSTANT
        ContactFormType.INSTANT_BOOK -> FormType.INSTANT_BOOK
        ContactFormType.OPAQUE -> FormType.OPAQUE
        null -> null
    }

    private fun setTelemetryAttributes(contactFormData: ZgFormContactFormData) {
        // tourType is null when property data, eligibility data or the tour type string is
        // missing.
        val tourType = contactFormData.propertyData?.eligibilityData?.propertyTourTypeString?.let {
            ZgTourType.find(it)
        }
        tourTelemetry.setTourType(tourType)
        // Always true, because every form loaded through this view model is the unified contact
        // form.
        tourTelemetry.setIsUnifiedContactForm(true)
    }

    private fun logContactAgentFormModuleInitialized() {
        // Same event name as the tour variant; only the cfe-tour-feature value tells contact agent
        // and tour forms apart.
        tourTelemetry.logEvent(
            "contactFormModuleInitialized",
            getTelemetryCustomData().apply {
                put("cfe-tour-feature", "contactAgentCFU")
            }
        )
    }

    private fun logTourFormModuleInitialized() {
        tourTelemetry.logEvent(
            "contactFormModuleInitialized",
            getTelemetryCustomData().apply {
                put("cfe-tour-feature", "standardCFU")
            }
        )
    }

    /**
     * A new map is built on every call, so the put inside each log method never leaks into another
     * event's data.
     */
    private fun getTelemetryCustomData(): HashMap<String, Any> = hashMapOf(
        "cfe-lead-submission-source" to ZgFormLeadSubmitterSource.CONTACT_FORM
    )
}
