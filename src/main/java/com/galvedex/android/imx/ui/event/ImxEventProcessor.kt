/*
 * Turns each internal viewer event into an EventProcessorResult that bundles up to three outputs:
 * events forwarded to the consuming app, result-level analytics, and an action carrying its own
 * analytics for the viewer. process dispatches on the event type to one private handler per case.
 * Most handlers only build a result, but telemetry events, UFO retries, floor plan swipe errors
 * and contact-agent launches also act at once through the injected telemetry handler and form
 * launcher. An optional ImxAnalyticsDataBuilder supplies current photo, floor plan and tab
 * information for swipe and map-dot analytics. Composite events are processed item by item and
 * folded into one result with a flattened action.
 */
package com.galvedex.android.imx.ui.event

import android.graphics.Bitmap

import com.galvedex.android.gaussiansplat.network.telemetry.OnRetryDownloadUfoSplatFile
import com.galvedex.android.imx.ImxContactAgentFormLauncher
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.imx.analytics.ImxAnalyticsEvent
import com.galvedex.android.imx.gaussiansplat.analytics.events.OnUfoLoadedAnalytics
import com.galvedex.android.imx.gaussiansplat.analytics.events.OnUfoPannedAnalytics
import com.galvedex.android.imx.gaussiansplat.analytics.events.OnUfoZoomedAnalytics
import com.galvedex.android.imx.gaussiansplat.telemetetry.FrameRateTelemetry
import com.galvedex.android.imx.panorama.viewer.ui.isActive
import com.galvedex.android.imx.statebuilder.ImxAnalyticsDataBuilder
import com.galvedex.android.imx.ui.action.ImxAction
import com.galvedex.android.imx.ui.action.toProcessorData
import com.galvedex.android.imx.ui.action.ImxActionProcessorData
import com.galvedex.android.imx.ui.components.MapDotType
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.event.analytics.OnCloseLightboxClicked
import com.galvedex.android.imx.ui.event.analytics.OnFloorPlanZoomed
import com.galvedex.android.imx.ui.event.analytics.OnHighResPhotographerAttributionClicked
import com.galvedex.android.imx.ui.event.analytics.OnHighResPhotographerAttributionViewed
import com.galvedex.android.imx.ui.event.analytics.OnHighResPhotographerAttributionWebsiteClicked
import com.galvedex.android.imx.ui.event.analytics.OnMediaAttributionClickedAnalytics
import com.galvedex.android.imx.ui.event.analytics.OnTabClicked
import com.galvedex.android.imx.ui.event.analytics.agent.OnAgentAvatarClickedAnalytics
import com.galvedex.android.imx.ui.event.analytics.agent.OnProfileBottomSheetDismissedAnalytics
import com.galvedex.android.imx.ui.event.analytics.agent.OnProfileLinkClickedAnalytics
import com.galvedex.android.imx.ui.event.analytics.floorplan.OnFloorMenuClickedAnalytics
import com.galvedex.android.imx.ui.event.analytics.floorplan.OnFloorMenuDismissedAnalytics
import com.galvedex.android.imx.ui.event.analytics.floorplan.OnFloorPlanBottomSheetExpansionChangedAnalytics
import com.galvedex.android.imx.ui.event.analytics.floorplan.OnFloorPlanMoreInfoClickedAnalytics
import com.galvedex.android.imx.ui.event.analytics.floorplan.OnFloorPlanSwipedAnalytics
import com.galvedex.android.imx.ui.event.analytics.floorplan.OnFloorSelectedAnalytics
import com.galvedex.android.imx.ui.event.analytics.floorplan.OnMapDotClickedAnalytics
import com.galvedex.android.imx.ui.event.analytics.floorplan.OnMapDotsToggledAnalytics
import com.galvedex.android.imx.ui.event.analytics.panos.OnPanoClickAnywhereAnalytics
import com.galvedex.android.imx.ui.event.analytics.panos.OnPanoDestinationClickedAnalytics
import com.galvedex.android.imx.ui.event.analytics.panos.OnPanoDraggedAnalytics
import com.galvedex.android.imx.ui.event.analytics.photos.OnPhotoSwipedAnalytics
import com.galvedex.android.imx.ui.event.analytics.photos.OnPhotoZoomedAnalytics
import com.galvedex.android.imx.ui.event.analytics.roomPicker.OnRoomPickerMenuClosedAnalytics
import com.galvedex.android.imx.ui.event.analytics.roomPicker.OnRoomPickerMenuFloorClickedAnalytics
import com.galvedex.android.imx.ui.event.analytics.roomPicker.OnRoomPickerPillClickedAnalytics
import com.galvedex.android.imx.ui.event.analytics.roomPicker.OnRoomPickerRoomSelectedAnalytics
import com.galvedex.android.imx.ui.event.telemetry.OnFloorPlanStateException
import com.galvedex.android.imx.ui.state.PeopleProfileState
import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.telemetry.ImxTelemetryEventHandler
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.zoomable.ZoomState
import com.galvedex.android.imx.MediaId
import javax.inject.Inject

/**
 * Keeps no fields besides the two injected collaborators, so a result depends only on the event,
 * the builder passed in and what those collaborators do.
 */
class ImxEventProcessor @Inject constructor(private val imxTelemetryEventHandler: ImxTelemetryEventHandler, private val imxContactAgentFormLauncher: ImxContactAgentFormLauncher) {
    /**
     * consumerAppEvents go to the host app, analyticEvents are result-level analytics, and action
     * carries the viewer action together with analytics tied to it. Every field defaults to empty
     * or null, so handlers set only what they need.
     */
    data class EventProcessorResult(val consumerAppEvents: List<ImxEvent> = emptyList(), val analyticEvents: List<ImxAnalyticsEvent> = emptyList(), val action: ImxActionProcessorData? = null) {
        companion object {
            /**
             * Shared empty result, returned for telemetry-only events and for a room selection
             * without room state.
             */
            val NO_OP = EventProcessorResult()
        }
    }

    /**
     * The when is an expression with no else branch, so every InternalImxEvent subtype must have a
     * branch here or the code does not compile. The builder is passed only to handlers that read
     * current selection state, and to composite events so their items see the same builder.
     */
    fun process(internalImxEvent: InternalImxEvent, imxAnalyticsDataBuilder: ImxAnalyticsDataBuilder?): EventProcessorResult {
        // OnTelemetryEvent and OnUfoSessionEnd both route to onImxTelemetryEvent, the latter after
        // wrapping its frame times in FrameRateTelemetry, so both yield NO_OP. Pano download
        // events pass only the pano id, plus the bitmap on completion.
        return when (val event = internalImxEvent) {
            is InternalImxEvent.OnSelectTab -> onSelectTab(event)
            is InternalImxEvent.OnSelectPhoto -> onSelectPhoto(event, imxAnalyticsDataBuilder)
            is InternalImxEvent.OnSelectRoom -> onSelectRoom(event)
            is InternalImxEvent.OnSelectFloor -> onSelectFloor(event)
            is InternalImxEvent.OnSelectFloorPlan -> onSelectFloorPlan(event)
            is InternalImxEvent.OnFloorPlanSwiped -> onFloorPlanSwiped(event, imxAnalyticsDataBuilder)
            is InternalImxEvent.OnPhotoZoomChanged -> onPhotoZoomChange(event)
            is InternalImxEvent.OnHighResToggleClicked -> onHighResToggleClicked()
            is InternalImxEvent.OnHighResPhotographerClicked -> onHighResPhotographerClicked(event)
            is InternalImxEvent.OnHighResPhotographerViewed -> onHighResPhotographerAttributionViewed()
            is InternalImxEvent.OnHighResPhotographerProfileClicked -> onHighResPhotographerProfileClicked(event)
            is InternalImxEvent.OnFloorPickerPillClicked -> onFloorPickerPillClicked()
            is InternalImxEvent.OnFloorPickerMenuDismissed -> onFloorPickerMenuDismissed()
            is InternalImxEvent.OnFloorPlanTabDisclaimerClicked -> onFloorPlanTabDisclaimerClicked()
            is InternalImxEvent.OnCloseClicked -> onCloseClicked()
            is InternalImxEvent.OnHomeSaveChanged -> onHomeSaveChanged(event)
            is InternalImxEvent.OnAvatarClicked -> onAvatarClicked(event)
            is InternalImxEvent.OnProfileClicked -> onProfileClicked(event)
            is InternalImxEvent.OnProfileBottomSheetDismissed -> onProfileBottomSheetDismissed()
            is InternalImxEvent.OnContactAgentClicked -> onContactAgentClicked(event)
            is InternalImxEvent.OnMediaAttributionClicked -> onMediaAttributionClicked(event)
            is InternalImxEvent.OnFloorPlanMapDotsToggleClicked -> onFloorPlanMapDotsToggleClicked(event)
            is InternalImxEvent.OnSelectPano -> onSelectPano(event)
            is InternalImxEvent.OnAngleChanged -> onAngleChanged(event)
            is InternalImxEvent.OnPanningStateChanged -> onPanningStateChanged(event)
            is InternalImxEvent.OnPanoDestinationClicked -> onPanoDestinationClicked(event)
            is InternalImxEvent.OnPanoClickAnywhereNavigation -> onPanoDestinationClickedA(event)
            is InternalImxEvent.OnRoomPickerPillClicked -> onRoomPickerPillClicked()
            is InternalImxEvent.OnRoomPickerMenuDismissed -> onRoomPickerMenuDismissed()
            is InternalImxEvent.OnMapDotClicked -> onMapDotClicked(event, imxAnalyticsDataBuilder)
            is InternalImxEvent.OnFloorPlanZoomChanged -> onFloorPlanZoomChanged(event)
            is InternalImxEvent.OnFloorPlanBottomSheetExpansionChanged -> onFloorPlanBottomSheetExpansionChanged(event)
            is InternalImxEvent.OnTelemetryEvent -> onImxTelemetryEvent(event.event)
            is InternalImxEvent.CompositeEvent -> onCompositeEvent(event, imxAnalyticsDataBuilder)
            is InternalImxEvent.OnPanoDownloadBegin -> onBeginPanoDownload(event.pano.id)
            is InternalImxEvent.OnPanoDownloadComplete -> onPanoDownloadComplete(event.pano.id, event.bitmap)
            is InternalImxEvent.OnPanoDownloadFailed -> onPanoDownloadFailed(event.pano.id)
            is InternalImxEvent.OnDownloadUfoSplat -> onDownloadUfoSplat()
            is InternalImxEvent.OnRetryDownloadUfoSplat -> onRetryDownloadUfoSplat()
            is InternalImxEvent.OnUfoSessionEnd -> onImxTelemetryEvent(FrameRateTelemetry(event.frameTimesNs))
            is InternalImxEvent.OnUfoLoaded -> onUfoLoaded()
            is InternalImxEvent.OnUfoCameraMove -> onUfoCameraMove(event)
            is InternalImxEvent.OnUfoInteractionStateChange -> onUfoInteractionStateChange(event)
        }
    }

    /**
     * Forwards the new pano angle as a SetPanningAngle action with no analytics.
     */
    private fun onAngleChanged(event: InternalImxEvent.OnAngleChanged): EventProcessorResult {
        return EventProcessorResult(
            action = ImxActionProcessorData(
                action = ImxAction.SimpleAction.SetPanningAngle(
                    event.angle
                )
            )
        )
    }

    /**
     * Merges the items' results in list order. Consumer events and result-level analytics are
     * concatenated. Each action is flattened into simple actions and joined into one
     * CompositeAction, and the analytics inside each action data are gathered the same way.
     * Example: OnSelectTab followed by OnSelectPhoto gives CompositeAction(SelectTab,
     * FloorPlanZoomChange, SelectPhoto, PhotoZoomChange), with OnTabClicked and any swipe
     * analytics attached.
     */
    private fun onCompositeEvent(
        event: InternalImxEvent.CompositeEvent,
        imxAnalyticsDataBuilder: ImxAnalyticsDataBuilder?
    ): EventProcessorResult {
        // Exclude any nested composite events to avoid recursion
        val compositeEvents = event.events.filter { it !is InternalImxEvent.CompositeEvent }

        // Each item goes back through process with the same builder, so side effects of item
        // handlers, such as telemetry or launching the contact form, run here in list order.
        val resolvedEvents = compositeEvents.map { event ->
            process(event, imxAnalyticsDataBuilder)
        }

        // Merge all results into a single composite result
        return resolvedEvents.fold(EventProcessorResult.NO_OP) { acc, curr ->
            val actions = acc.action.actionList() + curr.action.actionList()
            // Action analytics are gathered from each result's action data, the same place the
            // actions come from. Result-level analytics are merged alongside.
            val analyticEvents = acc.action.analyticsList() + curr.action.analyticsList()
            // From the first fold step on, the action is always a CompositeAction, even if every
            // item had a null action; only an empty filtered list returns NO_OP unchanged.
            EventProcessorResult(
                consumerAppEvents = acc.consumerAppEvents + curr.consumerAppEvents,
                analyticEvents = acc.analyticEvents + curr.analyticEvents,
                action = ImxActionProcessorData(
                    action = ImxAction.CompositeAction(actions),
                    analyticEvents = analyticEvents
                )
            )
        }
    }

    /**
     * Switching tabs also resets floor plan zoom to ZoomState.Default, in that order, and attaches
     * OnTabClicked to the action.
     */
    private fun onSelectTab(event: InternalImxEvent.OnSelectTab): EventProcessorResult {
        return EventProcessorResult(
            action = ImxActionProcessorData(
                ImxAction.CompositeAction(
                    listOf(
                        ImxAction.SimpleAction.SelectTab(event.tabType),
                        ImxAction.SimpleAction.FloorPlanZoomChange(ZoomState.Default)
                    )
                ),
                listOf(OnTabClicked())
            )
        )
    }

    /**
     * Selects the photo and resets photo zoom. OnPhotoSwipedAnalytics is added only when a builder
     * is given, the old index is not -1, the index changes and a photo count exists.
     */
    private fun onSelectPhoto(
        event: InternalImxEvent.OnSelectPhoto,
        imxAnalyticsDataBuilder: ImxAnalyticsDataBuilder?
    ): EventProcessorResult {
        // A ById reference carries no index, so the new index is looked up from the builder by id
        // below; ByIdAndIndex supplies it directly.
        val (photoId, index) = when(val reference = event.reference) {
            is PhotoReference.ById -> {
                reference.photoId to null
            }
            is PhotoReference.ByIdAndIndex -> {
                reference.photoId to reference.index
            }
        }

        var onPhotoSwipedAnalytics: OnPhotoSwipedAnalytics? = null

        if (imxAnalyticsDataBuilder != null) {
            // The index reported without an id serves as the old position; a value of -1
            // suppresses the swipe event.
            val oldIndex = imxAnalyticsDataBuilder.getPhotoIndex()
            val newIndex = index ?: imxAnalyticsDataBuilder.getPhotoIndex(photoId)
            val photoCount = imxAnalyticsDataBuilder.build().photoCount
            // Direction comes from isSwipingToNextPhoto. With photoCount 5, old 4 to new 0 counts
            // as next through the wrap, and old 2 to new 3 is next. Old 3 to new 2, old 0 to new 4
            // and jumps such as old 1 to new 4 all report false.
            if (oldIndex != -1 && oldIndex != newIndex && photoCount != null) {
                onPhotoSwipedAnalytics = OnPhotoSwipedAnalytics(
                    isSwipingToNextPhoto(
                        newPhotoIndex = newIndex,
                        currentPhotoIndex = oldIndex,
                        photoCount = photoCount
                    )
                )
            }
        }

        // SelectPhoto receives the original reference, not the resolved pair, so a ByIdAndIndex
        // reference reaches the action unchanged.
        return EventProcessorResult(
            action = ImxActionProcessorData(
                action = ImxAction.CompositeAction(
                    actions = listOf(
                        ImxAction.SimpleAction.SelectPhoto(event.reference),
                        ImxAction.SimpleAction.PhotoZoomChange(ZoomState.Default)
                    )
                ),
                analyticEvents = listOfNotNull(onPhotoSwipedAnalytics)
            )
        )
    }

    /**
     * The source picks the action. BOTTOM_SHEET emits SelectFloorPlanOnSheet alone, while SCREEN
     * selects the floor plan and then resets its zoom. OnFloorSelectedAnalytics is attached in
     * both cases.
     */
    private fun onSelectFloorPlan(event: InternalImxEvent.OnSelectFloorPlan): EventProcessorResult =
        EventProcessorResult(
            action = ImxActionProcessorData(
                action = when (event.source) {
                    FloorPlanEventSource.BOTTOM_SHEET -> ImxAction.SimpleAction.SelectFloorPlanOnSheet(event.id)
                    FloorPlanEventSource.SCREEN -> ImxAction.CompositeAction(listOf(
                            ImxAction.SimpleAction.SelectFloorPlan(event.id),
                            ImxAction.SimpleAction.FloorPlanZoomChange(ZoomState.Default))
                    )
                },
                analyticEvents = listOf(OnFloorSelectedAnalytics)
            )
        )

    /**
     * Builds the same source-dependent action as onSelectFloorPlan. Instead of a floor-selected
     * event, it reports a swipe, and only when the floor plan index changes and a floor count
     * exists.
     */
    private fun onFloorPlanSwiped(
        event: InternalImxEvent.OnFloorPlanSwiped,
        imxAnalyticsDataBuilder: ImxAnalyticsDataBuilder?
    ): EventProcessorResult {
        var onFloorPlanSwipedAnalytics: OnFloorPlanSwipedAnalytics? = null

        if (imxAnalyticsDataBuilder != null) {
            // An IllegalStateException from the builder is reported as OnFloorPlanStateException
            // telemetry carrying its message. The swipe analytics is then dropped, but the action
            // below is still returned.
            try {
                val oldIndex = imxAnalyticsDataBuilder.getFloorPlanIndex()
                val newIndex = imxAnalyticsDataBuilder.getFloorPlanIndex(event.id)
                val floorCount = imxAnalyticsDataBuilder.build().floorCount
                if (oldIndex != newIndex && floorCount != null) {
                    // isSwipingLeft is true only for a step of exactly +1, for example old 1 to
                    // new 2. Old 2 to new 1, a jump from 0 to 3, and going from the last floor
                    // back to the first all give false, since there is no wrap check as for
                    // photos.
                    onFloorPlanSwipedAnalytics = OnFloorPlanSwipedAnalytics(
                        isSwipingLeft = newIndex == oldIndex + 1
                    )
                }
            } catch (e: IllegalStateException) {
                imxTelemetryEventHandler.handle(OnFloorPlanStateException(e.message))
            }
        }

        return EventProcessorResult(
            action = ImxActionProcessorData(
                action = when (event.source) {
                    FloorPlanEventSource.BOTTOM_SHEET -> ImxAction.SimpleAction.SelectFloorPlanOnSheet(event.id)
                    FloorPlanEventSource.SCREEN -> ImxAction.CompositeAction(listOf(
                        ImxAction.SimpleAction.SelectFloorPlan(event.id),
                        ImxAction.SimpleAction.FloorPlanZoomChange(ZoomState.Default))
                    )
                },
                analyticEvents = listOfNotNull(onFloorPlanSwipedAnalytics)
            )
        )
    }

    private fun onHighResToggleClicked(): EventProcessorResult =
        EventProcessorResult(
            action = ImxAction.SimpleAction.HighResToggleClicked.toProcessorData()
        )
    private fun onHighResPhotographerClicked(event: InternalImxEvent.OnHighResPhotographerClicked): EventProcessorResult =
        EventProcessorResult(
            analyticEvents = listOf(OnHighResPhotographerAttributionClicked(event.isExpanding))
        )

    private fun onHighResPhotographerAttributionViewed(): EventProcessorResult =
        EventProcessorResult(
            analyticEvents = listOf(OnHighResPhotographerAttributionViewed)
        )

    /**
     * A null url produces no consumer event, yet the website-click analytics is still reported.
     */
    private fun onHighResPhotographerProfileClicked(event: InternalImxEvent.OnHighResPhotographerProfileClicked): EventProcessorResult =
        EventProcessorResult(
            consumerAppEvents = listOfNotNull(event.url?.let { ImxEvent.OnViewProfileClicked(it) }),
            analyticEvents = listOf(OnHighResPhotographerAttributionWebsiteClicked)
        )

    /**
     * This handler and the next two are analytics-only and return no action.
     */
    private fun onFloorPickerPillClicked(): EventProcessorResult =
        EventProcessorResult(
            analyticEvents = listOf(OnFloorMenuClickedAnalytics)
        )

    private fun onFloorPickerMenuDismissed(): EventProcessorResult =
        EventProcessorResult(
            analyticEvents = listOf(OnFloorMenuDismissedAnalytics)
        )

    private fun onFloorPlanTabDisclaimerClicked(): EventProcessorResult =
        EventProcessorResult(
            analyticEvents = listOf(OnFloorPlanMoreInfoClickedAnalytics)
        )

    /**
     * The zoom analytics is true only for ZoomState.Zoomed; any other zoom state counts as not
     * zoomed.
     */
    private fun onPhotoZoomChange(event: InternalImxEvent.OnPhotoZoomChanged): EventProcessorResult =
        EventProcessorResult(
            action = ImxActionProcessorData(
                action = ImxAction.SimpleAction.PhotoZoomChange(event.zoomState),
                analyticEvents = listOf(OnPhotoZoomedAnalytics(event.zoomState is ZoomState.Zoomed))
            )
        )

    /**
     * Without room state the handler returns NO_OP, so the room-selected analytics is skipped too.
     */
    private fun onSelectRoom(event: InternalImxEvent.OnSelectRoom): EventProcessorResult {
        val roomState = event.roomState ?: return EventProcessorResult.NO_OP
        return EventProcessorResult(
            action = ImxActionProcessorData(
                action = ImxAction.SimpleAction.SelectRoom(roomState),
                analyticEvents = listOf(OnRoomPickerRoomSelectedAnalytics)
            )
        )
    }

    /**
     * A floor picked from the room picker reuses SelectFloorPlan, without the zoom reset that
     * screen floor plan selection adds.
     */
    private fun onSelectFloor(event: InternalImxEvent.OnSelectFloor): EventProcessorResult =
        EventProcessorResult(
            action = ImxActionProcessorData(
                action = ImxAction.SimpleAction.SelectFloorPlan(event.id),
                analyticEvents = listOf(OnRoomPickerMenuFloorClickedAnalytics)
            )
        )

    /**
     * Close is reported to the host app as ImxEvent.OnCloseClicked; the viewer itself gets no
     * action.
     */
    private fun onCloseClicked(): EventProcessorResult =
        EventProcessorResult(
            consumerAppEvents = listOf(ImxEvent.OnCloseClicked),
            analyticEvents = listOf(OnCloseLightboxClicked())
        )

    /**
     * Save state goes to the host app only, with no action and no analytics.
     */
    private fun onHomeSaveChanged(event: InternalImxEvent.OnHomeSaveChanged): EventProcessorResult =
        EventProcessorResult(
            consumerAppEvents = listOf(ImxEvent.OnSaveChanged(event.isSaved))
        )

    /**
     * The launch type decides the outcome. InformationSheet shows the agent sheet through an
     * action, while ShowcaseContactAgentForm calls the form launcher at once and returns only
     * analytics. Both paths report OnAgentAvatarClickedAnalytics.
     */
    private fun onAvatarClicked(event: InternalImxEvent.OnAvatarClicked): EventProcessorResult {
        return when (val launchType = event.launchType) {
            is PeopleProfileState.LaunchType.InformationSheet -> EventProcessorResult(
                action = ImxActionProcessorData(
                    action = ImxAction.SimpleAction.AgentInformationSheetVisibilityChange(true),
                    analyticEvents = listOf(OnAgentAvatarClickedAnalytics)
                )
            )
            is PeopleProfileState.LaunchType.ShowcaseContactAgentForm -> {
                // Runs during processing, so processing the same event twice, for instance inside
                // a composite, calls the launcher twice; the launcher decides whether a form
                // appears.
                imxContactAgentFormLauncher.launchFormIfEnabled(launchType.zgFormAgentInfo)

                EventProcessorResult(
                    analyticEvents = listOf(OnAgentAvatarClickedAnalytics)
                )
            }
        }
    }

    /**
     * The profile url goes to the host app alongside the link-click analytics.
     */
    private fun onProfileClicked(event: InternalImxEvent.OnProfileClicked): EventProcessorResult =
        EventProcessorResult(
            consumerAppEvents = listOf(ImxEvent.OnViewProfileClicked(event.url)),
            analyticEvents = listOf(OnProfileLinkClickedAnalytics)
        )

    /**
     * Counterpart of the InformationSheet branch of onAvatarClicked: it sets sheet visibility to
     * false and reports the dismissal.
     */
    private fun onProfileBottomSheetDismissed(): EventProcessorResult =
        EventProcessorResult(
            action = ImxActionProcessorData(
                action = ImxAction.SimpleAction.AgentInformationSheetVisibilityChange(false),
                analyticEvents = listOf(OnProfileBottomSheetDismissedAnalytics)
            )
        )

    /**
     * Copies the agent's name, avatar url and encoded id into ZgFormAgentInfo and launches the
     * form immediately. The returned result compares equal to NO_OP.
     */
    private fun onContactAgentClicked(event: InternalImxEvent.OnContactAgentClicked): EventProcessorResult {
        val agentProfileState = event.agentProfileState

        val zgFormAgentInfo = ZgFormAgentInfo(
            name = agentProfileState.name,
            iconUrl = agentProfileState.avatarUrl,
            encodedAgentZuid = agentProfileState.encodedZuid
        )

        imxContactAgentFormLauncher.launchFormIfEnabled(zgFormAgentInfo)

        return EventProcessorResult(analyticEvents = emptyList())
    }

    /**
     * The consumer event receives only the attribution type's url, while the analytics receives
     * the whole attribution type.
     */
    private fun onMediaAttributionClicked(event: InternalImxEvent.OnMediaAttributionClicked): EventProcessorResult = EventProcessorResult(
        consumerAppEvents = listOf(ImxEvent.OnMediaAttributionClicked(event.mediaAttributionType.url)),
        analyticEvents = listOf(OnMediaAttributionClickedAnalytics(event.mediaAttributionType))
    )

    /**
     * isToggled is read from the flag matching the clicked dot type. The whole toggle state goes
     * to the action, so both flags are applied together.
     */
    private fun onFloorPlanMapDotsToggleClicked(event: InternalImxEvent.OnFloorPlanMapDotsToggleClicked): EventProcessorResult {
        val isToggled = when (event.mapDotType) {
            MapDotType.PHOTO -> event.toggleState.isPhotosToggled
            MapDotType.PANO -> event.toggleState.isPanosToggled
        }

        return EventProcessorResult(
            action = ImxActionProcessorData(
                action = ImxAction.SimpleAction.FloorPlanToggleChange(event.toggleState),
                analyticEvents = listOf(OnMapDotsToggledAnalytics(event.mapDotType, isToggled))
            )
        )
    }

    /**
     * Passes true as the second argument, the parameter named allowSmoothTransition elsewhere in
     * this class; the map-dot path passes false.
     */
    private fun onSelectPano(event: InternalImxEvent.OnSelectPano): EventProcessorResult =
        EventProcessorResult(
            action = ImxAction.SimpleAction.SelectPano(event.id, true).toProcessorData()
        )

    /**
     * The begin, complete (with bitmap) and failure handlers each emit one pano-state action keyed
     * by the pano id, with no analytics.
     */
    private fun onBeginPanoDownload(panoId: PanoramaId): EventProcessorResult =
        EventProcessorResult(
            action = ImxAction.SimpleAction.MarkPanoDownloading(panoId).toProcessorData()
        )

    private fun onPanoDownloadComplete(panoId: PanoramaId, bitmap: Bitmap): EventProcessorResult =
        EventProcessorResult(
            action = ImxAction.SimpleAction.MarkPanoDownloaded(panoId, bitmap).toProcessorData()
        )

    private fun onPanoDownloadFailed(panoId: PanoramaId): EventProcessorResult =
        EventProcessorResult(
            action = ImxAction.SimpleAction.MarkPanoDownloadError(panoId).toProcessorData()
        )

    private fun onDownloadUfoSplat(): EventProcessorResult =
        EventProcessorResult(
            action = ImxAction.SimpleAction.DownloadUfoSplat.toProcessorData()
        )

    /**
     * Records retry telemetry first, discarding that call's NO_OP, and then requests the same
     * DownloadUfoSplat action as a first download.
     */
    private fun onRetryDownloadUfoSplat(): EventProcessorResult {
        onImxTelemetryEvent(OnRetryDownloadUfoSplatFile)
        return EventProcessorResult(
            action = ImxAction.SimpleAction.DownloadUfoSplat.toProcessorData()
        )
    }

    private fun onUfoLoaded(): EventProcessorResult =
        EventProcessorResult(
            analyticEvents = listOf(OnUfoLoadedAnalytics())
        )

    /**
     * Distance moves report zoom analytics with the direction and delta ratio, and rotations
     * report pan analytics with the yaw delta. Neither produces an action.
     */
    private fun onUfoCameraMove(event: InternalImxEvent.OnUfoCameraMove): EventProcessorResult {
        val analytics = when (event) {
            is InternalImxEvent.OnUfoCameraMove.Distance -> OnUfoZoomedAnalytics(event.isCloser, event.deltaRatio)
            is InternalImxEvent.OnUfoCameraMove.Rotate -> OnUfoPannedAnalytics(event.deltaYaw)
        }

        return EventProcessorResult(
            analyticEvents = listOf(analytics)
        )
    }

    private fun onUfoInteractionStateChange(event: InternalImxEvent.OnUfoInteractionStateChange): EventProcessorResult =
        EventProcessorResult(
            action = ImxAction.SimpleAction.UfoInteractionChange(event.interactionState).toProcessorData()
        )

    /**
     * The action always carries the new panning state; the drag analytics is added only when
     * isActive() holds for that state.
     */
    private fun onPanningStateChanged(event: InternalImxEvent.OnPanningStateChanged): EventProcessorResult =
        EventProcessorResult(
            action = ImxActionProcessorData(
                action = ImxAction.SimpleAction.PanningStateChange(
                    event.panningState
                ),
                analyticEvents = listOfNotNull(
                    (OnPanoDraggedAnalytics).takeIf { event.panningState.isActive() }
                )
            )
        )

    private fun onPanoDestinationClicked(event: InternalImxEvent.OnPanoDestinationClicked): EventProcessorResult =
        EventProcessorResult(
            action = ImxActionProcessorData(
                action = ImxAction.SimpleAction.SelectPano(event.destinationId, allowSmoothTransition = true),
                analyticEvents = listOf(OnPanoDestinationClickedAnalytics)
            )
        )

    /**
     * Emits the same smooth-transition SelectPano as onPanoDestinationClicked; only the analytics
     * event differs.
     */
    private fun onPanoDestinationClickedA(event: InternalImxEvent.OnPanoClickAnywhereNavigation): EventProcessorResult =
        EventProcessorResult(
            action = ImxActionProcessorData(
                action = ImxAction.SimpleAction.SelectPano(event.destinationId, allowSmoothTransition = true),
                analyticEvents = listOf(OnPanoClickAnywhereAnalytics)
            )
        )

    /**
     * This handler and the next are analytics-only, with no action.
     */
    private fun onRoomPickerPillClicked(): EventProcessorResult =
        EventProcessorResult(
            analyticEvents = listOf(OnRoomPickerPillClickedAnalytics)
        )

    private fun onRoomPickerMenuDismissed(): EventProcessorResult =
        EventProcessorResult(
            analyticEvents = listOf(OnRoomPickerMenuClosedAnalytics)
        )

    /**
     * A photo destination switches to the photos tab, selects the photo, and resets both photo and
     * floor plan zoom. A pano destination switches to the 3D tab, selects the pano without a
     * smooth transition, and resets floor plan zoom.
     */
    private fun onMapDotClicked(
        event: InternalImxEvent.OnMapDotClicked,
        imxAnalyticsDataBuilder: ImxAnalyticsDataBuilder?
    ): EventProcessorResult {
        val action = when (event.destinationId) {
            is PhotoId -> ImxAction.CompositeAction(
                actions = listOf(
                    ImxAction.SimpleAction.SelectTab(TabType.PHOTOS),
                    ImxAction.SimpleAction.SelectPhoto(PhotoReference.ById(event.destinationId)),
                    ImxAction.SimpleAction.PhotoZoomChange(ZoomState.Default),
                    ImxAction.SimpleAction.FloorPlanZoomChange(ZoomState.Default)
                )
            )
            is PanoramaId -> ImxAction.CompositeAction(
                actions = listOf(
                    ImxAction.SimpleAction.SelectTab(TabType.THREE_DIMENSIONAL_HOME),
                    ImxAction.SimpleAction.SelectPano(event.destinationId, allowSmoothTransition = false),
                    ImxAction.SimpleAction.FloorPlanZoomChange(ZoomState.Default)
                )
            )
        }
        // The tab in the analytics is read from the builder at processing time, before the
        // returned action is applied, or is null without a builder.
        return EventProcessorResult(
            action = ImxActionProcessorData(
                action = action,
                analyticEvents = listOf(
                    OnMapDotClickedAnalytics(
                        event.destinationId.toMapDotType(),
                        imxAnalyticsDataBuilder?.build()?.selectedTab
                    )
                )
            )
        )
    }

    private fun onFloorPlanZoomChanged(event: InternalImxEvent.OnFloorPlanZoomChanged): EventProcessorResult  =
        EventProcessorResult(
            action = ImxActionProcessorData(
                action = ImxAction.SimpleAction.FloorPlanZoomChange(event.zoomState),
                analyticEvents = listOf(OnFloorPlanZoomed(event.zoomState is ZoomState.Zoomed))
            )
        )

    /**
     * The analytics event receives the telemetry handler along with isExpanding, while the sheet
     * change itself travels as FloorPlanSheetExpansionChange.
     */
    private fun onFloorPlanBottomSheetExpansionChanged(event: InternalImxEvent.OnFloorPlanBottomSheetExpansionChanged) = EventProcessorResult(
        analyticEvents = listOf(
            OnFloorPlanBottomSheetExpansionChangedAnalytics(event.isExpanding, imxTelemetryEventHandler)
        ),
        action = ImxAction.SimpleAction.FloorPlanSheetExpansionChange(event.isExpanding).toProcessorData()
    )

    /**
     * The event is handled immediately and NO_OP is returned, so telemetry never appears in
     * results or in merged composites.
     */
    private fun onImxTelemetryEvent(event: ImxTelemetryEvent): EventProcessorResult {
        imxTelemetryEventHandler.handle(event)
        return EventProcessorResult.NO_OP
    }

    // Helper to transform the actions
    private fun ImxActionProcessorData?.actionList(): List<ImxAction.SimpleAction> = when (val action = this?.action) {
        is ImxAction.SimpleAction -> listOf(action)
        is ImxAction.CompositeAction -> action.actions
        // Null processor data or a null action contributes nothing. A composite contributes its
        // actions exactly one level deep.
        null -> emptyList()
    }

    /**
     * Returns the analytics attached to the action data for either action kind, or an empty list
     * when the data is null.
     */
    private fun ImxActionProcessorData?.analyticsList(): List<ImxAnalyticsEvent> {
        if (this == null) return emptyList()
        return when (action) {
            is ImxAction.SimpleAction -> analyticEvents
            is ImxAction.CompositeAction -> analyticEvents
        }
    }

    /**
     * Helper function to determine if user is swiping to next photo or going backward
     * Wrapping around from the last photo to the first counts as swiping to the next photo
     */
    private fun isSwipingToNextPhoto(newPhotoIndex: Int, currentPhotoIndex: Int, photoCount: Int): Boolean =
        (newPhotoIndex == 0 && currentPhotoIndex == photoCount - 1) || newPhotoIndex == currentPhotoIndex + 1
}

/**
 * The when has no else branch, so MediaId is exhausted by these two kinds. Each kind maps to its
 * dot type for map-dot analytics.
 */
private fun MediaId.toMapDotType(): MapDotType {
    return when (this) {
        is PanoramaId -> MapDotType.PANO
        is PhotoId -> MapDotType.PHOTO
    }
}
