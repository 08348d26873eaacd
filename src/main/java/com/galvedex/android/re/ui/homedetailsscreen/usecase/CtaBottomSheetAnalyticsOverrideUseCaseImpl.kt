/*
 * Builds an analytics override for the contact bottom sheet that records a clickstream event when
 * a tour or message button is tapped. The returned lambda chooses the trigger, envelope and
 * semantic blocks and a variant text from the button type. It then assembles a contact request
 * form and a Clickstream event carrying user, property and property tag blocks for the given item.
 * The lambda returns false in every branch, so tracked and untracked buttons report the same flag
 * to the caller.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetAnalyticsOverrideUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped implementation of
 * CtaBottomSheetAnalyticsOverrideUseCase.
 */
@ContributesBinding(scope = AppScope::class)
class CtaBottomSheetAnalyticsOverrideUseCaseImpl @Inject constructor(
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val reUiAnalytics: REUIAnalyticsInterface

) : CtaBottomSheetAnalyticsOverrideUseCase {
    /**
     * The mappableItem is captured by the returned lambda, so every event it later sends describes
     * this one item. Property tags are looked up again on each click rather than once here.
     */
    override fun getAnalyticsOverride(mappableItem: MappableItem): CtaProviderAnalyticsOverride {
        return CtaProviderAnalyticsOverride { ctaButton ->
            val clickstreamTrigger: ClickstreamTriggerInfo
            val envelopeBlock: EnvelopeInfo
            val semanticBlock: SemanticInfo
            val tourType: String?
            val variantTxt: String

            when (ctaButton) {
                is CtaButton.TourContactButton -> {
                    clickstreamTrigger = ClickstreamTriggerInfo.RE_CTA_BOTTOM_SHEET_AGENT_TOUR_BUTTON
                    envelopeBlock = EnvelopeInfo.TOUR_CTA_BUTTON
                    semanticBlock = SemanticInfo.REQUEST_CONTACT_START_TOUR
                    tourType = ctaButton.tourType
                    variantTxt = "tour"
                }

                is CtaButton.MessageContactButton -> {
                    clickstreamTrigger = ClickstreamTriggerInfo.RE_CTA_BOTTOM_SHEET_CONTACT_AGENT_BUTTON
                    envelopeBlock = EnvelopeInfo.HOME_DETAILS_CONTACT_BUTTON
                    semanticBlock = SemanticInfo.REQUEST_CONTACT_START_CONTACT
                    tourType = ctaButton.tourType
                    variantTxt = "opaque"
                }

                else -> {
                    // Buttons other than tour or message send no event.
                    return@CtaProviderAnalyticsOverride false
                }
            }

            val contactRequestForm = ContactRequestForm.Builder()
                .variantTxt(variantTxt)
                .tourTypeTxt(tourType?.lowercase())
                .build()

            reUiAnalytics.trackEvent(
                Clickstream.Builder()
                    .envelope(envelopeBlock.block)
                    .clickstreamTrigger(clickstreamTrigger.getBlock())
                    .semantic(semanticBlock.getBlock())
                    .userInformation(UserInformationInfo.getBlock())
                    .propertyInformation(PropertyInfo.getBlock(mappableItem))
                    .propertyTags(PropertyTagInfo.getBlockFromList(propertyTagsUseCase.getPropertyTags(mappableItem)))
                    .contactRequestForm(contactRequestForm)
                    .build()
            )

            false
        }
    }
}
