/*
 * Holds the state of a swipeable media preview gallery and hands out its view model to Compose.
 * The composable helper builds the view model through an activity-scoped injector and an assisted
 * factory. Inside the view model, UI callbacks push into state flows for viewport size, current
 * page, loaded image sizes and pan/zoom gestures, plus an event stream of photo taps. These are
 * scanned and combined into a pan/zoom state and a header flag, exposed as one state flow through
 * a state holder. Page changes also send analytics for the shown item and start a render-time
 * telemetry transaction that onFinishImageRender stops.
 */
package com.galvedex.android.messaging.media.presentation.ui.gallery

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.messaging.media.model.GalleryViewableMedia
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.eventhandler.MutableZgIlluminateEvent
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.media.CalculateMediaPanZoomUseCase
import com.galvedex.android.messaging.media.MediaPan
import com.galvedex.android.messaging.media.MediaPreviewGalleryPanZoomState
import com.galvedex.android.messaging.media.MediaSize
import com.galvedex.android.messaging.media.MediaZoom
import com.galvedex.android.messaging.media.analytics.MediaMessagingAnalyticsEvents.Interaction.AttachmentPreviews
import com.galvedex.android.messaging.media.analytics.MediaMessagingAnalyticsEvents.Interaction.AttachmentViews
import com.galvedex.android.messaging.media.data.file.MediaFileManager
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.model.SelectedMediaItem
import com.galvedex.android.messaging.media.presentation.ui.model.MediaPreviewGalleryStateHolder
import com.galvedex.android.messaging.media.presentation.ui.model.MediaPreviewGalleryUiState
import com.galvedex.android.messaging.media.presentation.ui.model.MediaPreviewImageSize
import com.galvedex.android.messaging.media.telemetry.MediaMessagingObjectTelemetry.Error.MediaMessagingRenderPreviewFailure
import com.galvedex.android.messaging.media.telemetry.MediaMessagingObjectTelemetry.Event.MediaMessagingDownloadPreviewClicked
import com.galvedex.android.messaging.media.telemetry.MediaMessagingObjectTelemetry.Event.MediaMessagingRenderPreviewSuccess
import com.galvedex.android.messaging.media.telemetry.MediaMessagingObjectTelemetry.Event.MediaMessagingRenderTime
import com.galvedex.android.messaging.pub.data.MessagingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

/**
 * Injects the [MediaPreviewGalleryViewModel] for the current composition.
 * Returns null when there is no hosting activity.
 */
@Composable
internal fun injectMediaPreviewGalleryViewModel(
    startIndex: Int,
    previewItems: List<GalleryViewableMedia>,
    entryPoint: MediaPreviewGalleryEntryPoint
): MediaPreviewGalleryViewModel? {
    // The lambda is rebuilt only when one of the three arguments changes. viewModel() calls the
    // factory only when its store owner has no such model yet, so new arguments do not replace a
    // model that already exists.
    val createViewModel: (MediaPreviewGalleryViewModelInjector) -> MediaPreviewGalleryViewModel =
        remember(startIndex, previewItems, entryPoint) {
            { injector ->
                injector.mediaPreviewGalleryViewModelFactory.create(
                    startIndex = startIndex,
                    previewItems = previewItems,
                    entryPoint = entryPoint
                )
            }
        }

    // With no hosting activity, nothing is created and the function returns null.
    val localActivity = LocalActivity.current
    val model = localActivity?.let {
        // The model is stored in the default LocalViewModelStoreOwner; the activity is used only
        // to reach the injector.
        viewModel<MediaPreviewGalleryViewModel>(
            factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The injector is looked up from the activity and must expose
                    // mediaPreviewGalleryViewModelFactory.
                    val injector = Injector.injector(it, MediaPreviewGalleryViewModelInjector::class.java)
                    // The cast holds because this factory only ever builds a
                    // MediaPreviewGalleryViewModel.
                    @Suppress("UNCHECKED_CAST")
                    return createViewModel(injector) as T
                }
            }
        )
    }

    return model
}

/**
 * The three assisted values come from the caller and the rest from the graph. startIndex and every
 * page later passed to onPageChange must be valid indexes into previewItems, since the page is
 * used directly as an index.
 */
public class MediaPreviewGalleryViewModel @AssistedInject constructor(
    @Assisted startIndex: Int,
    @Assisted previewItems: List<GalleryViewableMedia>,
    @Assisted entryPoint: MediaPreviewGalleryEntryPoint,
    private val calculateMediaPanZoomUseCase: CalculateMediaPanZoomUseCase,
    private val messagingRepository: MessagingRepository,
    private val mediaFileManager: MediaFileManager,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ViewModel() {

    /**
     * The viewport size is only sampled when a pan/zoom update is computed, so a size change alone
     * produces no new state.
     */
    private val viewPortSize = MutableStateFlow(MediaSize.zero)
    /**
     * The analytics collector reacts to this flow, but panZoomFlow only reads its current value,
     * so a page change alone does not recompute pan/zoom.
     */
    private val currentPageFlow = MutableStateFlow(startIndex)
    private val imageSizeFlow = MutableStateFlow(MediaPreviewImageSize.default)
    /**
     * It starts with no pan and 1x zoom, so the first combined update applies no gesture.
     */
    private val panZoomEvents =
        MutableStateFlow(MediaPan.zero to MediaZoom(1f))
    private val photoTapEvents = MutableZgIlluminateEvent<Unit>()
    /**
     * Header visibility starts true and flips on every tap: true, then false after one tap, then
     * true after two.
     */
    private val headerDisplayedEvents = photoTapEvents
        .scan(initial = true) { isHeaderDisplayed, _ -> !isHeaderDisplayed }

    /**
     * Keeps one size per page, all zero at first. Each loaded size is written into a copy at its
     * index, which leaves previously emitted arrays unchanged.
     */
    private val imageSizes = imageSizeFlow.scan(
        initial = Array(previewItems.size) { MediaSize.zero },
    ) { sizes, imageSize ->
        sizes.copyOf().apply { this[imageSize.index] = imageSize.size }
    }

    /** The gesture already folded into the pan/zoom state, so a new image size does not repeat it. */
    private var appliedPanZoomEvent: Pair<MediaPan, MediaZoom>? = null

    /**
     * Every update is folded into the previous state, and it uses the size of whichever page is
     * current at that moment. An update from a new image size alone applies no gesture.
     */
    private val panZoomFlow = combine(panZoomEvents, imageSizes) { pair, sizes ->
        val event = if (pair === appliedPanZoomEvent) MediaPan.zero to MediaZoom(1f) else pair
        // Identity, not equality, is compared. When an image size arrives, combine re-delivers the
        // last gesture Pair P; since P === appliedPanZoomEvent, the update uses zero pan and 1x
        // zoom and only feeds in the new size.
        appliedPanZoomEvent = pair
        // The size is taken for whichever page is current at this moment, and it is MediaSize.zero
        // if that page has not loaded yet.
        PanZoomUpdates(
            pan = event.first,
            zoom = event.second,
            imageSize = sizes[currentPageFlow.value],
        )
    }.scan(MediaPreviewGalleryPanZoomState()) { previous, new ->
        calculateMediaPanZoomUseCase(
            previousPanZoomState = previous,
            imageSize = new.imageSize,
            viewPortSize = viewPortSize.value,
            pan = new.pan,
            zoom = new.zoom,
        )
    }

    /**
     * Both inputs emit at once because each scan emits its initial value first; until the combined
     * flow produces a value, uiState.value is the default MediaPreviewGalleryUiState.
     */
    private val uiState = combine(panZoomFlow, headerDisplayedEvents) { panZoomState, isHeaderDisplayed ->
        MediaPreviewGalleryUiState(isHeaderDisplayed, panZoomState)
    }
        .stateInDefault(
            scope = viewModelScope,
            initialValue = MediaPreviewGalleryUiState(),
        )

    /**
     * Bundles the state and the callbacks as function references, so the UI can reach the private
     * onGesture without holding the view model.
     */
    public val stateHolder: MediaPreviewGalleryStateHolder = MediaPreviewGalleryStateHolder(
        uiState = uiState,
        onPhotoTap = ::onPhotoTap,
        onPhotoDoubleTap = ::onPhotoDoubleTap,
        onPageChange = ::onPageChange,
        onGesture = ::onGesture,
        onFinishImageRender = ::onFinishImageRender,
        onImageLoadedFail = ::onImageLoadedFail,
        onImageLoaded = ::onImageLoaded,
        onViewPortSizeChanged = ::onViewPortSizeChanged,
        onDownloadImageClicked = ::onDownloadImageClicked,
    )

    /**
     * Because a state flow hands its current value to a new collector, the start page is tracked
     * once at launch, then every new page is tracked.
     */
    init {
        currentPageFlow
            .map { page -> previewItems[page] }
            .onEach { mediaItem ->
                val galleryLocation = when (entryPoint) {
                    // The entry point picks the analytics location: composition previews versus
                    // thread views.
                    MediaPreviewGalleryEntryPoint.COMPOSITION -> AttachmentPreviews.analytics
                    MediaPreviewGalleryEntryPoint.THREAD -> AttachmentViews.analytics
                }

                val viewableMediaItem: GalleryViewableMedia? = when (entryPoint) {
                    // From composition, only SelectedMediaItem is tracked; any other item is
                    // tracked as null.
                    MediaPreviewGalleryEntryPoint.COMPOSITION -> mediaItem as? SelectedMediaItem
                    MediaPreviewGalleryEntryPoint.THREAD -> mediaItem
                }

                // listOfNotNull gives an empty array when the item was filtered to null, so such a
                // view is reported with no attachment.
                messagingRepository.trackAnalyticsEvent(
                    analytics = galleryLocation,
                    associatedAttachments = listOfNotNull(viewableMediaItem).toTypedArray(),
                )
            }
            .launchIn(viewModelScope)
    }

    internal fun onPhotoTap() {
        photoTapEvents.sendEvent()
    }

    /**
     * The decision uses the pan/zoom state already published in uiState, not pending gestures.
     */
    internal fun onPhotoDoubleTap() {
        viewModelScope.launch {
            val currentZoom = uiState.value.panZoomState.zoom
            val currentPan = uiState.value.panZoomState.pan

            // When zoomed in, undo the pan and zoom back to 1x; otherwise zoom in 2x
            if (currentZoom > 1f) {
                // Example: at zoom 2.5 with pan (40, -10), this emits pan (-40, 10) and zoom 0.4.
                panZoomEvents.emit(MediaPan(-currentPan.x, -currentPan.y) to MediaZoom(1 / currentZoom))
            } else {
                // At 1x or below, no pan is applied and the zoom factor is 2.
                panZoomEvents.emit(MediaPan.zero to MediaZoom(2f))
            }
        }
    }

    internal fun onPageChange(newPage: Int) {
        viewModelScope.launch {
            currentPageFlow.emit(newPage)
            // The page is emitted first, then a render-time transaction is started under the name
            // that onFinishImageRender stops.
            telemetryContract.transactionStart(MediaMessagingRenderTime.name.value)
        }
    }

    private fun onGesture(pan: MediaPan, zoom: MediaZoom) {
        viewModelScope.launch {
            // Each call wraps the gesture in a new Pair, which the identity check in panZoomFlow
            // treats as a gesture not yet applied.
            panZoomEvents.emit(pan to zoom)
        }
    }

    internal fun onFinishImageRender() {
        viewModelScope.launch {
            // Ends the render-time transaction opened in onPageChange.
            telemetryContract.transactionStop(MediaMessagingRenderTime.name.value)
        }
    }

    internal fun onImageLoadedFail(throwable: Throwable, media: GalleryViewableMedia) {
        viewModelScope.launch {
            // The failing item's id is reported as the message id.
            telemetryContract.logException(
                MediaMessagingRenderPreviewFailure(
                    throwable = throwable,
                    messageId = media.id
                )
            )
        }
    }

    internal fun onImageLoaded(previewImageSize: MediaPreviewImageSize) {
        viewModelScope.launch {
            // Storing the size updates that page's entry in imageSizes, which reruns the pan/zoom
            // step with no gesture.
            imageSizeFlow.emit(previewImageSize)
            telemetryContract.logEvent(MediaMessagingRenderPreviewSuccess)
        }
    }

    internal fun onViewPortSizeChanged(size: MediaSize) {
        viewModelScope.launch {
            // Takes effect on the next pan/zoom update, not immediately.
            viewPortSize.emit(size)
        }
    }

    internal fun onDownloadImageClicked(media: MessageMediaItem.Remote.Renderable) {
        // Unlike the other callbacks, this runs directly on the caller's thread without launching
        // a coroutine.
        mediaFileManager.downloadMedia(media)
        telemetryContract.logEvent(MediaMessagingDownloadPreviewClicked)
    }

    /**
     * Builds the view model with the values the caller gives; the rest comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        /**
         * The parameter names must match the constructor's assisted parameters.
         */
        fun create(
            startIndex: Int,
            previewItems: List<GalleryViewableMedia>,
            entryPoint: MediaPreviewGalleryEntryPoint,
        ): MediaPreviewGalleryViewModel
    }
}
