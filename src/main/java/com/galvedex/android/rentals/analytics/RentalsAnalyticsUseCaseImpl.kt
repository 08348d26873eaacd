/*
 * Reports rental property-detail interactions to the shared analytics interface. Each method
 * builds a clickstream lane from fixed envelope, trigger and semantic blocks, plus a property
 * block that PropertyInfoBuilder makes from the optional item and domain. It then passes the lane,
 * with a category, action and label, to REUIAnalyticsInterface. The class keeps no state of its
 * own, so its methods can be called in any order. Anvil binds it in app scope as the
 * RentalsAnalyticsUseCase.
 */
package com.galvedex.android.rentals.analytics

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.analytics.datablocks.ShareHomeInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalsAnalyticsUseCaseImpl @Inject constructor(
    private val reuiAnalytics: REUIAnalyticsInterface,
    private val propertyInfoBuilder: PropertyInfoBuilder,
) : RentalsAnalyticsUseCase {
    /**
     * Records a tour-request click. The trigger carries referralUrl, and the single semantic tag
     * is the only lane field that tells this event apart from the apply and question events
     * sharing the same envelope and trigger.
     */
    override fun trackRequestTourClick(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?,
    ) {
        // The 0L value is passed by position after named arguments, which Kotlin allows only while
        // it stays in its declared slot. The three nulls fill the lane slots between semantic and
        // property information. Custom dimensions become null when mappableItem is null, but the
        // property block is still requested with both nullable inputs.
        reuiAnalytics.trackEvent(
            category = "contact",
            action = "click",
            label = "request_to_tour",
            0L,
            newLane = ClickstreamUtil.getNewLane(
                envelopeInfo = EnvelopeInfo.RENTAL_PROPERTY_DETAILS_FORM_INTERACTION.block,
                clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_HDP_OPEN_FORM_OVERVIEW.getBlock(
                    null,
                    referralUrl,
                ),
                semanticInfo = SemanticInfo.RENTAL_PROPERTY_FORM.getBlock(
                    listOf("tour_request"),
                ),
                null,
                null,
                null,
                propertyInformation = propertyInfoBuilder.getBlock(mappableItem, propertyDomain)
            ),
            customVariableMap = mappableItem?.getAnalyticsCustomDimensions(true)
        )
    }

    /**
     * Builds the same lane as trackRequestTourClick and differs only in the apply_now label and
     * semantic tag.
     */
    override fun trackApplyNowClick(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?,
    ) {
        reuiAnalytics.trackEvent(
            category = "contact",
            action = "click",
            label = "apply_now",
            0L,
            newLane = ClickstreamUtil.getNewLane(
                envelopeInfo = EnvelopeInfo.RENTAL_PROPERTY_DETAILS_FORM_INTERACTION.block,
                clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_HDP_OPEN_FORM_OVERVIEW.getBlock(
                    null,
                    referralUrl,
                ),
                semanticInfo = SemanticInfo.RENTAL_PROPERTY_FORM.getBlock(
                    listOf("apply_now"),
                ),
                null,
                null,
                null,
                propertyInformation = propertyInfoBuilder.getBlock(mappableItem, propertyDomain)
            ),
            customVariableMap = mappableItem?.getAnalyticsCustomDimensions(true)
        )
    }

    /**
     * Unlike the other contact events, this one sends a human-readable action and label. Its
     * trigger depends on where the message button sits.
     */
    override fun trackMessageHdpClicked(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        location: RentalMessageLocation,
        referralUrl: String?,
    ) {
        reuiAnalytics.trackEvent(
            category = "contact",
            action = "Message",
            label = "Ask a question | Form",
            0L,
            newLane = ClickstreamUtil.getNewLane(
                envelopeInfo = EnvelopeInfo.RENTAL_PROPERTY_DETAILS_FORM_INTERACTION.block,
                clickstreamTriggerInfo = when (location) {
                    // The when is used as an expression, so it must cover every
                    // RentalMessageLocation, and a new location needs its own trigger mapping
                    // here. A sticky CTA tap reuses the generic open-form trigger.
                    RentalMessageLocation.LISTING_ATTRIBUTION -> ClickstreamTriggerInfo.RENTAL_LISTING_ATTRIBUTION_FORM_OVERVIEW_ASK_QUESTION
                    RentalMessageLocation.STICKY_CTA_BUTTON -> ClickstreamTriggerInfo.RENTAL_HDP_OPEN_FORM_OVERVIEW
                }.getBlock(
                    null,
                    referralUrl,
                ),
                semanticInfo = SemanticInfo.RENTAL_PROPERTY_FORM.getBlock(
                    listOf("ask_question")
                ),
                null,
                null,
                null,
                propertyInformation = propertyInfoBuilder.getBlock(
                    mappableItem,
                    propertyDomain
                )
            ),
            customVariableMap = mappableItem?.getAnalyticsCustomDimensions(true)
        )
    }

    /**
     * Uses the call-specific envelope and trigger, plus a semantic block that takes no tags. The
     * label is always Building Header, whatever the call's starting point.
     */
    override fun trackCallSubmit(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?,
    ) {
        reuiAnalytics.trackEvent(
            category = "contact",
            action = "call",
            label = "Building Header",
            0L,
            newLane = ClickstreamUtil.getNewLane(
                envelopeInfo = EnvelopeInfo.RENTAL_BDP_CALL_INTERACTION.block,
                clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_HDP_CALL_LINK_AGENT.getBlock(
                    null,
                    referralUrl,
                ),
                semanticInfo = SemanticInfo.RENTAL_BDP_CALL.getBlock(),
                null,
                null,
                null,
                propertyInformation = propertyInfoBuilder.getBlock(mappableItem, propertyDomain)
            ),
            customVariableMap = mappableItem?.getAnalyticsCustomDimensions(true)
        )
    }

    override fun trackShareComplete(
        app: String?,
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        activity: Activity,
    ) {
        // A null app means no share target was chosen, so the method returns before building any
        // blocks and nothing is tracked.
        if (app == null) return
        // Built once and passed both inside the clickstream block and as propertyInfo, so both
        // describe the same property.
        val propertyBlock = propertyInfoBuilder.getBlock(mappableItem, propertyDomain)
        val clickstreamBlock =
            ClickstreamUtil.createNewLaneEventShareAppChosen(
                propertyBlock,
                null,
                PropertyTagInfo.getBlockFromMappableItem(mappableItem),
                ShareHomeInfo.getBlock(app)
            )
        // Goes through trackShareApps rather than trackEvent and also hands over the Activity. The
        // chosen app name is both the label and the share-home block input.
        reuiAnalytics.trackShareApps(
            appLabel = app,
            customDimensions = mappableItem?.getAnalyticsCustomDimensions(true),
            newLane = clickstreamBlock,
            activity = activity,
            propertyInfo = propertyBlock
        )
    }

    /**
     * A further form event on the shared envelope and trigger, told apart only by the
     * request_to_apply label and tag.
     */
    override fun trackRequestToApplyClick(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?,
    ) {
        reuiAnalytics.trackEvent(
            category = "contact",
            action = "click",
            label = "request_to_apply",
            0L,
            newLane = ClickstreamUtil.getNewLane(
                envelopeInfo = EnvelopeInfo.RENTAL_PROPERTY_DETAILS_FORM_INTERACTION.block,
                clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_HDP_OPEN_FORM_OVERVIEW.getBlock(
                    null,
                    referralUrl,
                ),
                semanticInfo = SemanticInfo.RENTAL_PROPERTY_FORM.getBlock(
                    listOf("request_to_apply"),
                ),
                null,
                null,
                null,
                propertyInformation = propertyInfoBuilder.getBlock(mappableItem, propertyDomain)
            ),
            customVariableMap = mappableItem?.getAnalyticsCustomDimensions(true)
        )
    }

    /**
     * Takes no referralUrl, so the trigger block is built without arguments, and no custom
     * dimensions are passed.
     */
    override fun trackZillow3dTourClick(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
    ) {
        // Uses only named arguments, so the three nullable lane slots take their defaults.
        val clickstreamLane = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_FROM_HOME_DETAILS.getBlock(),
            semanticInfo = SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_3D_UPSELL.getBlock(),
            propertyInformation = propertyInfoBuilder.getBlock(mappableItem, propertyDomain),
        )
        // This trackEvent overload receives only the lane, so no category, action or label is
        // passed here.
        reuiAnalytics.trackEvent(clickstreamLane)
    }
}
