/*
 * Turns building details page actions into analytics calls. Most public methods look up the
 * BuildingDomain part of the PropertyDomain, which counts only when its DomainPartResult is
 * Success. They derive a custom-dimension map from a BuildingMapItem and a clickstream
 * BuildingInfo block from that part, and hand both to reUiAnalytics. The costs-and-fees events go
 * through analyticsRepository instead, copying fixed companion ClickStreamModel templates with a
 * lite building block, and the impression is gated by oneTimeEventTracker. No state is kept
 * between calls, so any call order works; missing or still-loading data usually yields null blocks
 * rather than a skipped event.
 */
package com.galvedex.android.bdp.analytics.impl

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BdpAnalyticsUseCase
import com.galvedex.android.bdp.analytics.BuildingInfoLiteBuilder
import com.galvedex.android.bdp.events.OnUdpCostsAndFeesImpression
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.BuildingClickstreamInfo
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.analytics.datablocks.ShareHomeInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.share.viewmodel.ShareViewModel
import com.galvedex.android.zganalytics.schema.v2.BuildingInfo
import javax.inject.Inject

/**
 * Tracks building details page analytics, mapping values from the [BuildingDomain]
 * of a [PropertyDomain] to clickstream [BuildingInfo] blocks inside this class.
 */
@ContributesBinding(AppScope::class)
class BdpAnalyticsUseCaseImpl @Inject constructor(
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val analyticsRepository: AnalyticsRepository,
    private val buildingInfoLiteBuilder: BuildingInfoLiteBuilder,
    private val oneTimeEventTracker: OneTimeEventTracker,
) : BdpAnalyticsUseCase {

    /**
     * Both the dimension map and the building block may be null here, and both are still passed
     * on. After the main page-view call, the other analytics interface is notified as well.
     */
    override fun trackBdpPageView(mappableItem: MappableItem?, propertyDomain: PropertyDomain?) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val bdpInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        reUiAnalytics.trackBDPPageView(objectNameMap, bdpInfoBlock)
        zillowAnalytics.notifyComscoreBDPPageView()
    }

    /**
     * Returns null for any item that is not a BuildingMapItem. Otherwise it returns the item's own
     * dimension map, adding BDP_INSTANT_TOUR only when the building part has loaded successfully.
     * Loading, Error, a missing entry or a part of another type all leave the map exactly as the
     * item returned it.
     */
    private fun getBuildingCustomDimensions(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ): Map<CustomVariable, String>? {
        if (mappableItem !is BuildingMapItem) {
            return null
        }
        // This map may be null; the safe call on put then drops the instant-tour value and the
        // method returns null.
        val customDimensions = mappableItem.getAnalyticsCustomDimensions(true)
        // The part is keyed by defaultIdentifier(BuildingDomain::class). The same Success-only
        // lookup is repeated in the block builder and in the three tour methods, so any change to
        // it must be made in all of them.
        propertyDomain?.domainPartResults?.get(defaultIdentifier(BuildingDomain::class))?.let { result ->
            when (result) {
                is DomainPartResult.Success<*> -> {
                    // The safe cast gives null if the successful part is not a BuildingDomain,
                    // which skips the following let.
                    result.domainPart as? BuildingDomain
                }

                is DomainPartResult.Loading,
                is DomainPartResult.Error -> {
                    null // do nothing
                }
            }
        }?.let {
            // For example, isInstantTour true gives "InstantTourEnabled" and false gives
            // "InstantTourNotEnabled". The clickstream block uses these same strings as its
            // tourStatusTxt.
            val isInstantTour = if (it.isInstantTour) {
                "InstantTourEnabled"
            } else {
                "InstantTourNotEnabled"
            }
            // The value is written into the map the item returned, so that same map, now carrying
            // the instant-tour entry, is what the method returns.
            customDimensions?.put(CustomVariable.BDP_INSTANT_TOUR, isInstantTour)
        }
        return customDimensions
    }

    /**
     * Yields a BuildingInfo only from a successfully loaded BuildingDomain and null in every other
     * case. No caller treats null as a reason to stop, so events are sent without building data.
     */
    private fun getClickStreamBuildingInfoBlock(propertyDomain: PropertyDomain?): BuildingInfo? {
        return propertyDomain?.domainPartResults?.get(defaultIdentifier(BuildingDomain::class))?.let { result ->
            when (result) {
                is DomainPartResult.Success<*> -> {
                    result.domainPart as? BuildingDomain
                }

                is DomainPartResult.Loading,
                is DomainPartResult.Error -> {
                    null // do nothing
                }
            }
        }?.let {
            val isInstantTour = if (it.isInstantTour) {
                "InstantTourEnabled"
            } else {
                "InstantTourNotEnabled"
            }
            // lotId is parsed with toLongOrNull, so a non-numeric value such as "12a" becomes null
            // instead of throwing. The sqft values are widened to Double. marketingTreatment is
            // joined with ", ", so ["a", "b"] becomes "a, b", and a null list stays null.
            BuildingClickstreamInfo.getBlock(
                lotId = it.lotId?.toLongOrNull(),
                providerListingId = it.providerListingId,
                tourStatusTxt = isInstantTour,
                isPaidInd = it.isPaid,
                minBedCount = it.minBedCount,
                maxBedCount = it.maxBedCount,
                minPrice = it.minPrice,
                maxPrice = it.maxPrice,
                minSqft = it.minSqft?.toDouble(),
                maxSqft = it.maxSqft?.toDouble(),
                cityId = it.cityId,
                zipCode = it.address?.zipCode,
                buildingListingStatus = it.listingType,
                marketingTreatment = it.marketingTreatment?.joinToString(", ")
            )
        }
    }

    /**
     * isMixedOwnership falls back to false whenever the building part is missing, loading, failed
     * or of the wrong type.
     */
    override fun track3dTourWebviewClickEvent(
        totalCount: Int,
        index: Int,
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        val isMixedOwnership = propertyDomain?.domainPartResults?.get(defaultIdentifier(BuildingDomain::class))?.let { result ->
            when (result) {
                is DomainPartResult.Success<*> -> {
                    result.domainPart as? BuildingDomain
                }

                is DomainPartResult.Loading,
                is DomainPartResult.Error -> {
                    null // do nothing
                }
            }
        }?.isMixedOwnership ?: false

        // With index 2 and totalCount 5 this gives "tour: bdp, position: 2, total: 5". The index
        // is written exactly as the caller passes it.
        val tourName = "${TOUR_BDP}, $POSITION_TITLE $index, $TOTAL_TITLE $totalCount"
        reUiAnalytics.trackClickZillow3DTourPresenter(
            tourName,
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            isMixedOwnership
        )
    }

    /**
     * This is the same lookup and false fallback as the in-app tour method. The dimension map goes
     * through nullableEntries because this hook takes nullable keys and values.
     */
    override fun trackThirdParty3dTourClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        val isMixedOwnership = propertyDomain?.domainPartResults?.get(defaultIdentifier(BuildingDomain::class))?.let { result ->
            when (result) {
                is DomainPartResult.Success<*> -> {
                    result.domainPart as? BuildingDomain
                }

                is DomainPartResult.Loading,
                is DomainPartResult.Error -> {
                    null // do nothing
                }
            }
        }?.isMixedOwnership ?: false
        reUiAnalytics.trackClickThirdParty3dTour(
            getBuildingCustomDimensions(mappableItem, propertyDomain).nullableEntries(),
            isMixedOwnership
        )
    }

    /**
     * This mirrors the previous method but reports through the external third-party tour hook.
     */
    override fun trackThirdPartyTourTileClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        val isMixedOwnership = propertyDomain?.domainPartResults?.get(defaultIdentifier(BuildingDomain::class))?.let { result ->
            when (result) {
                is DomainPartResult.Success<*> -> {
                    result.domainPart as? BuildingDomain
                }

                is DomainPartResult.Loading,
                is DomainPartResult.Error -> {
                    null // do nothing
                }
            }
        }?.isMixedOwnership ?: false
        reUiAnalytics.trackClickThirdParty3dTourExternal(
            getBuildingCustomDimensions(mappableItem, propertyDomain).nullableEntries(),
            isMixedOwnership
        )
    }

    /**
     * This follows the same shape as the page view, but it reports the unit viewer page and does
     * not notify the other analytics interface.
     */
    override fun trackBdpUnitPageView(mappableItem: MappableItem?, propertyDomain: PropertyDomain?) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val bdpInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        reUiAnalytics.trackUnitViewerBDPPageView(objectNameMap, bdpInfoBlock)
    }

    /**
     * If the lite builder returns null, nothing is tracked. copy keeps the template's envelope,
     * trigger and semantic blocks and replaces only the contextual blocks, leaving the shared
     * companion template unchanged for later calls.
     */
    override fun trackUdpCostsAndFeesUnitSelectEvent(propertyDomain: PropertyDomain?) {
        val buildingInfoLite = buildingInfoLiteBuilder.build(propertyDomain) ?: return
        analyticsRepository.track(
            udpCostsAndFeesUnitSelectModel.copy(
                contextualSchemaBlocks = ContextualSchemaBlocks(
                    buildingInfoLite = buildingInfoLite
                )
            )
        )
    }

    override fun trackUdpCostsAndFeesImpressionEvent(propertyDomain: PropertyDomain?) {
        // The one-time tracker is consulted before the lite block is built. If the block then
        // turns out to be null, the method returns without tracking, even though the tracker check
        // already ran.
        if (!oneTimeEventTracker.shouldHandleEvent(OnUdpCostsAndFeesImpression)) return
        val buildingInfoLite = buildingInfoLiteBuilder.build(propertyDomain) ?: return
        analyticsRepository.track(
            udpCostsAndFeesImpressionModel.copy(
                contextualSchemaBlocks = ContextualSchemaBlocks(
                    buildingInfoLite = buildingInfoLite
                )
            )
        )
    }

    /**
     * Only the mappable item is forwarded; no building data is looked up for the map view.
     */
    override fun trackBdpMapView(mappableItem: MappableItem?) {
        reUiAnalytics.trackBDPNeighborhoodAmenity(mappableItem)
    }

    /**
     * The dimension map and building block are built the same way as for a page view and passed
     * along with a constant false flag.
     */
    override fun trackBdpShareOpenEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val buildingInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        reUiAnalytics.trackShareOpenBDP(objectNameMap, buildingInfoBlock, false)
    }

    override fun trackBdpShareCompleteEvent(
        app: String?,
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        activity: Activity
    ) {
        // Without an app label there is no share type or trigger to choose, so no event is sent.
        if (app == null) {
            return
        }

        // An app label containing any of the three mail identifiers selects the email-complete
        // trigger; every other label is reported as a link share.
        val action = if (isSharingMethodEmail(app)) {
            ClickstreamTriggerInfo.RENTAL_BDP_SHARE_EMAIL_COMPLETE
        } else {
            ClickstreamTriggerInfo.RENTAL_BDP_SHARE_LINK_COMPLETE
        }
        // The share type code is the raw app label. The building block may be null, and the
        // property tags come straight from the mappable item.
        val newLaneEvent = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_BDP_SHARE_COMPLETE_ACTION.block,
            clickstreamTriggerInfo = action.getBlock(null),
            semanticInfo = SemanticInfo.RENTAL_BDP_SHARE_HOME_COMPLETE.getBlock(),
            buildingInfo = getClickStreamBuildingInfoBlock(propertyDomain),
            shareHome = ShareHomeInfo.getBlock(shareTypeCd = app),
            propertyTags = PropertyTagInfo.getBlockFromMappableItem(mappableItem)
        )
        // toMap turns the possibly null dimension map into a separate read-only copy. When the map
        // is null, customDimensions is null as well. No property info is sent for buildings.
        reUiAnalytics.trackShareApps(
            appLabel = app,
            customDimensions = getBuildingCustomDimensions(mappableItem, propertyDomain)?.toMap(),
            newLane = newLaneEvent,
            activity = activity,
            propertyInfo = null
        )
    }

    /**
     * The PPC link, message, ask-question, tour, instant-tour, reschedule, apply-web and phone
     * methods share one pattern: the dimension map is cast through nullableEntries and sent with
     * the building block.
     */
    override fun trackPpcLinkClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val buildingInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        reUiAnalytics.trackPpcLinkBDPClicked(objectNameMap.nullableEntries(), buildingInfoBlock)
    }

    /**
     * referralUrl is passed through unchanged, including null.
     */
    override fun trackMessageClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val buildingInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        reUiAnalytics.trackMessageBDPClicked(
            objectNameMap.nullableEntries(),
            buildingInfoBlock,
            referralUrl
        )
    }

    override fun trackAskQuestionWebClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val buildingInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        // Unlike the referral-based hooks, this one also receives the mappable item itself, placed
        // between the dimension map and the building block.
        reUiAnalytics.trackAskQuestionInlineBDPClicked(
            objectNameMap.nullableEntries(),
            mappableItem,
            buildingInfoBlock
        )
    }

    override fun trackTourClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val buildingInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        reUiAnalytics.trackTourBDPClicked(
            objectNameMap.nullableEntries(),
            buildingInfoBlock,
            referralUrl
        )
    }

    override fun trackInstantTourClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val buildingInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        reUiAnalytics.trackInstantTourBDPClicked(
            objectNameMap.nullableEntries(),
            buildingInfoBlock,
            referralUrl
        )
    }

    override fun trackInstantTourRescheduleClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val buildingInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        reUiAnalytics.trackInstantTourRescheduleBDPClicked(
            objectNameMap.nullableEntries(),
            buildingInfoBlock,
            referralUrl
        )
    }

    override fun trackRequestToApplyClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        // Here null is not passed on. A missing dimension map becomes an empty map and a null
        // referralUrl becomes an empty string. No building block is sent for this event.
        reUiAnalytics.trackRequestToApplyClick(
            getBuildingCustomDimensions(mappableItem, propertyDomain).nullableEntries().orEmpty(),
            mappableItem,
            referralUrl.orEmpty()
        )
    }

    override fun trackApplyNowClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val buildingInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        // This hook takes the dimension map with its declared non-null types, so no
        // nullableEntries cast is applied.
        reUiAnalytics.trackApplyBDPClicked(
            objectNameMap,
            buildingInfoBlock,
            referralUrl
        )
    }

    override fun trackApplyWebClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val buildingInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        // This mirrors the ask-question call, passing the mappable item along with the map and
        // block, but for the inline request-to-apply hook.
        reUiAnalytics.trackRequestToApplyInlineBDPClicked(
            objectNameMap.nullableEntries(),
            mappableItem,
            buildingInfoBlock
        )
    }

    override fun trackPhoneCallClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        val objectNameMap = getBuildingCustomDimensions(mappableItem, propertyDomain)
        val buildingInfoBlock = getClickStreamBuildingInfoBlock(propertyDomain)
        reUiAnalytics.trackPhoneBDPClicked(
            objectNameMap.nullableEntries(),
            buildingInfoBlock,
            referralUrl
        )
    }

    /**
     * The save, unit click and bed chip click methods each build a clickstream event from fixed
     * envelope, trigger and semantic entries plus the possibly null building block, then send it
     * with trackEvent.
     */
    override fun trackBdpSaveEvent(propertyDomain: PropertyDomain?) {
        val newLaneEvent = ClickstreamUtil.createNewLaneEventWithBuildingInfo(
            EnvelopeInfo.RENTAL_BDP_SAVE_ACTION,
            ClickstreamTriggerInfo.RENTAL_BDP_SAVE_CLICK,
            SemanticInfo.RENTAL_BDP_SAVE,
            getClickStreamBuildingInfoBlock(propertyDomain)
        )
        reUiAnalytics.trackEvent(newLaneEvent)
    }

    override fun trackUnitClickEvent(propertyDomain: PropertyDomain?) {
        val newLaneEvent = ClickstreamUtil.createNewLaneEventWithBuildingInfo(
            EnvelopeInfo.RENTAL_BDP_UNIT_PICKER_UNIT_CLICK,
            ClickstreamTriggerInfo.RENTAL_BDP_UNIT_PICKER_UNIT_CLICK,
            SemanticInfo.RENTAL_BDP_UNIT_PICKER_UNIT_CLICK,
            getClickStreamBuildingInfoBlock(propertyDomain)
        )
        reUiAnalytics.trackEvent(newLaneEvent)
    }

    /**
     * This uses the bed-chip entries, in the same order as the save and unit-click events.
     */
    override fun trackUnitPickerChipClickEvent(propertyDomain: PropertyDomain?) {
        val newLaneEvent = ClickstreamUtil.createNewLaneEventWithBuildingInfo(
            EnvelopeInfo.RENTAL_BDP_UNIT_BED_CHIP_CLICK,
            ClickstreamTriggerInfo.RENTAL_BDP_UNIT_BED_CHIP_CLICK,
            SemanticInfo.RENTAL_BDP_UNIT_BED_CHIP_CLICK,
            getClickStreamBuildingInfoBlock(propertyDomain)
        )
        reUiAnalytics.trackEvent(newLaneEvent)
    }

    /**
     * The match is a case-insensitive substring test, so any label that contains one of the
     * identifiers anywhere counts as email.
     */
    private fun isSharingMethodEmail(app: String): Boolean {
        return app.contains(ShareViewModel.ShareApps.GMAIL.identifier, true) ||
            app.contains(ShareViewModel.ShareApps.OUTLOOK.identifier, true) ||
            app.contains(ShareViewModel.ShareApps.INBOX.identifier, true)
    }

    /**
     * The analytics interface's BDP hooks declare the map's keys and values nullable, as its Java
     * implementation takes them; the map itself is the same.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<CustomVariable, String>?.nullableEntries(): Map<CustomVariable?, String?>? =
        this as Map<CustomVariable?, String?>?

    companion object {
        // This is a shared template for the unit select event. Its contextual blocks are empty and
        // are filled in per call through copy.
        private val udpCostsAndFeesUnitSelectModel = ClickStreamModel(
            envelopeBlock = EnvelopeBlock("125", "1", "6554", "1"),
            triggerBlock = TriggerBlock(
                "interaction",
                "rental_building_details|unit_viewer",
                "dropdown_to_select_unit",
                "unit_viewer|costs_and_fees"
            ),
            semanticBlock = SemanticBlock("select_unit", listOf("costs_and_fees")),
            contextualSchemaBlocks = ContextualSchemaBlocks()
        )
        // This template differs from the unit select one in its trigger object,
        // "no_trigger_object", and its semantic action, "view_content".
        private val udpCostsAndFeesImpressionModel = ClickStreamModel(
            envelopeBlock = EnvelopeBlock("172", "1", "6562", "1"),
            triggerBlock = TriggerBlock(
                "interaction",
                "rental_building_details|unit_viewer",
                "unit_viewer|costs_and_fees",
                "no_trigger_object"
            ),
            semanticBlock = SemanticBlock("view_content", listOf("costs_and_fees")),
            contextualSchemaBlocks = ContextualSchemaBlocks()
        )

        // These three pieces are joined into the tour name in the in-app 3D tour method.
        private const val TOUR_BDP = "tour: bdp"
        private const val POSITION_TITLE = "position:"
        private const val TOTAL_TITLE = "total:"
    }
}
