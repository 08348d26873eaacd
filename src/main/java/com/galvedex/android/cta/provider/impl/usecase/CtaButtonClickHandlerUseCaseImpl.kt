/*
 * Turns CTA button clicks into navigation: a native contact or tour form, a submit-flow screen, a
 * tour management page, an in-app web view or an external route. Both public entry points record a
 * telemetry ingress first, then hand off to private launchers. Each launcher runs its work inside
 * activityProvider.useForegroundActivity and does nothing when no activity is given. The two
 * getTourFormLaunchIntent overloads choose between the submit flow and the contact form from the
 * ingress and tour feature flags. When the search-result path gets no intent, it falls back to
 * routing to the button's backup URL.
 */
package com.galvedex.android.cta.provider.impl.usecase

import android.content.Context
import android.content.Intent

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.cta.provider.usecase.CtaButtonClickHandlerUseCase
import com.galvedex.android.cta.provider.usecase.TourManagementNavigationUseCase
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaButton.MessageContactButton
import com.galvedex.android.ctaprovider.CtaButton.TourContactButton
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.ctaprovider.ZpidCtaButton
import com.galvedex.android.ctaprovider.navigation.external.CtaProviderExternalRouteProvider
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.util.getLoginMemento
import com.galvedex.android.re.ui.util.getNonDirectConnectTouringFeatureFlags
import com.galvedex.android.re.ui.util.getSid
import com.galvedex.android.re.ui.util.getSsid
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.contactform.pub.usecase.ContactFormUseCase
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourFormLaunchData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.ZuidProvider
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import com.callano.android.touring.util.SubmitFlowInputConverter
import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

/**
 * Contributed as the app-scoped binding for CtaButtonClickHandlerUseCase, so injection sites
 * asking for the interface receive this class.
 */
@ContributesBinding(AppScope::class)
class CtaButtonClickHandlerUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val zillowCookieManager: ZillowCookieManager,
    private val zuidProvider: ZuidProvider,
    private val webViewActivityIntentProvider: WebViewActivityIntentProvider,
    private val tourTelemetry: ZgTourTelemetryContract,
    private val ctaProviderExternalRouteProvider: CtaProviderExternalRouteProvider,
    private val tourFeatureFlags: TourFeatureFlags,
    private val contactFormUseCase: ContactFormUseCase,
    private val submitFlowInputConverter: SubmitFlowInputConverter,
    private val submitFlowIntentProvider: SubmitFlowIntentProvider,
    private val loginManagerInterface: LoginManagerInterface,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val tourManagementNavigationUseCase: TourManagementNavigationUseCase
) : CtaButtonClickHandlerUseCase {

    /**
     * Photo-viewer entry point; a null props object makes the whole call a no-op.
     */
    override fun handleCtaButtonClicked(photoViewerCtaProps: PhotoViewerCtaProps?) {
        // The branches below are ordered by priority, and each one returns as soon as it handles
        // the click: contact-agent form data, then tour form data, then the button type. Props
        // with both form data sets therefore only ever open the contact-agent form.
        photoViewerCtaProps?.let { props ->
            props.contactAgentFormData?.let { data ->
                launchContactAgentForm(data, props.button, TourTelemetryIngress.PHOTO_GALLERY_CONTACT_AGENT)
                return
            }
            props.tourFormData?.let {
                launchTourForm(it, props.tourType, TourTelemetryIngress.PHOTO_GALLERY_TOUR)
                return
            }
            // Reached only when neither kind of form data is present.
            when (props.button) {
                is CtaButton.TourDetailsButton -> {
                    // An explicit cast is used because the when subject is a property read, so
                    // smart casting is not applied to props.button here.
                    val appointmentHash = (props.button as CtaButton.TourDetailsButton).appointmentHash
                    if (appointmentHash == null) {
                        // A missing appointment hash is only logged; nothing is opened for the
                        // user.
                        tourTelemetry.logErrorEvent(
                            "appointmentHash must be not null",
                            hashMapOf(),
                            ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_ERROR,
                            ZgTourTelemetryErrorReason.TMP_LOADING_FAILURE
                        )
                    } else {
                        tourManagementNavigationUseCase.navigateToTourManagementPage(appointmentHash)
                    }
                }
                else -> {
                    // An internal webUrl wins over externalWebUrl; when both are null the click
                    // does nothing.
                    props.webUrl?.let {
                        launchWebView(it, props.ctaButtonTitle)
                        return
                    }
                    props.externalWebUrl?.let {
                        ctaProviderExternalRouteProvider.routeTo(it, props.zpid)
                    }
                }
            }
        }
    }

    /**
     * Search-result card entry point. ctaButton must be a ZpidCtaButton, or the cast on the next
     * line throws; buttons whose zpid is null are ignored entirely.
     */
    override fun handleCtaButtonClicked(
        ctaButton: CtaButton,
        contactFormLocation: ContactFormLocation,
        onCtaButtonClicked: (ZpidCtaButton) -> Unit
    ) {
        val zpid = (ctaButton as ZpidCtaButton).zpid?.toInt()
        if (zpid != null) {
            // The raw tour type string is kept for analytics; a parsed ZgFormPropertyTourType is
            // derived from it separately when the flow is launched.
            val buttonTourType = when (ctaButton) {
                is TourContactButton -> ctaButton.tourType
                is MessageContactButton -> ctaButton.tourType
                else -> null
            }
            when (ctaButton) {
                is MessageContactButton -> {
                    // Only the two property-card locations map to an ingress; any other location
                    // yields null, which getTourFormLaunchIntent later treats as its else branch,
                    // so the submit flow is never chosen. For example,
                    // PROPERTY_CARD_SEARCH_RESULTS_MAP gives SEARCH_RESULTS_MAP_CONTACT.
                    val tourIngress = when (contactFormLocation) {
                        ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP -> TourTelemetryIngress.SEARCH_RESULTS_MAP_CONTACT
                        ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST -> TourTelemetryIngress.SEARCH_RESULTS_LIST_CONTACT
                        else -> null
                    }
                    // The ingress is set before any launch, so telemetry from the form that opens
                    // is attributed to this entry point.
                    tourTelemetry.setIngress(tourIngress)

                    val buttonUrl = ctaButton.url
                    // The button URL is required as the backup web page, so without it the click
                    // is logged as an error and onCtaButtonClicked is not called.
                    if (buttonUrl == null) {
                        tourTelemetry.logErrorEvent(
                            "ctaBackupWebpageUrlNotAvailableFailure",
                            hashMapOf(),
                            ZgTourTelemetryErrorType.CTA_BUTTON_ERROR,
                            ZgTourTelemetryErrorReason.CTA_BUTTON_URL_MISSING_FAILURE
                        )
                        return
                    }
                    val path = ctaProviderUrlUseCase.buildUrlFromPath(buttonUrl)

                    // isContactAgent = true makes the launcher use the OPAQUE form type and skip
                    // the submit-flow branch.
                    launchContactFormFlow(
                        zpid = zpid,
                        contactFormLocation = contactFormLocation,
                        ingress = tourIngress,
                        propertyTypeForAnalytics = buttonTourType,
                        isContactAgent = true,
                        tourType = ctaButton.tourType?.let { ZgFormPropertyTourType.find(it) },
                        backUpWebviewData = TourWebViewData(
                            url = path,
                            title = ctaButton.title
                        )
                    )
                }
                is TourContactButton -> {
                    // Same mapping as the message branch but to the TOUR ingresses; for example,
                    // PROPERTY_CARD_SEARCH_RESULTS_LIST gives SEARCH_RESULTS_LIST_TOUR.
                    val ingress = when (contactFormLocation) {
                        ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP -> TourTelemetryIngress.SEARCH_RESULTS_MAP_TOUR
                        ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST -> TourTelemetryIngress.SEARCH_RESULTS_LIST_TOUR
                        else -> null
                    }
                    tourTelemetry.setIngress(ingress)

                    val buttonUrl = ctaButton.url
                    if (buttonUrl == null) {
                        tourTelemetry.logErrorEvent(
                            "ctaBackupWebpageUrlNotAvailableFailure",
                            hashMapOf(),
                            ZgTourTelemetryErrorType.CTA_BUTTON_ERROR,
                            ZgTourTelemetryErrorReason.CTA_BUTTON_URL_MISSING_FAILURE
                        )
                        return
                    }
                    val path = ctaProviderUrlUseCase.buildUrlFromPath(buttonUrl)

                    // isContactAgent = false lets the submit flow be chosen when its flag is on;
                    // otherwise the form type comes from the tour type name.
                    launchContactFormFlow(
                        zpid = zpid,
                        contactFormLocation = contactFormLocation,
                        ingress = ingress,
                        propertyTypeForAnalytics = buttonTourType,
                        isContactAgent = false,
                        tourType = ctaButton.tourType?.let { ZgFormPropertyTourType.find(it) },
                        backUpWebviewData = TourWebViewData(
                            url = path,
                            title = ctaButton.title
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Invoked after the launch request has been queued. It runs only for message or tour
            // buttons that had a non-null zpid and URL.
            onCtaButtonClicked(ctaButton)
        }
    }

    /**
     * Collects identity and session data from the cookie manager, preferences and the current
     * activity, then starts the best available form. If no intent can be built, it opens the
     * backup URL through the external route provider instead.
     */
    private fun launchContactFormFlow(
        zpid: Int,
        contactFormLocation: ContactFormLocation,
        ingress: TourTelemetryIngress?,
        propertyTypeForAnalytics: String?,
        isContactAgent: Boolean,
        tourType: ZgFormPropertyTourType?,
        backUpWebviewData: TourWebViewData
    ) {
        val ctaProviderExternalRouteProvider = ctaProviderExternalRouteProvider
        activityProvider.useForegroundActivity { activity ->
            if (activity == null) {
                return@useForegroundActivity
            }
            activity.packageName?.let { packageName ->
                logTourLaunchSuccess(packageName)
            }
            val zuid = zuidProvider.zuid
            val zmCookies = zillowCookieManager.zmCookies
            val loginMemento = getLoginMemento(zmCookies)
            val ssid = getSsid(zmCookies)
            val sid = getSid(zmCookies)
            // The stored email is only read for a logged-in user, so guests start the form with a
            // null email.
            val userEmail = if (loginManagerInterface.isUserLoggedIn) {
                PreferenceUtil.getString(R.string.pref_key_email_address, null)
            } else {
                null
            }
            val featureFlags = getNonDirectConnectTouringFeatureFlags(activity.application)

            // Everything the form needs is bundled into one object, and getTourFormLaunchIntent
            // reads its ingress, isContactAgent and backup web data to pick the destination.
            val launchData = TourFormLaunchData(
                zpid = zpid,
                zuid = zuid,
                loginMemento = loginMemento,
                ssid = ssid,
                sid = sid,
                email = userEmail,
                featureFlags = featureFlags,
                contactFormLocation = contactFormLocation,
                referralUrl = "",
                productType = null,
                tourType = tourType,
                ingress = ingress,
                context = activity,
                propertyTypeForAnalytics = propertyTypeForAnalytics,
                isContactAgent = isContactAgent,
                backUpWebviewData = backUpWebviewData
            )
            val isUseAsContactAgentForm = isContactAgent
            // Contact-agent launches always use OPAQUE. Tour launches map the tour type's enum
            // name through ContactFormType.find, and fall back to STANDARD when there is no tour
            // type or no match.
            val contactFormType = if (isUseAsContactAgentForm) {
                ContactFormType.OPAQUE
            } else {
                ContactFormType.find(tourType?.name) ?: ContactFormType.STANDARD
            }
            // startActivityForResult returns Unit, so the elvis fallback runs only when
            // getTourFormLaunchIntent returns null. For example, with both tour flags off, a tour
            // button is sent to its backup URL.
            getTourFormLaunchIntent(
                tourFormLaunchData = launchData,
                formType = contactFormType
            )?.let { intent ->
                activity.startActivityForResult(intent, 363)
            } ?: ctaProviderExternalRouteProvider.routeTo(backUpWebviewData.url, zpid)
        }
    }

    /**
     * Opens the contact-agent form for photo-viewer props; unlike the tour launchers, it logs no
     * launch-success event.
     */
    private fun launchContactAgentForm(
        formData: ZgFormContactAgentFormData,
        buttonData: CtaButton?,
        ingress: TourTelemetryIngress?
    ) {
        tourTelemetry.setIngress(ingress)
        activityProvider.useForegroundActivity { activity ->
            if (activity != null) {
                // The intent is built only after a foreground activity is available, because the
                // form use case needs it as the Context.
                val intent = getContactAgentLaunchIntent(formData, buttonData, activity)
                activity.startActivityForResult(intent, 363)
            }
        }
    }

    /**
     * Photo-viewer tour launch, using the ZgTourFormData overload of getTourFormLaunchIntent,
     * which always yields the contact-form intent when the submit flow is not chosen.
     */
    private fun launchTourForm(
        formData: ZgTourFormData,
        tourType: ZgFormPropertyTourType?,
        ingress: TourTelemetryIngress
    ) {
        tourTelemetry.setIngress(ingress)
        activityProvider.useForegroundActivity { activity ->
            if (activity == null) {
                return@useForegroundActivity
            }
            // The success event is logged before the activity is started, so it records a launch
            // attempt rather than a confirmed form display.
            activity.packageName?.let { packageName ->
                logTourLaunchSuccess(packageName)
            }
            activity.startActivityForResult(
                getTourFormLaunchIntent(
                    tourFormData = formData,
                    tourType = tourType,
                    ingress = ingress,
                    context = activity
                ),
                363)
        }
    }

    /**
     * The analytics property type is taken from the button only when it is a tour or message
     * button; the form type is fixed to OPAQUE. The impression id comes from the form data's
     * impression data.
     */
    private fun getContactAgentLaunchIntent(
        formData: ZgFormContactAgentFormData,
        buttonData: CtaButton?,
        context: Context
    ): Intent? {
        return contactFormUseCase.getContactFormLaunchIntent(
            context = context,
            tourFormData = formData.toTourFormData(),
            propertyTypeForAnalytics = when (buttonData) {
                is TourContactButton -> buttonData.tourType
                is MessageContactButton -> buttonData.tourType
                else -> null
            },
            formType = ContactFormType.OPAQUE,
            impressionId = formData.impressionData.impressionId
        )
    }

    /**
     * Opens an in-app web view titled with the button title. A null activity skips the launch
     * through the safe call.
     */
    private fun launchWebView(webUrl: String, title: String?) {
        activityProvider.useForegroundActivity { activity ->
            activity?.startActivity(
                webViewActivityIntentProvider.webviewIntent(
                    activity, webUrl, title, null, false
                )
            )
        }
    }

    /**
     * The telemetry message joins a fixed prefix, the app's package name and the FOR_SALE sale
     * status constant into one string.
     */
    private fun logTourLaunchSuccess(packageName: String) {
        tourTelemetry.logEvent(
            "cfe-seller-android-touring/" +
                "$packageName/Native tour form launch success" +
                ", sale status: ${SaleStatus.FOR_SALE}"
        )
    }

    /**
     * Returns a submit-flow intent, a contact-form intent or null, and the caller treats null as a
     * cue to use the backup URL. A null or unlisted ingress skips straight to the contact-form
     * check.
     */
    private fun getTourFormLaunchIntent(tourFormLaunchData: TourFormLaunchData, formType: ContactFormType): Intent? {
        when (tourFormLaunchData.ingress) {
            TourTelemetryIngress.CTA_REQUEST_TOUR,
            TourTelemetryIngress.CTA_MY_AGENT_TOUR,
            TourTelemetryIngress.SEARCH_RESULTS_LIST_TOUR,
            TourTelemetryIngress.SEARCH_RESULTS_MAP_TOUR,
            TourTelemetryIngress.SEARCH_RESULTS_LIST_CONTACT,
            TourTelemetryIngress.SEARCH_RESULTS_MAP_CONTACT,
            TourTelemetryIngress.PHOTO_GALLERY_TOUR,
            TourTelemetryIngress.INLINE_MY_AGENT_TOUR -> {
                // The submit flow is used only for tour launches; contact-agent launches fall
                // through even when the flag is on.
                if (tourFeatureFlags.isNsfPreSubmitEnabledUnsafe() && !tourFormLaunchData.isContactAgent) {
                    val inputData = submitFlowInputConverter.convert(
                        zpid = tourFormLaunchData.zpid,
                        loginMemento = tourFormLaunchData.loginMemento,
                        ssid = tourFormLaunchData.ssid,
                        sid = tourFormLaunchData.sid,
                        variant = tourFormLaunchData.variant,
                        contactFormLocation = tourFormLaunchData.contactFormLocation,
                        tourType = tourFormLaunchData.tourType,
                        timeSelectionData = null,
                        backupWebViewData = tourFormLaunchData.backUpWebviewData
                    )
                    // Returning here means the contact-form flag below is not consulted for these
                    // ingresses.
                    return submitFlowIntentProvider.getActivityIntent(inputData)
                }
            }
            else -> {}
        }
        // With this flag off, and the submit flow not chosen, the method returns null.
        if (tourFeatureFlags.isTourCfuEnabledUnsafe()) {
            return contactFormUseCase.getContactFormLaunchIntent(
                context = tourFormLaunchData.context,
                zpid = tourFormLaunchData.zpid,
                zuid = tourFormLaunchData.zuid,
                loginMemento = tourFormLaunchData.loginMemento,
                ssid = tourFormLaunchData.ssid,
                sid = tourFormLaunchData.sid,
                email = tourFormLaunchData.email,
                variant = tourFormLaunchData.variant,
                backupWebViewData = tourFormLaunchData.backUpWebviewData,
                featureFlags = tourFormLaunchData.featureFlags,
                contactFormLocation = tourFormLaunchData.contactFormLocation,
                referralUrl = tourFormLaunchData.referralUrl,
                productType = tourFormLaunchData.productType,
                propertyTypeForAnalytics = tourFormLaunchData.propertyTypeForAnalytics,
                formType = formType
            )
        }
        return null
    }

    /**
     * Photo-viewer variant that works from ZgTourFormData rather than session data. Its
     * submit-flow ingress list omits the two MY_AGENT ingresses accepted by the other overload.
     */
    private fun getTourFormLaunchIntent(
        tourFormData: ZgTourFormData,
        tourType: ZgFormPropertyTourType?,
        ingress: TourTelemetryIngress,
        context: Context
    ): Intent? {
        when (ingress) {
            TourTelemetryIngress.CTA_REQUEST_TOUR,
            TourTelemetryIngress.SEARCH_RESULTS_LIST_TOUR,
            TourTelemetryIngress.SEARCH_RESULTS_MAP_TOUR,
            TourTelemetryIngress.SEARCH_RESULTS_LIST_CONTACT,
            TourTelemetryIngress.SEARCH_RESULTS_MAP_CONTACT,
            TourTelemetryIngress.PHOTO_GALLERY_TOUR -> {
                if (tourFeatureFlags.isNsfPreSubmitEnabledUnsafe()) {
                    // The converter receives only the form data and tour type; the null third
                    // argument is passed through unchanged.
                    return submitFlowIntentProvider.getActivityIntent(
                        submitFlowInputConverter.convert(tourFormData, tourType, null)
                    )
                }
            }
            else -> {}
        }
        // Unlike the overload above, this one returns a contact-form intent without checking
        // isTourCfuEnabledUnsafe().
        return contactFormUseCase.getContactFormLaunchIntent(
            context = context,
            tourFormData = tourFormData,
            formType = ContactFormType.find(tourType?.name) ?: ContactFormType.STANDARD,
            impressionId = tourFormData.tourContactFormRenderData.impressionId
        )
    }
}
