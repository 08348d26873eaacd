/*
 * Builds the click handler that reports analytics when a call-to-action button is pressed on a
 * for-sale home details screen. getAnalyticsOverride returns a lambda that, for each clicked
 * button, picks the envelope, trigger and semantic blocks plus a contact request form, then builds
 * one Clickstream event and passes it to reUiAnalytics.trackEvent. The lambda returns false on
 * every path. A phone call button also fires a second, separate phone-call tracking call.
 */
package com.galvedex.android.forsalehdp.ui.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.enum_.OtherButtonVariant
import com.galvedex.android.forsalehdp.ui.usecase.FshdpCtapAnalyticsOverrideUseCase
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm

import javax.inject.Inject

/**
 * Anvil binds this class to FshdpCtapAnalyticsOverrideUseCase in AppScope, so consumers inject the
 * interface and receive this implementation.
 */
@ContributesBinding(AppScope::class)
class FshdpCtapAnalyticsOverrideUseCaseImpl @Inject constructor(
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val reUiAnalytics: REUIAnalyticsInterface
) : FshdpCtapAnalyticsOverrideUseCase {
    /**
     * The lambda captures mappableItem, so each override is tied to one listing. The
     * new-construction check runs on every click and chooses between the builder and agent trigger
     * blocks.
     */
    override fun getAnalyticsOverride(mappableItem: MappableItem): CtaProviderAnalyticsOverride =
        CtaProviderAnalyticsOverride { ctaButton ->
            val isNewConstruction = MappableItemExtensions.isPaidNewConstruction(mappableItem)

            // This works because Quadruple is a data class with componentN functions. Since the
            // when is used as a value with no else branch, it must cover every CtaButton subtype,
            // so adding a subtype needs a new branch here.
            val (envelopeInfo, triggerInfo, semanticInfo, contactRequestForm) = when (ctaButton) {
                is CtaButton.TourContactButton -> Quadruple(
                    envelopeInfo = EnvelopeInfo.TOUR_CTA_BUTTON,
                    triggerInfo = if (isNewConstruction) ClickstreamTriggerInfo.HOME_DETAILS_BUILDER_TOUR_BUTTON else ClickstreamTriggerInfo.HOME_DETAILS_AGENT_TOUR_BUTTON,
                    semanticInfo = SemanticInfo.REQUEST_CONTACT_START_TOUR,
                    contactRequestForm = ContactRequestForm.Builder().variantTxt("tour")
                        .apply { ctaButton.tourType?.let { tourTypeTxt(it.lowercase()) } }
                        .build()
                )

                is CtaButton.MessageContactButton -> Quadruple(
                    envelopeInfo = EnvelopeInfo.HOME_DETAILS_CONTACT_BUTTON,
                    triggerInfo = if (isNewConstruction) ClickstreamTriggerInfo.HOME_DETAILS_CONTACT_BUILDER_BUTTON else ClickstreamTriggerInfo.HOME_DETAILS_CONTACT_AGENT_BUTTON,
                    semanticInfo = SemanticInfo.REQUEST_CONTACT_START_CONTACT,
                    contactRequestForm = ContactRequestForm.Builder().variantTxt("opaque")
                        .apply { ctaButton.tourType?.let { tourTypeTxt(it.lowercase()) } }
                        .build()
                )

                is CtaButton.CallContactButton -> {
                    // Runs before the Clickstream event is built, so one call button press
                    // produces two tracking calls: this one keyed by zip code, and trackEvent
                    // below.
                    with(reUiAnalytics) { trackActionbarPhoneCallForSaleHdp(mappableItem.zipCode) }
                    // Positional arguments, in the order envelope, trigger, semantic, form. The
                    // form's tourTypeTxt is filled from the button's variant, lowercased, when
                    // that variant is non-null.
                    Quadruple(
                        EnvelopeInfo.HOME_DETAILS_CALL_BUTTON,
                        if (isNewConstruction) ClickstreamTriggerInfo.HOME_DETAILS_CALL_BUILDER_BUTTON else ClickstreamTriggerInfo.HOME_DETAILS_CALL_AGENT_BUTTON,
                        SemanticInfo.CALL_REQUEST,
                        ContactRequestForm.Builder().variantTxt("opaque")
                            .apply { ctaButton.variant?.let { tourTypeTxt(it.lowercase()) } }
                            .build()
                    )
                }

                is CtaButton.TourDetailsButton -> Quadruple(
                    envelopeInfo = EnvelopeInfo.TOUR_DETAILS_CTA_BUTTON,
                    triggerInfo = ClickstreamTriggerInfo.HOME_DETAILS_TOUR_DETAILS_BUTTON,
                    semanticInfo = SemanticInfo.REQUEST_TOUR_DETAILS,
                    contactRequestForm = ContactRequestForm.Builder().variantTxt("tour-details")
                        .build()
                )

                is CtaButton.OtherContactButton -> {
                    // The variant only picks the three analytics blocks. Every matched variant
                    // then shares the same "opaque" form in the let below.
                    when (ctaButton.variant) {
                        // Auction buttons get their own envelope, trigger and semantic blocks.
                        OtherButtonVariant.AUCTION_FORM_VARIANT -> Triple(
                            EnvelopeInfo.GET_AUCTION_DETAILS_BUTTON,
                            ClickstreamTriggerInfo.GET_AUCTION_DETAILS,
                            SemanticInfo.GET_AUCTION_DETAILS
                        )

                        // Agent-directory and foreclosure buttons share the GET_MORE_INFO envelope
                        // and semantic blocks. Only their trigger block differs.
                        OtherButtonVariant.AGENT_DIRECTORY_FORM_VARIANT -> Triple(
                            EnvelopeInfo.GET_MORE_INFO_BUTTON,
                            ClickstreamTriggerInfo.GET_MORE_INFO_AGENT_DIRECTORY,
                            SemanticInfo.GET_MORE_INFO
                        )

                        // This branch matches the agent-directory one except for the
                        // foreclosure-specialist trigger.
                        OtherButtonVariant.FORECLOSURE_FORM_VARIANT -> Triple(
                            EnvelopeInfo.GET_MORE_INFO_BUTTON,
                            ClickstreamTriggerInfo.GET_MORE_INFO_FORECLOSURE_SPECIALIST,
                            SemanticInfo.GET_MORE_INFO
                        )

                        else -> return@CtaProviderAnalyticsOverride false
                    }.let { (envelopeInfo, triggerInfo, semanticInfo) ->
                        Quadruple(
                            envelopeInfo,
                            triggerInfo,
                            semanticInfo,
                            ContactRequestForm.Builder().variantTxt("opaque")
                                .build()
                        )
                    }
                }
            }

            // Property tags are fetched from propertyTagsUseCase on each click, not cached, and
            // sit alongside the fixed user-information block and the listing's property block.
            Clickstream.Builder()
                .envelope(envelopeInfo.block)
                .clickstreamTrigger(triggerInfo.getBlock())
                .semantic(semanticInfo.getBlock())
                .userInformation(UserInformationInfo.block)
                .propertyInformation(PropertyInfo.getBlock(mappableItem))
                .propertyTags(
                    PropertyTagInfo.getBlockFromList(
                        propertyTagsUseCase.getPropertyTags(mappableItem)
                    )
                )
                .contactRequestForm(contactRequestForm)
                .build()
                .let(reUiAnalytics::trackEvent)

            // This runs only after trackEvent. The early return for an unmatched other-button
            // variant also yields false, but with no event sent.
            false
        }

    // Analytics blocks and contact form reported for a clicked CTA button.
    private data class Quadruple(
        val envelopeInfo: EnvelopeInfo,
        val triggerInfo: ClickstreamTriggerInfo,
        val semanticInfo: SemanticInfo,
        val contactRequestForm: ContactRequestForm
    )
}
