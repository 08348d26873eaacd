/*
 * Opens either a web page or a native contact-agent form when a contact request comes from the
 * home details screen. launchContactForm first finds a zpid, then asks
 * ContactFormEligibilityUseCase about the native buyer form and the native seller form. If neither
 * is eligible, the entry state's URL goes to the default CTA navigation. Otherwise
 * HdpZgTourLibNavigationUseCase builds the form data, and the ZgTour telemetry ingress and the
 * analytics property data are set before an intent is chosen and launched. The property domain and
 * mappable item are read from their repositories on every access, and the native form launcher is
 * registered once, when the instance is constructed.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.compose.hdp.forms.ContactFormEntryState
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourNavigationTelemetryUtil
import com.galvedex.android.touring.contactform.impl.getContactFormLaunchIntent
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.ZLog
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Created only through Factory, so each caller supplies its own HdpRepository while the other
 * dependencies come from injection.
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
) {

    init {
        // Runs during construction, so registration always happens before any launchContactForm
        // call; it uses the mappable item the repository holds at that moment.
        hdpZgTourLibNavigationUseCase.registerNativeFormActivityLauncher(mappableItem)
    }

    /**
     * Returns without launching when no zpid can be found, or when the native path is chosen but
     * render data is missing. The web form is used only when both eligibility checks are false.
     */
    suspend fun launchContactForm(
        contactFormEntryState: ContactFormEntryState,
        isLaunchFromShowcaseHdp: Boolean,
    ) {
        // Fall back to the zpid of the loaded home domain when the entry state has none
        val zpid = contactFormEntryState.zpid ?: propertyDomain?.let { domain ->
            val homeDomain = when (val result = domain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            // A home part that is Loading, Error, absent or not a HomeDomain gives null here. For
            // example, a null entry zpid while the home part is still Loading ends at the check
            // below.
            homeDomain?.zpid
        }
        // Only logs; nothing is sent to telemetry in this case, unlike the missing render data
        // case.
        if (zpid == null) {
            ZLog.error("Unable to launch contact form; zpid is null")
            return
        }

        val tourContactFormRenderData = contactFormEntryState.tourContactFormRenderData
        val shouldShowNativeContactForm = contactFormEligibilityUseCase.shouldShowNativeContactForm(propertyDomain, tourContactFormRenderData)
        val shouldShowNativeSellerContactForm = contactFormEligibilityUseCase.shouldShowNativeSellerContactForm(propertyDomain)
        // Either flag alone is enough for the native path. For example, seller eligible but buyer
        // not eligible still goes native, and the seller flag later forces the ZgTour intent.
        if (!shouldShowNativeContactForm && !shouldShowNativeSellerContactForm) {
            launchWebContactForm(contactFormEntryState)
        } else {
            val contactFormLocation = contactFormEntryState.contactFormLocation
            val ingress = when (contactFormLocation) {
                // Only the inline HDP CTA is reported as INLINE_CONTACT_AGENT; every other
                // location becomes CTA_CONTACT_AGENT.
                ContactFormLocation.HDP_INLINE_CTA -> TourTelemetryIngress.INLINE_CONTACT_AGENT
                else -> TourTelemetryIngress.CTA_CONTACT_AGENT
            }
            val cfrd = contactFormEntryState.tourContactFormRenderData
            // Render data is checked only after eligibility, which was computed with the possibly
            // null value. The missing case is both logged and sent to telemetry with zpid, ingress
            // and package name.
            if (cfrd == null) {
                ZLog.error("Unable to launch contact form; tourContactFormRenderData is null")
                TourNavigationTelemetryUtil.logCfrdMissingError(
                    zgTelemetry,
                    zpid,
                    ingress,
                    packageName
                )
                return
            }
            launchNativeContactForm(
                zpid = zpid,
                tourContactFormRenderData = cfrd,
                contactFormLocation = contactFormLocation,
                ingress = ingress,
                shouldShowNativeSellerContactForm = shouldShowNativeSellerContactForm,
                isLaunchFromShowcaseHdp = isLaunchFromShowcaseHdp,
            )
        }
    }

    private val packageName: String
        get() = activity.applicationContext.packageName

    private val mappableItem: MappableItem
        get() = mappableItemRepository.mappableItem

    /**
     * Getter with no backing field, so each access reads the repository again rather than a cached
     * value.
     */
    private val propertyDomain: PropertyDomain?
        get() = hdpRepository.propertyDomain

    private fun launchNativeContactForm(
        zpid: Int,
        tourContactFormRenderData: TourContactFormRenderData,
        contactFormLocation: ContactFormLocation,
        ingress: TourTelemetryIngress,
        shouldShowNativeSellerContactForm: Boolean,
        isLaunchFromShowcaseHdp: Boolean,
    ) {
        // The form data includes the lead impression experience name and the showcase flag; its
        // variant is reused for analytics two lines below.
        val formData = hdpZgTourLibNavigationUseCase.createContactAgentFormData(
            zpid,
            tourContactFormRenderData,
            contactFormLocation,
            shouldShowNativeSellerContactForm,
            formLeadImpressionUseCase.formLeadImpressionExperienceName,
            propertyDomain,
            mappableItem,
            isLaunchFromShowcaseHdp
        )
        // Set on the shared ZgTour telemetry contract before the intent is built and launched.
        zgTour.telemetryContract.ingress = ingress
        // Records the property under the fixed "contact_form_lightbox" label with the form's
        // variant value.
        tourFormAnalyticsUseCase.setPropertyData(mappableItem, propertyDomain, formData.variant.value, "contact_form_lightbox")
        launchContactAgentForm(formData, shouldShowNativeSellerContactForm)
    }

    private fun launchContactAgentForm(
        formData: ZgFormContactAgentFormData,
        shouldShowNativeSellerContactForm: Boolean,
    ) {
        // Seller forms always use the ZgTour intent. Buyer forms use it only while the unification
        // flag is off; otherwise they use the unified OPAQUE contact form, carrying the form's
        // impression id.
        val intent: Intent = if (shouldShowNativeSellerContactForm || !formData.featureFlags.isContactAgentFormUnificationEnabled) {
            zgTour.getContactAgentLaunchIntent(activity, formData)
        } else {
            getContactFormLaunchIntent(
                context = activity,
                data = formData.toTourFormData(),
                contactFormType = ContactFormType.OPAQUE,
                impressionId = formData.impressionData.impressionId
            )
        }
        hdpZgTourLibNavigationUseCase.launchTouringIntent(intent)
    }

    private fun launchWebContactForm(contactFormEntryState: ContactFormEntryState) {
        // Reached only when neither native form is eligible; the URL comes straight from the entry
        // state.
        ctaProviderDefaultNavigationUseCase.performDefaultUrlNavigation(contactFormEntryState.contactFormUrl)
    }

    /**
     * Only hdpRepository is supplied at creation; every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(hdpRepository: HdpRepository): HdpContactFormNavigationUseCase
    }
}
