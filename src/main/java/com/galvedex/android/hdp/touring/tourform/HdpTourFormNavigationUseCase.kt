/*
 * Opens a property tour request form and chooses which form to show. The public launchTourForm
 * checks the entry state first: a missing zpid or missing render data stops it, and a listing that
 * fails the native eligibility check falls back to a backup web view. Otherwise it logs success,
 * sets analytics data and builds form data through HdpZgTourLibNavigationUseCase. The private
 * overload then launches either a submit-flow intent or a contact-form intent, chosen by ingress
 * and a feature flag. The mappable item and the property domain are read from their repositories
 * on every access, so each step sees the values current at that moment.
 */
package com.galvedex.android.hdp.touring.tourform

import androidx.fragment.app.FragmentActivity
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.hdp.touring.navigation.HdpZgTourLibNavigationUseCase
import com.galvedex.android.hdp.touring.telemetry.TourNavigationTelemetryUtil
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.contactform.ContactFormUtil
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The HdpRepository is supplied per instance through Factory, while every other dependency comes
 * from injection, so each instance is tied to one repository.
 */
class HdpTourFormNavigationUseCase @AssistedInject constructor(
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
    @Assisted private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val contactFormUtil: ContactFormUtil,
) {

    init {
        // Runs once at construction with whatever mappable item the repository holds then, so the
        // launcher is registered before any launchTourForm call.
        hdpZgTourLibNavigationUseCase.registerNativeFormActivityLauncher(getMappableItem())
    }

    @AssistedFactory
    interface Factory {
        fun create(
            hdpRepository: HdpRepository,
        ): HdpTourFormNavigationUseCase
    }

    private fun getPackageName(): String {
        // Used only as an argument to the telemetry logging calls below.
        return activity.applicationContext.packageName
    }

    private fun getMappableItem(): MappableItem? {
        // Reads through to the repository on each call instead of caching, so it may return null
        // or a newer item between calls.
        return mappableItemRepository.mappableItem
    }

    private fun getPropertyDomain(): PropertyDomain? {
        return hdpRepository.propertyDomain
    }

    /**
     * Runs its checks in a fixed order: zpid, render data, eligibility, then the native launch.
     * Each failed check returns early, and only the eligibility failure shows a fallback screen.
     */
    suspend fun launchTourForm(
        tourFormEntryState: TourFormEntryState,
        contactFormLocation: ContactFormLocation,
        ingress: TourTelemetryIngress,
        webReferralUrl: String?,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
    ) {
        val zpid = tourFormEntryState.zpid
        // A null zpid only writes to the log; no telemetry is sent and no fallback web view opens,
        // so the user sees nothing happen.
        if (zpid == null) {
            ZLog.error("Unable to launch tour form; zpid is null")
            return
        }

        val tourContactFormRenderData = tourFormEntryState.tourContactFormRenderData
        // Unlike the zpid case, this failure is also reported to telemetry with the zpid and
        // ingress, but it still opens nothing.
        if (tourContactFormRenderData == null) {
            ZLog.error("Unable to launch tour form; tourContactFormRenderData is null")
            TourNavigationTelemetryUtil.logCfrdMissingError(
                zgTelemetry = zgTelemetry,
                zpid = zpid,
                ingress = ingress,
                packageName = getPackageName(),
            )
            return
        }

        val saleStatus = tourFormEntryState.saleStatus
        // Built before the eligibility check because both paths need it: it is the fallback screen
        // when the listing is ineligible, and it goes into the form data when the native form
        // launches.
        val backupWebViewData = TourWebViewData(
            url = tourFormEntryState.webTourFormUrl,
            title = tourFormEntryState.webTourFormTitle,
        )

        // Eligibility depends on the render data, the sale status and whether the mappable item is
        // paid new construction.
        val isEligible = nativeTourFormEligibilityUseCase.isEligibleWithMarGating(
            tourContactFormRenderData = tourContactFormRenderData,
            saleStatus = saleStatus,
            isPaidNewConstruction = getMappableItem().isPaidNewConstruction(),
        )

        if (!isEligible) {
            // Here the null case is written out explicitly: a missing mappable item is logged as
            // not paid new construction.
            TourNavigationTelemetryUtil.logTourLaunchError(
                telemetryContract = zgTour.telemetryContract,
                zpid = zpid,
                ingress = ingress,
                packageName = getPackageName(),
                tourContactFormRenderData = tourContactFormRenderData,
                saleStatus = saleStatus,
                isPaidNewConstruction = getMappableItem()?.isPaidNewConstruction() ?: false,
            )

            // Ineligible listings get the backup web view built from the entry state's web URL and
            // title in place of the native form.
            hdpZgTourLibNavigationUseCase.launchBackupWebView(
                mappableItem = getMappableItem(),
                tourWebViewData = backupWebViewData,
            )
            return
        }

        TourNavigationTelemetryUtil.logTourLaunchSuccess(
            telemetryContract = zgTour.telemetryContract,
            packageName = getPackageName(),
            saleStatus = saleStatus,
        )
        // Called after the success log and before the form opens, using the repository values as
        // they are at this moment.
        tourFormAnalyticsUseCase.setPropertyData(getMappableItem(), getPropertyDomain())

        val isShowcaseListing =
            getPropertyDomain()?.hdpVariant === HdpVariant.ForSaleShowcaseHDP

        launchNativeTourForm(
            zpid = zpid,
            tourFormEntryState = tourFormEntryState,
            tourContactFormRenderData = tourContactFormRenderData,
            backupWebViewData = backupWebViewData,
            webReferralUrl = webReferralUrl,
            isShowcaseListing = isShowcaseListing,
            contactFormLocation = contactFormLocation,
            ingress = ingress,
            standardTimeSelectionData = standardTimeSelectionData,
        )
    }

    private suspend fun launchNativeTourForm(
        zpid: Int,
        tourFormEntryState: TourFormEntryState,
        tourContactFormRenderData: TourContactFormRenderData,
        backupWebViewData: TourWebViewData,
        webReferralUrl: String?,
        isShowcaseListing: Boolean,
        contactFormLocation: ContactFormLocation,
        ingress: TourTelemetryIngress,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
    ) {
        // The ingress is recorded on the touring telemetry before the form data is created and any
        // intent is launched.
        touringTelemetry.setIngress(ingress)

        launchTourForm(
            tourFormEntryState = tourFormEntryState,
            formData = hdpZgTourLibNavigationUseCase.createTourFormData(
                zpid = zpid,
                tourContactFormRenderData = tourContactFormRenderData,
                contactFormLocation = contactFormLocation,
                tourWebViewData = backupWebViewData,
                webReferralUrl = webReferralUrl,
                isShowcaseListing = isShowcaseListing,
            ),
            standardTimeSelectionData = standardTimeSelectionData,
            ingress = ingress,
        )
    }

    /**
     * Picks the form implementation. Both branches hand the resulting intent to the same
     * launchTouringIntent call.
     */
    private suspend fun launchTourForm(
        tourFormEntryState: TourFormEntryState,
        formData: ZgTourFormData,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
        ingress: TourTelemetryIngress,
    ) {
        // Only these four ingresses can reach the submit flow. Every other ingress, for example
        // any ingress not listed, always uses the contact form.
        val shouldRouteToNsf = when (ingress) {
            TourTelemetryIngress.CTA_REQUEST_TOUR,
            TourTelemetryIngress.CTA_MY_AGENT_TOUR,
            TourTelemetryIngress.INLINE_MY_AGENT_TOUR,
            TourTelemetryIngress.PHOTO_GALLERY_TOUR,
            -> true
            else -> false
        }

        // Only a Success result whose part is really a ZgFormEligibilityData gives a value.
        // Loading, Error, a missing entry, a null domain or a part of another type all give null.
        val eligibilityDomainPart = when (
            val result = getPropertyDomain()?.domainPartResults?.get(defaultIdentifier(ZgFormEligibilityData::class))
        ) {
            is DomainPartResult.Success -> result.domainPart as? ZgFormEligibilityData
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Falls back to the entry state's tourType string; a null tourType is passed to find as an
        // empty string.
        val propertyTourType = eligibilityDomainPart?.propertyTourType
            ?: ZgFormPropertyTourType.find(tourFormEntryState.tourType ?: "")

        // A missing tour type is only logged, and the launch continues with defaults. The zpid is
        // reported as -1 if null, although the public path has already rejected a null zpid.
        if (propertyTourType == null) {
            TourNavigationTelemetryUtil.logTourTypeMissingError(
                touringTelemetry = touringTelemetry,
                zpid = tourFormEntryState.zpid ?: -1,
                ingress = ingress,
            )
        }

        // The feature flag is consulted only when the ingress already qualifies, so a
        // non-qualifying ingress never reads it.
        if (shouldRouteToNsf && tourFeatureFlags.isNsfPreSubmitEnabledUnsafe()) {
            val tourFormInput = submitFlowInputConverter.convert(
                formData = formData,
                tourType = propertyTourType ?: ZgFormPropertyTourType.STANDARD,
                timeSelectionData = standardTimeSelectionData,
            )
            val intent = submitFlowIntentProvider.getActivityIntent(tourFormInput)
            hdpZgTourLibNavigationUseCase.launchTouringIntent(intent)
        } else {
            // Maps by enum name. If propertyTourType is null, or its name has no matching
            // ContactFormType, the STANDARD form is used.
            val contactFormType = ContactFormType.find(propertyTourType?.name) ?: ContactFormType.STANDARD
            val intent = contactFormUtil.getContactFormLaunchIntent(
                context = activity,
                tourFormData = formData,
                formType = contactFormType,
                impressionId = formData.tourContactFormRenderData.impressionId,
                standardTourTimeSelectionData = standardTimeSelectionData,
            )
            hdpZgTourLibNavigationUseCase.launchTouringIntent(intent)
        }
    }
}
