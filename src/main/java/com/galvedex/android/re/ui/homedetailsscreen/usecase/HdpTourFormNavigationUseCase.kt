/*
 * Decides how to open a home's tour request form and launches it. The public launchTourForm checks
 * that the entry state has a zpid and contact-form render data, then asks the native eligibility
 * use case whether a native form may be shown. Ineligible cases log telemetry and fall back to a
 * web view. Eligible cases record analytics, set the telemetry ingress, and build form data. The
 * private launchTourForm then picks one of three intents: the submit flow, the contact form, or
 * the ZgTour library form. Every intent is launched through hdpZgTourLibNavigationUseCase, whose
 * native-form launcher is registered once at construction.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.content.Intent
import androidx.fragment.app.FragmentActivity

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourNavigationTelemetryUtil
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.contactform.impl.getContactFormLaunchIntent
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.util.ZLog
import com.callano.android.touring.NativeTourFormEligibilityUseCase
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.util.SubmitFlowInputConverter

/** Launches tour forms of any type. */
class HdpTourFormNavigationUseCase(
    private val activity: FragmentActivity,
    private val zgTour: ZgTour,
    private val zgTelemetry: ZGTelemetry,
    private val touringTelemetry: ZgTourTelemetryContract,
    private val nativeTourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
    private val hdpZgTourLibNavigationUseCase: HdpZgTourLibNavigationUseCase,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    private val tourFeatureFlags: TourFeatureFlags,
    private val submitFlowInputConverter: SubmitFlowInputConverter,
    private val submitFlowIntentProvider: SubmitFlowIntentProvider,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository
) {
    /**
     * Registration uses the mappable item present when the object is built; later calls re-read
     * the repository each time, so they may see a newer item.
     */
    init {
        hdpZgTourLibNavigationUseCase.registerNativeFormActivityLauncher(getMappableItem())
    }

    /**
     * @param tourFormEntryState Contains all the information needed to create the tour form.
     * @param formData Data the tour form is launched with.
     */
    private suspend fun launchTourForm(
        tourFormEntryState: TourFormEntryState,
        formData: ZgTourFormData,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
        ingress: TourTelemetryIngress,
        isShowcaseListing: Boolean
    ) {

        // Only the request-tour CTA and photo-gallery ingresses can reach the submit flow; every
        // other ingress goes straight to the contact-form or ZgTour branches.
        val isSubmitFlowIngress = ingress.let {
            when (it) {
                TourTelemetryIngress.CTA_REQUEST_TOUR,
                TourTelemetryIngress.PHOTO_GALLERY_TOUR -> true
                else -> false
            }
        }

        // The cast is unchecked, so a Success holding some other part type still yields null
        // through the safe cast. Loading, Error and a missing entry also give null, and the tour
        // type then falls back to the entry state's string.
        @Suppress("UNCHECKED_CAST")
        val propertyData = when (
            val result = getPropertyDomain()
                ?.domainPartResults
                ?.get(defaultIdentifier(ZgFormEligibilityData::class)) as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? ZgFormEligibilityData
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // Tour type is taken first from loaded eligibility data, then by parsing the entry state's
        // tour type name, with null replaced before lookup. If both fail, a missing-type error is
        // logged, using -1 when zpid is absent, and the type stays null.
        val tourType = propertyData?.propertyTourType
            ?: ZgFormPropertyTourType.find(tourFormEntryState.tourType.orEmpty())
            ?: let {
                // Parsing error. Log.
                TourNavigationTelemetryUtil.logTourTypeMissingError(
                    touringTelemetry,
                    tourFormEntryState.zpid ?: -1,
                    ingress
                )
                // A null type is not fatal here: each branch below either defaults it or does not
                // use it.
                null
            }

        // Branch order matters. The submit flow wins whenever both its ingress and flag conditions
        // hold, even if the contact-form flags are also on. A null tour type is sent as STANDARD
        // here.
        if (isSubmitFlowIngress && tourFeatureFlags.isNsfPreSubmitEnabled()) { // Submit flow (NSF)
            val inputData = submitFlowInputConverter.convert(
                tourContactFormRenderData = formData,
                tourType = tourType ?: ZgFormPropertyTourType.STANDARD,
                standardTimeSelectionData = standardTimeSelectionData
            )

            val intent: Intent = submitFlowIntentProvider.getActivityIntent(inputData)
            hdpZgTourLibNavigationUseCase.launchTouringIntent(intent)
        } else if (isTourCfuEnabled(isShowcaseListing)) { // Contact Form CFU
            // The contact form type is looked up by the tour type's enum name. A null tour type,
            // or a name with no match, ends as STANDARD.
            val contactFormType = ContactFormType.find(tourType?.name) ?: ContactFormType.STANDARD
            val intent = getContactFormLaunchIntent(
                context = activity,
                data = formData,
                contactFormType = contactFormType,
                impressionId = formData.tourContactFormRenderData.impressionId,
                standardTimeSelectionData = standardTimeSelectionData
            )
            hdpZgTourLibNavigationUseCase.launchTouringIntent(intent)
        } else { // ZgTour library form
            // The library form gets no tour type and depends only on formData and the time
            // selection.
            val intent: Intent = zgTour.getTourFormLaunchIntent(
                activity,
                formData,
                standardTimeSelectionData
            )
            hdpZgTourLibNavigationUseCase.launchTouringIntent(intent)
        }
    }

    /**
     * The package name is attached to the launch success and error telemetry events.
     */
    private fun getPackageName(): String = activity.applicationContext.packageName

    private fun getMappableItem(): MappableItem? = mappableItemRepository.getMappableItem()

    private fun getPropertyDomain(): PropertyDomain? = hdpRepository.propertyDomain

    /**
     * @param tourFormEntryState Contains all the information needed to create the tour form.
     * @param webReferralUrl may be null
     */
    suspend fun launchTourForm(
        tourFormEntryState: TourFormEntryState,
        contactFormLocation: ContactFormLocation?,
        ingress: TourTelemetryIngress,
        webReferralUrl: String?,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?
    ) {
        // A null zpid only writes a log line and sends no telemetry. Because let is inline, the
        // return below exits the whole function, not just the lambda.
        tourFormEntryState.zpid?.let { zpid ->
            val tourContactFormRenderData = tourFormEntryState.tourContactFormRenderData
            // Missing render data aborts the launch entirely, with no web-view fallback, unlike
            // the ineligible case further down.
            if (tourContactFormRenderData == null) {
                ZLog.error("Unable to launch tour form; tourContactFormRenderData is null")
                TourNavigationTelemetryUtil.logCfrdMissingError(
                    zgTelemetry,
                    zpid,
                    ingress,
                    getPackageName()
                )
                return
            }
            val saleStatus: SaleStatus? = tourFormEntryState.saleStatus
            val tourWebViewData = TourWebViewData(
                url = tourFormEntryState.webTourFormUrl,
                title = tourFormEntryState.webTourFormTitle
            )
            // The paid new-construction check is computed from whatever mappable item the
            // repository holds now, which may be null.
            if (nativeTourFormEligibilityUseCase.isEligible(
                    tourContactFormRenderData,
                    saleStatus,
                    isPaidNewConstruction(getMappableItem())
                )
            ) {
                // The launch is recorded as a success before the native form is built, so the
                // event fires even if a later step fails.
                TourNavigationTelemetryUtil.logTourLaunchSuccess(
                    zgTour.telemetryContract,
                    getPackageName(),
                    saleStatus
                )
                // Analytics receives the current mappable item, the property domain and the render
                // data's variant before any intent is built.
                tourFormAnalyticsUseCase.setPropertyData(
                    getMappableItem(),
                    getPropertyDomain(),
                    tourContactFormRenderData.variant
                )

                // A missing property domain counts as not showcase. This flag later chooses which
                // contact-form feature flag is read.
                val isShowcaseListing =
                    getPropertyDomain()?.hdpVariant == HdpVariant.ForSaleShowcaseHDP
                launchNativeTourForm(
                    zpid = zpid,
                    tourFormEntryState = tourFormEntryState,
                    tourContactFormRenderData = tourContactFormRenderData,
                    backupWebViewData = tourWebViewData,
                    webReferralUrl = webReferralUrl,
                    isShowcaseListing = isShowcaseListing,
                    contactFormLocation = contactFormLocation,
                    ingress = ingress,
                    standardTimeSelectionData = standardTimeSelectionData
                )
            } else {
                // When there is no mappable item, this value is false for the error log.
                val isNewConstructionPaid =
                    getMappableItem()?.let { isPaidNewConstruction(it) } ?: false
                TourNavigationTelemetryUtil.logTourLaunchError(
                    zgTour.telemetryContract,
                    zpid,
                    ingress,
                    getPackageName(),
                    tourContactFormRenderData,
                    saleStatus,
                    isNewConstructionPaid,
                )
                // The ineligible path always ends in the backup web view built from the entry
                // state's URL and title.
                hdpZgTourLibNavigationUseCase.launchBackupWebView(
                    getMappableItem(),
                    tourWebViewData
                )
            }
        } ?: run {
            // Reached only when zpid is null; the render-data early return never gets here.
            ZLog.error("Unable to launch tour form; zpid is null")
        }
    }

    private suspend fun launchNativeTourForm(
        zpid: Int,
        tourFormEntryState: TourFormEntryState,
        tourContactFormRenderData: TourContactFormRenderData,
        backupWebViewData: TourWebViewData?,
        webReferralUrl: String?,
        isShowcaseListing: Boolean,
        contactFormLocation: ContactFormLocation?,
        ingress: TourTelemetryIngress,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?
    ) {
        // Ingress is set before the form data is created and launched, so telemetry recorded
        // during the launch carries it.
        touringTelemetry.setIngress(ingress)

        // Form data is built here with the same showcase flag that is also passed on for the
        // feature-flag choice, so both agree.
        launchTourForm(
            tourFormEntryState,
            hdpZgTourLibNavigationUseCase.createTourFormData(
                zpid = zpid,
                tourContactFormRenderData = tourContactFormRenderData,
                contactFormLocation = contactFormLocation,
                backupWebViewData = backupWebViewData,
                referralWebUrl = webReferralUrl,
                isShowcaseListing = isShowcaseListing
            ),
            standardTimeSelectionData,
            ingress,
            isShowcaseListing
        )
    }

    /**
     * Showcase listings are gated by their own contact-form flag. For example, with
     * isShowcaseListing true, only isTourCfuShowcaseEnabled is read.
     */
    private suspend fun isTourCfuEnabled(isShowcaseListing: Boolean) =
        if (isShowcaseListing) tourFeatureFlags.isTourCfuShowcaseEnabled() else tourFeatureFlags.isTourCfuEnabled()

    companion object

    /**
     * Creation takes only an HdpRepository. The returned use case reads the property domain from
     * that repository again on each launch.
     */
    interface Factory {
        fun create(hdpRepository: HdpRepository): HdpTourFormNavigationUseCase
    }
}
