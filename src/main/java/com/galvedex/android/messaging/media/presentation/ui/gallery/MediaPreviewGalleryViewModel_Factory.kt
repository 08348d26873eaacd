/*
 * Builds MediaPreviewGalleryViewModel instances by pairing the caller's gallery arguments with
 * dependencies drawn from Providers. An instance keeps a Provider for each of the four graph
 * dependencies; get asks each one for a value and passes everything to newInstance. create only
 * wraps the four providers, and newInstance calls the constructor with all seven arguments in its
 * declared order.
 */
package com.galvedex.android.messaging.media.presentation.ui.gallery

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.media.CalculateMediaPanZoomUseCase
import com.galvedex.android.messaging.media.data.file.MediaFileManager
import com.galvedex.android.messaging.media.model.GalleryViewableMedia
import com.galvedex.android.messaging.pub.data.MessagingRepository
import javax.inject.Provider

/**
 * Holds providers rather than values, so dependencies are resolved each time get is called, not
 * when this factory is built.
 */
public class MediaPreviewGalleryViewModel_Factory(
  private val calculateMediaPanZoomUseCase: Provider<CalculateMediaPanZoomUseCase>,
  private val messagingRepository: Provider<MessagingRepository>,
  private val mediaFileManager: Provider<MediaFileManager>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) {
  /**
   * Each call reads all four providers once, then builds a new view model from the caller's values
   * and those results.
   */
  public fun get(
    startIndex: Int,
    previewItems: List<@JvmSuppressWildcards GalleryViewableMedia>,
    entryPoint: MediaPreviewGalleryEntryPoint,
  ): MediaPreviewGalleryViewModel = newInstance(startIndex, previewItems, entryPoint, calculateMediaPanZoomUseCase.get(), messagingRepository.get(), mediaFileManager.get(), telemetryContract.get())

  public companion object {
    // Stores the four providers unchanged; nothing is resolved here.
    @JvmStatic
    public fun create(
      calculateMediaPanZoomUseCase: Provider<CalculateMediaPanZoomUseCase>,
      messagingRepository: Provider<MessagingRepository>,
      mediaFileManager: Provider<MediaFileManager>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): MediaPreviewGalleryViewModel_Factory = MediaPreviewGalleryViewModel_Factory(calculateMediaPanZoomUseCase, messagingRepository, mediaFileManager, telemetryContract)

    // The arguments pass straight through, so their order must match the view model constructor:
    // the three assisted values first, then the four dependencies.
    @JvmStatic
    public fun newInstance(
      startIndex: Int,
      previewItems: List<@JvmSuppressWildcards GalleryViewableMedia>,
      entryPoint: MediaPreviewGalleryEntryPoint,
      calculateMediaPanZoomUseCase: CalculateMediaPanZoomUseCase,
      messagingRepository: MessagingRepository,
      mediaFileManager: MediaFileManager,
      telemetryContract: ZgIlluminateTelemetryContract,
    ): MediaPreviewGalleryViewModel = MediaPreviewGalleryViewModel(startIndex, previewItems, entryPoint, calculateMediaPanZoomUseCase, messagingRepository, mediaFileManager, telemetryContract)
  }
}
