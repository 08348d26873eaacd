/*
 * Records one clickstream analytics event when a tour or message contact button is tapped in the
 * call-to-action bottom sheet, then returns false from the click callback. getAnalyticsOverride
 * captures the given MappableItem in the returned lambda, so every click reported through that
 * override is attributed to the same property. On a click, the button type picks the trigger,
 * envelope, semantic block and variant text, and these are combined with user, property and
 * property-tag blocks into one Clickstream that goes to reUiAnalytics. Any other button type
 * returns false without tracking anything.
 */
package com.galvedex.android.hdp.cta.ui.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetAnalyticsOverrideUseCase
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import java.util.Locale
import javax.inject.Inject

/**
 * Anvil binds this class as the CtaBottomSheetAnalyticsOverrideUseCase implementation in AppScope,
 * so callers injecting the interface receive it.
 */
@ContributesBinding(AppScope::class)
class CtaBottomSheetAnalyticsOverrideUseCaseImpl @Inject constructor(
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val reUiAnalytics: REUIAnalyticsInterface
) : CtaBottomSheetAnalyticsOverrideUseCase {
    
    /**
     * Nothing is tracked here; the returned lambda does its work only when the provider invokes it
     * with a button.
     */
    override fun getAnalyticsOverride(mappableItem: MappableItem): CtaProviderAnalyticsOverride {
        return CtaProviderAnalyticsOverride { button ->
            val clickTrigger: ClickstreamTriggerInfo
            // These vals are declared without values, so each when branch must assign all five;
            // the else branch returns early, which is what lets the code after the when read them.
            val envelope: EnvelopeInfo
            val semantic: SemanticInfo
            val variant: String
            val tourType: String?
            when (button) {
                is CtaButton.TourContactButton -> {
                    // Tour buttons use the tour-specific trigger, envelope and semantic blocks and
                    // the variant text "tour".
                    clickTrigger = ClickstreamTriggerInfo.RE_CTA_BOTTOM_SHEET_AGENT_TOUR_BUTTON
                    envelope = EnvelopeInfo.TOUR_CTA_BUTTON
                    semantic = SemanticInfo.REQUEST_CONTACT_START_TOUR
                    variant = "tour"
                    tourType = button.tourType
                }

                is CtaButton.MessageContactButton -> {
                    // Message buttons use the contact-agent blocks and the variant "opaque", but
                    // still pass on the button's tourType.
                    clickTrigger = ClickstreamTriggerInfo.RE_CTA_BOTTOM_SHEET_CONTACT_AGENT_BUTTON
                    envelope = EnvelopeInfo.HOME_DETAILS_CONTACT_BUTTON
                    semantic = SemanticInfo.REQUEST_CONTACT_START_CONTACT
                    variant = "opaque"
                    tourType = button.tourType
                }

                else -> return@CtaProviderAnalyticsOverride false
            }

            // tourType is lowercased with Locale.ROOT so the text does not depend on the device
            // locale, and the safe call passes null through unchanged; for example, "ABC" becomes
            // "abc".
            val contactRequestForm =
                ContactRequestForm.Builder()
                    .variantTxt(variant)
                    .tourTypeTxt(tourType?.lowercase(Locale.ROOT))
                    .build()

            // Property tags are looked up anew on each click, so tag changes made after the
            // override was built still appear in the event.
            val clickstream =
                Clickstream.Builder()
                    .envelope(envelope.block)
                    .clickstreamTrigger(clickTrigger.getBlock())
                    .semantic(semantic.getBlock())
                    .userInformation(UserInformationInfo.block)
                    .propertyInformation(PropertyInfo.getBlock(mappableItem))
                    .propertyTags(PropertyTagInfo.getBlockFromList(propertyTagsUseCase.getPropertyTags(mappableItem)))
                    .contactRequestForm(contactRequestForm)
                    .build()

            reUiAnalytics.trackEvent(clickstream)

            // The tracked branches return the same false as the else branch; the event is sent
            // before returning.
            return@CtaProviderAnalyticsOverride false
        }
    }

    companion object
}
