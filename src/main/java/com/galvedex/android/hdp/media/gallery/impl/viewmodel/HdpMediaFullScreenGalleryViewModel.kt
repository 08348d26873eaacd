/*
 * Runs a full-screen media gallery. It turns the repository's property domain into gallery UI
 * state, using a state builder picked by the launch configuration's key. A separate layout state
 * holds the selected tab, the photo index for each tab and the high-res toggle position, and user
 * events change it. Once UI state exists, each layout emission goes to the event handler as
 * UpdateGalleryPhotoIndex. Telemetry events get the variant, the zpid and whether the high-res
 * toggle was used, and open and close events are logged in init and onCleared.
 */
package com.galvedex.android.hdp.media.gallery.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryEventHandler
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryAnalyticsEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent
import com.galvedex.android.hdp.media.gallery.event.OnHighResToggleClicked
import com.galvedex.android.hdp.media.gallery.event.OnPhotoIndexChanged
import com.galvedex.android.hdp.media.gallery.event.OnTabChanged
import com.galvedex.android.hdp.media.gallery.impl.analytics.mppAnalyticsStrategy.event.OnViewMlsPhoto
import com.galvedex.android.hdp.media.gallery.impl.analytics.mppAnalyticsStrategy.event.OnViewOriginalHighResPhoto
import com.galvedex.android.hdp.media.gallery.impl.experimentation.HdpMediaGalleryBooleanFeatureFlag
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaFloorPlanTabState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaPhotoCarouselTabState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaVirtualTourTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFullScreenGalleryState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.state.HighResTogglePosition
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaFullScreenGalleryStateBuilder
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.ui.base.ImageResolution
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class HdpMediaFullScreenGalleryViewModel(
    private val hdpRepository: HdpRepository,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val galleryStateBuilders: Map<String, HdpMediaFullScreenGalleryStateBuilder>,
    private val eventHandler: HdpMediaFullScreenGalleryEventHandler,
    private val imageResolution: ImageResolution,
    private val photoViewerCtaProps: PhotoViewerCtaProps?,
    private val hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
    private val galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration,
    private val featureFlagManager: FeatureFlagManager
) : ViewModel() {

    /**
     * Keeps LogInitialLoadEvent to one send per ViewModel: the first LogImageLoadedEvent sets it
     * and later image loads skip it.
     */
    private var hasLoggedFirstDisplayTimeTelemetryEvent = false
    /**
     * Set true by a toggle click and reset to false by a tab or photo change. Telemetry sends it
     * as wasHighResMlsToggleClicked, so only loads that follow a toggle, with no later move, are
     * marked.
     */
    private var isImageLoadedFromHighResToggle = false

    /**
     * Stays null until the repository emits a non-null property domain and a builder exists for
     * the configured key.
     */
    private val _uiState = MutableStateFlow<HdpMediaFullScreenGalleryState?>(null)
    public val uiState: StateFlow<HdpMediaFullScreenGalleryState?> = _uiState.asStateFlow()

    private var isInitialLaunch = true

    /**
     * Starts on tab 0 with an empty per-tab index map. The builder's output later replaces it, and
     * so do user events.
     */
    internal val galleryLayoutState: MutableStateFlow<HdpMediaGalleryLayoutState> =
        MutableStateFlow(createDefaultLayoutState(selectedTabIndex = 0))

    /**
     * Taken during construction and sent as launchStartTime in LogInitialLoadEvent, so the
     * measured display time runs from ViewModel creation.
     */
    private val initialLaunchTime = System.currentTimeMillis()

    init {
        viewModelScope.launch {
            hdpRepository.observePropertyDomain().collect { propertyDomain ->
                if (propertyDomain != null) {
                    // If no builder is registered under the launch key, this emission is skipped
                    // and uiState keeps its last value.
                    val stateBuilder =
                        galleryStateBuilders[galleryLaunchConfig.galleryStateBuilderKey]
                            ?: return@collect
                    val fullScreenGalleryState =
                        stateBuilder.build(
                            propertyDomain = propertyDomain,
                            galleryLayoutState = galleryLayoutState.value,
                            photoViewerCtaProps = photoViewerCtaProps,
                            hdpMediaLaunchTabData = hdpMediaLaunchTabData,
                            galleryLaunchConfig = galleryLaunchConfig
                        )
                    _uiState.update { fullScreenGalleryState }
                    galleryLayoutState.update { fullScreenGalleryState.galleryLayoutState }
                }
            }
        }

        viewModelScope.launch {
            // Each layout change, from user events or from the builder, goes to the handler along
            // with the current tab states.
            galleryLayoutState.collect { galleryLayoutState ->
                if (uiState.value != null) {
                    eventHandler.onHdpUserEvent(
                        HdpMediaGalleryEvent.UpdateGalleryPhotoIndex(
                            tabState = uiState.value!!.tabState,
                            galleryLayoutState = galleryLayoutState
                        )
                    )
                }
            }
        }

        // The property initializers run before this block, so the flag is true here. The default
        // layout is seeded from the launch tab data once, then the flag is cleared.
        if (isInitialLaunch) {
            val updatedIndexState =
                galleryLayoutState.value.hdpMediaGalleryTabIndexState.toMutableMap() //set all the tab photo index states, by default set to 0
            // Runs only if uiState already holds tab states, and it compares each tab with the
            // selected tab index held before the update below. That tab gets the launch photo
            // index and every other tab gets 0.
            uiState.value?.tabState?.forEachIndexed { i, _ ->
                if (i == galleryLayoutState.value.selectedTabIndex) {
                    updatedIndexState[i] = getSelectedPhotoIndex(hdpMediaLaunchTabData)
                } else {
                    updatedIndexState[i] = 0
                }
            }

            galleryLayoutState.update {
                it.copy(
                    selectedTabIndex = getSelectedTabIndex(
                        hdpMediaLaunchTabData,
                        uiState.value?.tabState ?: listOf()
                    ),
                    hdpMediaGalleryTabIndexState = updatedIndexState
                )
            }
            isInitialLaunch = false
        }

        logGalleryOpenEvent()
    }

    /**
     * Reads the repository's current domain without waiting. Only a Success result that holds a
     * MediaStreamDomain yields a zpid; Loading, Error, a missing entry or no property domain all
     * give null.
     */
    private fun getZpId(): Int? {
        val propertyDomain = hdpRepository.propertyDomain ?: return null
        val result = propertyDomain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]
        val mediaStreamDomain = when (result) {
            is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        return mediaStreamDomain?.zpid
    }

    /**
     * The close event is logged when the ViewModel is cleared, using whatever variant and zpid the
     * repository holds at that time.
     */
    override fun onCleared() {
        super.onCleared()
        logGalleryClosedEvent()
    }

    /**
     * Called from init, so the zpid and variant are null if the repository has no property domain
     * yet.
     */
    private fun logGalleryOpenEvent() {
        eventHandler.onHdpMediaGalleryTelemetryEvent(
            event = HdpMediaGalleryTelemetryEvent.LogGalleryOpenEvent,
            hdpVariant = getHdpVariant(),
            zpid = getZpId()
        )
    }

    private fun logGalleryClosedEvent() {
        eventHandler.onHdpMediaGalleryTelemetryEvent(
            event = HdpMediaGalleryTelemetryEvent.LogGalleryClosedEvent,
            hdpVariant = getHdpVariant(),
            zpid = getZpId()
        )
    }

    /**
     * Tab, photo and toggle events change the layout state. Telemetry goes to the handler at once,
     * and any other event is passed on inside viewModelScope.
     */
    public fun onHdpUserEvent(event: HdpUserEvent) {
        when (event) {
            is OnTabChanged -> {
                onTabChanged(event.index)
            }

            is OnPhotoIndexChanged -> {
                onPhotoIndexChanged(event.index)
            }

            is OnHighResToggleClicked -> {
                onHighResToggleClicked()
            }

            is HdpMediaGalleryTelemetryEvent -> {
                // The first LogImageLoadedEvent also produces a derived LogInitialLoadEvent, sent
                // before the image-loaded event itself.
                if (!hasLoggedFirstDisplayTimeTelemetryEvent &&
                    event is HdpMediaGalleryTelemetryEvent.LogImageLoadedEvent
                ) {
                    trackInitialLoadEvent(event)
                    hasLoggedFirstDisplayTimeTelemetryEvent = true
                }
                eventHandler.onHdpMediaGalleryTelemetryEvent(
                    event = event,
                    hdpVariant = getHdpVariant(),
                    zpid = getZpId(),
                    wasHighResMlsToggleClicked = isImageLoadedFromHighResToggle,
                )
            }

            else -> {
                viewModelScope.launch {
                    eventHandler.onHdpUserEvent(event)
                }
            }
        }
    }

    /**
     * Turns the first image load into an initial-load metric: launchStartTime is the construction
     * time and displayTime is the event's endLoadingTime. The image flags are copied over
     * unchanged.
     */
    private fun trackInitialLoadEvent(event: HdpMediaGalleryTelemetryEvent.LogImageLoadedEvent) {
        eventHandler.onHdpMediaGalleryTelemetryEvent(
            event =
            HdpMediaGalleryTelemetryEvent.LogInitialLoadEvent(
                launchStartTime = initialLaunchTime,
                displayTime = event.endLoadingTime,
                isImageMls = event.isImageMls,
                isHighResNonMlsImageAvailable = event.isHighResNonMlsImageAvailable,
                isDefaultHighResImage = event.isDefaultHighResImage,
            ),
            hdpVariant = getHdpVariant(),
            zpid = getZpId(),
            wasHighResMlsToggleClicked = isImageLoadedFromHighResToggle
        )
    }

    /**
     * Changing selectedTabIndex fires the layout collector, which reports the move to the handler.
     * The click is tracked afterwards in a coroutine.
     */
    private fun onTabChanged(index: Int) {
        isImageLoadedFromHighResToggle = false
        galleryLayoutState.update {
            galleryLayoutState.value.copy(selectedTabIndex = index)
        }

        viewModelScope.launch {
            trackTabClicked(index)
        }
    }

    /**
     * Only virtual tour and floor plan tabs send analytics. get(index) is not bounds-checked, and
     * a null tab list falls through to the else branch.
     */
    private suspend fun trackTabClicked(index: Int) {
        when (val selectedTab = uiState.value?.tabState?.get(index)) {
            is HdpMediaVirtualTourTabState -> {
                eventHandler.onHdpUserEvent(
                    HdpMediaGalleryAnalyticsEvent.Track3DHomeTabClick(
                        tourUrl = selectedTab.virtualTourState.url,
                        photoCount = uiState.value?.let { getPhotoCarouselCount(it) }
                    )
                )
            }

            is HdpMediaFloorPlanTabState -> {
                eventHandler.onHdpUserEvent(
                    HdpMediaGalleryAnalyticsEvent.TrackFloorPlanTabClick
                )
            }

            else -> {
                return
            }
        }
    }

    /**
     * Records the new index under the selected tab, for example {0:2, 1:0} on tab 0 with index 3
     * becomes {0:3, 1:0}. It also puts the high-res toggle back to its default position, so a
     * manual toggle does not carry over to the next photo.
     */
    private fun onPhotoIndexChanged(index: Int) {
        val currentCarouselIndexState =
            galleryLayoutState.value.hdpMediaGalleryTabIndexState.toMutableMap()
        currentCarouselIndexState[galleryLayoutState.value.selectedTabIndex] = index

        isImageLoadedFromHighResToggle = false
        galleryLayoutState.update {
            galleryLayoutState.value.copy(
                hdpMediaGalleryTabIndexState = currentCarouselIndexState
            ).copyWithDefaultHighResPosition()
        }
    }

    /**
     * Set the state to match if high-res images are being observed by default. Only the toggle
     * position and the high-res flag are changed.
     */
    private fun HdpMediaGalleryLayoutState.copyWithDefaultHighResPosition(): HdpMediaGalleryLayoutState {
        // Uses the same useHighResImage arguments as createDefaultLayoutState, so swiping restores
        // the same toggle position as at launch.
        val useHighResImage = imageResolution.useHighResImage(false, true)
        return this.copy(
            highResTogglePosition = useHighResImageToTogglePosition(useHighResImage),
            isDefaultHighResImage = useHighResImage
        )
    }

    /**
     * The position is flipped before the coroutine starts, so highResToggleEventHandler reads the
     * new position. For example, MLS to HIGH_RES sends OnViewOriginalHighResPhoto.
     */
    private fun onHighResToggleClicked() {
        isImageLoadedFromHighResToggle = true
        galleryLayoutState.update {
            galleryLayoutState.value.copy(
                highResTogglePosition = galleryLayoutState.value.highResTogglePosition.toggle()
            )
        }

        viewModelScope.launch {
            highResToggleEventHandler()
        }
    }

    /**
     * The zoom setting comes from the feature flag, and the toggle position matches whether
     * high-res images are the default.
     */
    private fun createDefaultLayoutState(selectedTabIndex: Int): HdpMediaGalleryLayoutState {
        val useHighResImage = imageResolution.useHighResImage(false, true)
        return HdpMediaGalleryLayoutState(
            selectedTabIndex = selectedTabIndex,
            highResTogglePosition = useHighResImageToTogglePosition(useHighResImage),
            isDefaultHighResImage = useHighResImage,
            isAsyncImageZoomEnabled =
                featureFlagManager.getFeatureFlagUnsafe(
                    HdpMediaGalleryBooleanFeatureFlag.ANDROID_HDP_MEDIA_GALLERY_ZOOMABLEASYNCIMAGE
                ),
            hdpMediaGalleryTabIndexState = mapOf()
        )
    }

    private fun useHighResImageToTogglePosition(useHighResImage: Boolean) =
        when (useHighResImage) {
            true -> HighResTogglePosition.HIGH_RES
            false -> HighResTogglePosition.MLS
        }

    /**
     * Null when the tab list is null, when no tab is a photo carousel, or when its pager state or
     * photos are null.
     */
    private fun getPhotoCarouselCount(state: HdpMediaFullScreenGalleryState): Int? =
        state.tabState
            ?.filterIsInstance<HdpMediaPhotoCarouselTabState>()
            ?.firstOrNull()?.photoPagerState
            ?.photos?.size

    private suspend fun highResToggleEventHandler() {
        val highResTogglePosition = galleryLayoutState.value.highResTogglePosition

        eventHandler.onHdpUserEvent(
            when (highResTogglePosition) {
                HighResTogglePosition.HIGH_RES -> OnViewOriginalHighResPhoto
                HighResTogglePosition.MLS -> OnViewMlsPhoto
            }
        )
    }

    /**
     * Picks the first tab of the kind the launch data asks for, or 0 if there is none. For
     * VirtualTourViewer, the launch index chooses among virtual tour tabs only. With tabs
     * [carousel, tour, floor plan, tour], index 1 gives position 3, and index 5 falls back to the
     * first tour at 1.
     */
    private fun getSelectedTabIndex(
        hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
        tabStateList: List<HdpMediaGalleryTabState>
    ): Int =
        when (hdpMediaLaunchTabData) {
            is HdpMediaLaunchTabData.PhotoViewer ->
                tabStateList.indexOfFirst { it is HdpMediaPhotoCarouselTabState }
                    .takeIf { it != -1 } ?: 0

            is HdpMediaLaunchTabData.VirtualTourViewer ->
                tabStateList.mapIndexedNotNull { index, tabState ->
                    index.takeIf { tabState is HdpMediaVirtualTourTabState }
                }.getOrNull(hdpMediaLaunchTabData.index)
                    ?: tabStateList.mapIndexedNotNull { index, tabState ->
                        index.takeIf { tabState is HdpMediaVirtualTourTabState }
                    }.firstOrNull() ?: 0

            is HdpMediaLaunchTabData.ThirdPartyVirtualTourViewer ->
                tabStateList.indexOfFirst { it is HdpMediaVirtualTourTabState }
                    .takeIf { it != -1 } ?: 0

            is HdpMediaLaunchTabData.FloorPlanViewer ->
                tabStateList.indexOfFirst { it is HdpMediaFloorPlanTabState }
                    .takeIf { it != -1 } ?: 0

            // Without launch data the gallery opens on the first tab.
            null -> 0
        }

    /**
     * Only PhotoViewer launch data carries a photo index; every other kind starts at photo 0.
     */
    private fun getSelectedPhotoIndex(hdpMediaLaunchTabData: HdpMediaLaunchTabData?): Int =
        if (hdpMediaLaunchTabData is HdpMediaLaunchTabData.PhotoViewer) {
            hdpMediaLaunchTabData.index
        } else 0

    /**
     * Null until the repository holds a property domain.
     */
    private fun getHdpVariant(): HdpVariant? = hdpRepository.propertyDomain?.hdpVariant
}
