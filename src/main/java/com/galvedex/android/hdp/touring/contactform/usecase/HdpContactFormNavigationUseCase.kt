/*
 * Routes a contact-agent request either to a web page or to a native touring form.
 * `launchContactForm` first resolves a zpid, then asks the eligibility use case which kind of form
 * to open. If the web form is chosen, it navigates to the entry state's URL. Otherwise it picks a
 * telemetry ingress, requires render data, builds the form data, records the ingress and analytics
 * property data, and starts one of two native launch paths depending on a feature flag. The
 * `hdpRepository` is supplied per instance through the assisted factory, while the mappable item
 * and property domain are re-read from their repositories on every access.
 */
package com.galvedex.android.hdp.touring.contactform.usecase

import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase
import android.app.Activity
import androidx.fragment.app.FragmentActivity

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.hdp.touring.navigation.HdpZgTourLibNavigationUseCase
import com.galvedex.android.hdp.touring.telemetry.TourNavigationTelemetryUtil
import com.galvedex.android.re.ui.compose.hdp.forms.ContactFormEntryState
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.touring.contactform.ContactFormUtil
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.util.SubmitFlowInputConverter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Attempts to launch the native contact form if the required information is available
 * Otherwise, launches the web contact form
 */
class HdpContactFormNavigationUseCase @AssistedInject constructor(
    private val formLeadImpressionUseCase: FormLeadImpressionUseCase,
    private val activity: FragmentActivity,
    private val ctaProviderDefaultNavigationUseCase: CtaProviderDefaultNavigationUseCase,
    private val contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
    private val hdpZgTourLibNavigationUseCase: HdpZgTourLibNavigationUseCase,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    @Assisted private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val zgTour: ZgTour,
    private val zgTelemetry: ZGTelemetry,
    private val contactFormUtil: ContactFormUtil,
    private val tourFeatureFlags: TourFeatureFlags,
    private val activityProvider: ActivityProvider,
    private val submitFlowInputConverter: SubmitFlowInputConverter,
    private val submitFlowIntentProvider: SubmitFlowIntentProvider
) {

    /**
     * Lets callers pass the `HdpRepository` at creation time while every other dependency is
     * injected.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(hdpRepository: HdpRepository): HdpContactFormNavigationUseCase
    }

    private val packageName: String
        get() = activity.applicationContext.packageName

    /**
     * Computed on each read, so launches use the repository's current item rather than the one
     * present at construction.
     */
    private val mappableItem: MappableItem?
        get() = mappableItemRepository.mappableItem

    private val propertyDomain: PropertyDomain?
        get() = hdpRepository.propertyDomain

    /**
     * Runs once at construction, so it registers with whatever mappable item the repository holds
     * at that moment.
     */
    init {
        hdpZgTourLibNavigationUseCase.registerNativeFormActivityLauncher(mappableItem)
    }

    /**
     * Can return without launching anything after only logging, when the zpid or the render data
     * is missing.
     */
    suspend fun launchContactForm(
        contactFormEntryState: ContactFormEntryState
    ) {
        // Fall back to the zpid of the loaded home domain when the entry state has none
        val zpid = contactFormEntryState.zpid
            ?: when (
                val domainPartResult =
                    propertyDomain?.domainPartResults?.get(defaultIdentifier(HomeDomain::class))
            ) {
                is DomainPartResult.Success -> domainPartResult.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }?.zpid
            ?: run {
                // Reached when the entry state has no zpid and the home domain part is `Loading`,
                // `Error`, absent, or not a `HomeDomain`; in that case neither the web form nor
                // the native form is opened.
                ZLog.error("Unable to launch contact form; zpid is null")
                return
            }

        // Anything other than a `HomeMapItem`, including a null item, is passed to the eligibility
        // check as null.
        val shouldShowNativeContactForm =
            contactFormEligibilityUseCase.shouldShowNativeContactForm(
                contactFormVariant = contactFormEntryState.contactFormVariant,
                mappableItem as? HomeMapItem
            )

        // The web fallback is only reached after a zpid has been found, so a missing zpid blocks
        // this path too.
        if (!shouldShowNativeContactForm) {
            launchWebContactForm(contactFormEntryState)
            return
        }

        val ingress =
            when (contactFormEntryState.contactFormLocation) {
                // Only the inline HDP CTA counts as inline; every other location, including any
                // added later, is reported as the CTA ingress.
                ContactFormLocation.HDP_INLINE_CTA -> TourTelemetryIngress.INLINE_CONTACT_AGENT
                else -> TourTelemetryIngress.CTA_CONTACT_AGENT
            }

        // Missing render data ends the flow with a log and a telemetry error instead of falling
        // back to the web form.
        val tourContactFormRenderData = contactFormEntryState.tourContactFormRenderData ?: run {
            ZLog.error("Unable to launch contact form; tourContactFormRenderData is null")
            TourNavigationTelemetryUtil.logCfrdMissingError(
                zgTelemetry = zgTelemetry,
                zpid = zpid,
                ingress = ingress,
                packageName = packageName
            )
            return
        }

        launchNativeContactForm(
            zpid = zpid,
            contactFormEntryState,
            tourContactFormRenderData,
            ingress
        )
    }

    private suspend fun launchNativeContactForm(
        zpid: Int,
        contactFormEntryState: ContactFormEntryState,
        tourContactFormRenderData: TourContactFormRenderData,
        ingress: TourTelemetryIngress
    ) {
        // Returns a nullable result, which is checked on the `launchContactAgentForm` line below.
        val formData = hdpZgTourLibNavigationUseCase.createContactAgentFormData(
            zpid = zpid,
            tourContactFormRenderData = tourContactFormRenderData,
            contactFormLocation = contactFormEntryState.contactFormLocation,
            formLeadImpressionExperienceName = formLeadImpressionUseCase.getFormLeadImpressionExperienceName(),
            propertyDomain = propertyDomain,
            mappableItem = mappableItem
        )

        // Ingress and analytics property data are set before the null check on `formData`, so they
        // are updated even when no form is launched.
        zgTour.telemetryContract.setIngress(ingress)
        tourFormAnalyticsUseCase.setPropertyData(mappableItem, propertyDomain)
        launchContactAgentForm(formData ?: return, contactFormEntryState)
    }

    private suspend fun launchContactAgentForm(
        formData: ZgFormContactAgentFormData,
        contactFormEntryState: ContactFormEntryState
    ) {
        // When the flag is on, the submit-flow activity is used; otherwise the contact form util
        // intent is used with the opaque form type.
        if (tourFeatureFlags.isNsfLightboxOpaqueFlowEnabled()) {
            // The converter receives the tour type, the `CONTACT_AGENT` request type and the
            // variant from the entry state, alongside the converted tour form data.
            val convertedFormData =
                submitFlowInputConverter.convert(
                    formData.toTourFormData(),
                    contactFormEntryState.tourType,
                    null,
                    SubmitFlowRequestType.CONTACT_AGENT,
                    contactFormEntryState.contactFormVariant
                )

            val intent = submitFlowIntentProvider.getActivityIntent(convertedFormData)

            // If there is no foreground activity, the callback receives null and nothing is
            // started; request code 363 is passed as-is.
            activityProvider.useForegroundActivity { activity: Activity? ->
                activity?.startActivityForResult(intent, 363)
            }
        } else {
            // Uses the injected `FragmentActivity` as context and takes the impression id from the
            // form data's impression data.
            val intent = contactFormUtil.getContactFormLaunchIntent(
                context = activity,
                tourFormData = formData.toTourFormData(),
                formType = ContactFormType.OPAQUE,
                impressionId = formData.impressionData.impressionId
            )

            // This branch starts the form through the navigation use case, unlike the flag branch,
            // which starts it on the foreground activity.
            hdpZgTourLibNavigationUseCase.launchTouringIntent(intent)
        }
    }

    /**
     * Delegates to the default URL navigation with the entry state's contact form URL, without
     * using the zpid.
     */
    private fun launchWebContactForm(contactFormEntryState: ContactFormEntryState) {
        ctaProviderDefaultNavigationUseCase.performDefaultUrlNavigation(
            url = contactFormEntryState.contactFormUrl
        )
    }
}
