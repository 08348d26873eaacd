/*
 * Handles taps on the CTA buttons of the paid builder page. For tour, message and call buttons it
 * first sends an analytics event, then opens the matching screen. The analytics event is tagged
 * with the form variant read from the builder contact form state cache. The screen is the tour
 * form, reached by posting a navigation state, the builder contact form activity, or the phone
 * dialer. Any other button is passed to the default HDP handler as a monitoring label.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler

import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.ctaprovider.monitoring.toMonitoringLabel
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.cta.ui.event.OnCtaButtonClicked
import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.hdp.touring.tourform.navigation.LaunchTourForm
import com.galvedex.android.paidbuilder.data.analytics.BuilderProfileAnalyticsEvent
import com.galvedex.android.paidbuilder.data.analytics.BuilderProfileAnalyticsHandler
import com.galvedex.android.paidbuilder.data.analytics.ContactFormPlacement
import com.galvedex.android.paidbuilderhdp.domain.BuilderFormVariant
import com.galvedex.android.paidbuilderhdp.ui.cache.BuilderContactFormStateCache
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuilderCtaEventHandler
import com.galvedex.android.paidbuilderhdp.ui.impl.contactform.BuilderContactFormActivity
import com.galvedex.android.paidbuilderhdp.ui.navigation.EntryContactFormData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * Anvil binds this class as the PaidBuilderCtaEventHandler within AnvilHdpComposeViewModelScope.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class PaidBuilderCtaEventHandlerImpl @Inject constructor(
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val builderProfileAnalyticsHandler: BuilderProfileAnalyticsHandler,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpRepository: HdpRepository,
    private val builderContactFormStateCache: BuilderContactFormStateCache,
) : PaidBuilderCtaEventHandler {

    override suspend fun onCtapButtonTapped(event: OnCtapButtonTapped): Boolean {
        // Without an activity nothing can be launched, so the method returns false before any
        // tracking or default handling takes place.
        val activity = event.activity ?: return false
        // Returns true only for the three button kinds it acts on itself; for all others it
        // returns false.
        return when (val button = event.button) {
            is CtaButton.TourContactButton -> {
                // Tracking comes before the launch in each branch. When no form variant is cached,
                // tracking logs an error and skips the event, but the screen still opens.
                trackTourClick()
                launchTourForm(event, button)
                true
            }
            is CtaButton.MessageContactButton -> {
                trackMessageClick()
                // The zpid comes from the current mappable item, not from the event, unlike the
                // tour branch, which uses event.zpid.
                val mappableItem = mappableItemRepository.mappableItem
                // This is null when there is no mappable item, when its id is not a HomeMapItemId,
                // or when that id has no zpid. Any of these sends control to the else branch.
                val zpid = (mappableItem?.id as? HomeMapItemId)?.zpid
                if (zpid != null) {
                    val entryData = EntryContactFormData(zpid, ContactFormPlacement.LIGHTBOX)
                    Intent(activity, BuilderContactFormActivity::class.java).apply {
                        // The entry data travels under this exact key string, so whatever reads
                        // the extra must use the same string.
                        putExtra("TANGLE_PARAM_ENTRY_DATA", entryData)
                        activity.startActivity(this)
                    }
                } else {
                    // Opens the same activity with no entry data extra and logs a warning, so the
                    // form has to work without a zpid.
                    activity.startActivity(Intent(activity, BuilderContactFormActivity::class.java))
                    ZLog.warn("Launching contact form without zpid - using cached state")
                }
                true
            }
            is CtaButton.CallContactButton -> {
                trackPhoneClick()
                // ACTION_DIAL opens the dialer with the number already filled in, for example
                // "tel:" followed by the button's phone number. It does not place the call.
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:${button.phoneNumber}"))
                    .let { activity.startActivity(it) }
                true
            }
            else -> {
                // Unhandled buttons are reduced to their monitoring label and wrapped as
                // OnCtaButtonClicked for the default handler.
                defaultHdpEventHandler.onHdpUserEvent(OnCtaButtonClicked(event.button.toMonitoringLabel()))
                false
            }
        }
    }

    /**
     * All three track methods share one shape. Each reads the variant, builds its event from the
     * current mappable item and the HDP property domain, and logs an error instead when there is
     * no variant.
     */
    private fun trackPhoneClick() {
        val formVariant = getFormVariant()
        if (formVariant != null) {
            builderProfileAnalyticsHandler.handle(
                BuilderProfileAnalyticsEvent.OnBuilderPhoneNumberClicked(
                    mappableItem = mappableItemRepository.mappableItem,
                    propertyDomain = hdpRepository.propertyDomain,
                    formVariant = formVariant
                )
            )
        } else {
            ZLog.error("Form variant not found in cache, skipping analytics for phone click")
        }
    }

    private fun trackTourClick() {
        val formVariant = getFormVariant()
        if (formVariant != null) {
            builderProfileAnalyticsHandler.handle(
                BuilderProfileAnalyticsEvent.OnRequestTourClicked(
                    mappableItem = mappableItemRepository.mappableItem,
                    propertyDomain = hdpRepository.propertyDomain,
                    formVariant = formVariant
                )
            )
        } else {
            ZLog.error("Form variant not found in cache, skipping analytics for tour click")
        }
    }

    private fun trackMessageClick() {
        val formVariant = getFormVariant()
        if (formVariant != null) {
            builderProfileAnalyticsHandler.handle(
                BuilderProfileAnalyticsEvent.OnBuilderProfileHubContactCtaClicked(
                    mappableItem = mappableItemRepository.mappableItem,
                    propertyDomain = hdpRepository.propertyDomain,
                    formVariant = formVariant
                )
            )
        } else {
            ZLog.error("Form variant not found in cache, skipping analytics for contact click")
        }
    }

    /**
     * Rather than starting an activity directly, this posts a LaunchTourForm navigation state
     * through the view model event use case. The web form URL is built from the button's path, and
     * the location and ingress are fixed to the main HDP CTA and the tour request.
     */
    private fun launchTourForm(event: OnCtapButtonTapped, button: CtaButton.TourContactButton) {
        hdpViewModelEventUseCase.addNavigationState(
            LaunchTourForm(
                tourFormEntryState = TourFormEntryState(
                    zpid = event.zpid,
                    tourContactFormRenderData = event.tourContactFormRenderData,
                    webTourFormUrl = ctaProviderUrlUseCase.buildUrlFromPath(button.url),
                    webTourFormTitle = button.title,
                    saleStatus = event.saleStatus,
                    tourType = button.tourType,
                ),
                contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
                ingress = TourTelemetryIngress.CTA_REQUEST_TOUR,
            )
        )
    }

    /**
     * Returns null when the cache is empty or the cached state has no form variant. The track
     * methods treat null as a reason to skip analytics.
     */
    private fun getFormVariant(): BuilderFormVariant? {
        return builderContactFormStateCache.get()?.builderFormVariant
    }

}
