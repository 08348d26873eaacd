/*
 * Builds clickstream analytics events for showcase listing interactions and records home-details
 * page views through REUIAnalyticsInterface. recordEvent assembles a Clickstream builder from the
 * envelope, trigger and semantic infos using the private generator helpers. It then adds user,
 * property and tag blocks taken from ShowcaseAnalyticsDetails, and attaches an RMX media block
 * only when dynamic or property-details attributes are present. recordPageView gathers sticky
 * parameters, a property block and tags for one HomeMapItem, then sends one HDP page view followed
 * by one Adjust event. The class keeps no mutable state, so each call depends only on its
 * arguments and the injected collaborators.
 */
package com.galvedex.android.showcase.analytics.internal.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsTraits.AdjustEventKey
import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.rmx.analytics.RmxMediaDetailsBuilder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo
import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo
import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.isRoomForRent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.analytics.KeystoneEvent
import com.galvedex.android.webservices.hdp.core.IMXData
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

/**
 * Anvil binds this class as the ShowcaseAnalyticsRecorder in AppScope, so callers receive it
 * through that interface.
 */
@ContributesBinding(AppScope::class)
class ShowcaseAnalyticsRecorderImpl @Inject constructor(
    private val analyticsInterface: REUIAnalyticsInterface,
    private val propertyTagManager: PropertyTagManagerInterface,
    private val rmxMediaDetailsBuilder: RmxMediaDetailsBuilder,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val propertyTagsUseCase: PropertyTagsUseCase,
) : ShowcaseAnalyticsRecorder {

    override fun recordEvent(
        envelope: ShowcaseEnvelopeInfo,
        trigger: ShowcaseClickstreamTriggerInfo,
        semantic: ShowcaseSemanticInfo,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ) {
        // The shared builder is created first so that both branches below reuse the same envelope,
        // trigger, semantic, property and tag blocks.
        val clickstreamEvent = getClickstreamEvent(envelope, trigger, semantic, showcaseAnalyticsDetails)

        // The media block is skipped only when both attributes are null. If either is set, for
        // example dynamicAttribute present and propertyDetailsAttributes null,
        // rmxMediaDetailsBuilder still receives both values along with mediaViewerType and other.
        val clickstream =
            if (showcaseAnalyticsDetails.dynamicAttribute == null &&
                showcaseAnalyticsDetails.propertyDetailsAttributes == null
            ) {
                clickstreamEvent.build()
            } else {
                clickstreamEvent
                    .rmxMediaDetails(
                        rmxMediaDetailsBuilder.getBlock(
                            mediaViewer = showcaseAnalyticsDetails.mediaViewerType,
                            dynamicAttribute = showcaseAnalyticsDetails.dynamicAttribute,
                            propertyDetailsAttributes = showcaseAnalyticsDetails.propertyDetailsAttributes,
                            other = showcaseAnalyticsDetails.other
                        )
                    )
                    .build()
            }

        // The !! asserts that build produced a value; a null result throws here, before anything
        // is sent to trackEvent.
        analyticsInterface.trackEvent(clickstream!!)
    }

    override fun recordPageView(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain,
        referralUrl: String?,
    ) {
        // Sticky parameters come from the same HomeMapItem and PropertyDomain that feed the
        // property block below, so the map and the clickstream describe the same listing.
        val stickyParameters =
            hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem,
                propertyDomain,
            )


        // The referral URL may be null. Tags here come from propertyTagsUseCase, not from
        // propertyTagManager as in getPropertyTags.
        val clickstream = ClickstreamUtil.createNewLaneEventHdpPageView(
            propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl,
            PropertyTagInfo.getBlockFromList(propertyTagsUseCase.getPropertyTags(homeMapItem))
        )

        // toMutableMap hands trackHdpPageView a new map on each call. When the item has no
        // keystone event with property info, a fresh empty KeystoneEventBuilder is sent instead.
        analyticsInterface.trackHdpPageView(
            homeMapItem.getAnalyticsPageName(),
            stickyParameters.toMutableMap(),
            homeMapItem.hdpKeystoneEventWithPropertyInfo ?: KeystoneEvent.KeystoneEventBuilder(),
            clickstream
        )
        // A single for-sale HDP-view Adjust event follows every page view, keyed by the item's zip
        // code, with null as the third argument.
        analyticsInterface.trackAdjustEvent(
            AdjustEventKey.ADJUST_FOR_SALE_HDP_VIEW,
            homeMapItem.zipCode,
            null
        )
    }

    /**
     * Copies the four trigger names. The ltp fields are always null for showcase events.
     */
    private fun generateTrigger(triggerInfo: ShowcaseClickstreamTriggerInfo): ClickstreamTrigger {
        return getClickstreamTrigger(
            triggerSourceNm = triggerInfo.triggerSourceNm,
            triggerTypeNm = triggerInfo.triggerTypeNm,
            triggerLocationNm = triggerInfo.triggerLocationNm,
            triggerObjectNm = triggerInfo.triggerObjectNm,
            ltpElementTxt = null,
            ltpLibraryContentId = null,
            ltpServiceAgreementId = null
        )
    }

    /**
     * Copies the four envelope template and type identifiers unchanged.
     */
    private fun generateEnvelope(envelopeInfo: ShowcaseEnvelopeInfo): Envelope {
        return getEnvelope(
            eventTemplateId = envelopeInfo.eventTemplateId,
            eventTemplateVersionId = envelopeInfo.eventTemplateVersionId,
            eventTypeId = envelopeInfo.eventTypeId,
            eventTypeVersionId = envelopeInfo.eventTypeVersionId,
        )
    }

    /**
     * topicList defaults to null, and the only caller passes none, so showcase semantics carry
     * just the event name and the topic tag.
     */
    private fun generateSemantic(
        semanticInfo: ShowcaseSemanticInfo,
        topicList: List<String>? = null
    ): Semantic {
        return getSemantic(
            semanticEventNm = semanticInfo.semanticEventNm,
            topicTagTxt = semanticInfo.topicTagTxt,
            topicList = topicList,
        )
    }

    /**
     * Returns an unbuilt builder so recordEvent can still decide whether to add media details
     * before calling build.
     */
    private fun getClickstreamEvent(
        envelope: ShowcaseEnvelopeInfo,
        trigger: ShowcaseClickstreamTriggerInfo,
        semantic: ShowcaseSemanticInfo,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ): Clickstream.Builder {
        // This is a var because the tour-type step below reassigns it. When mappableItem is null,
        // isRoomForRent falls back to false and getPropertyInformation returns null.
        var clickstreamEvent = Clickstream.Builder()
            .envelope(generateEnvelope(envelope))
            .clickstreamTrigger(generateTrigger(trigger))
            .semantic(generateSemantic(semantic))
            .userInformation(UserInformationInfo.getBlock())
            .propertyInformation(
                getPropertyInformation(
                    showcaseAnalyticsDetails.mappableItem,
                    showcaseAnalyticsDetails.propertyDetailsAttributes?.imxData,
                    showcaseAnalyticsDetails.mappableItem?.isRoomForRent() ?: false
                )
            )
            .propertyTags(PropertyTagInfo.getBlockFromList(getPropertyTags(showcaseAnalyticsDetails.mappableItem)))

        // A contact request form is added only when tourType is non-null, and it carries only that
        // tour type text.
        showcaseAnalyticsDetails.tourType?.let {
            clickstreamEvent = clickstreamEvent.contactRequestForm(ContactRequestForm.Builder().tourTypeTxt(it).build())
        }

        return clickstreamEvent
    }

    /**
     * Tags are looked up by zpid only for a HomeMapItem. A null item, another MappableItem type,
     * or a zpid missing from the tag map all yield an empty list rather than null.
     */
    private fun getPropertyTags(mappableItem: MappableItem?): List<String> {
        val propertyTags =
            if (mappableItem is HomeMapItem) {
                propertyTagManager
                    .getTagsPerProperty()[mappableItem.zpid]?.map { it.tag }
            } else {
                null
            }
        return propertyTags ?: emptyList()
    }

    /**
     * Returns null when there is no item, so no property details are built. imxData may itself be
     * null and is passed through as given.
     */
    private fun getPropertyInformation(
        mappableItem: MappableItem?,
        imxData: IMXData?,
        isRoomForRent: Boolean
    ): PropertyInformation? {
        if (mappableItem == null) return null

        return PropertyInfo.getBlockWithDetails(
            mappableItem,
            imxData,
            isRoomForRent = isRoomForRent
        )
    }
}
