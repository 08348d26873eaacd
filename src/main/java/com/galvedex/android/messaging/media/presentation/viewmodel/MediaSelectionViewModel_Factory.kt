/*
 * Builds MediaSelectionViewModel instances whose MediaSelectionKey is supplied by the caller at
 * creation time, while the other five dependencies come from injected providers. The instance get
 * method resolves every provider anew on each call. It then passes the key and the resolved values
 * to the companion newInstance, which calls the view model constructor directly. The companion
 * create method only wraps the five providers in a new factory, so no view model exists until get
 * is called.
 */
package com.galvedex.android.messaging.media.presentation.viewmodel

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.messaging.media.config.MediaMessagingFeature
import com.galvedex.android.messaging.media.domain.MediaSelectionManager
import com.galvedex.android.messaging.media.domain.usecase.CleanOrphanedMediaUseCase
import com.galvedex.android.messaging.media.model.MediaSelectionKey
import com.galvedex.android.messaging.media.usecase.MediaAnalyticsUseCases
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName"
)
public class MediaSelectionViewModel_Factory {
  private val mediaManager: Provider<MediaSelectionManager>

  private val cleanOrphanedMediaUseCase: Provider<CleanOrphanedMediaUseCase>

  private val mediaAnalyticsUseCases: Provider<MediaAnalyticsUseCases>

  private val externalScope: Provider<CoroutineScope>

  private val mediaMessagingFeature: Provider<MediaMessagingFeature>

  public constructor(
    mediaManager: Provider<MediaSelectionManager>,
    cleanOrphanedMediaUseCase: Provider<CleanOrphanedMediaUseCase>,
    mediaAnalyticsUseCases: Provider<MediaAnalyticsUseCases>,
    externalScope: Provider<CoroutineScope>,
    mediaMessagingFeature: Provider<MediaMessagingFeature>,
  ) {
    // Reports entry to ReaperInternal before any field is assigned, so it runs on every
    // construction, including those made through create.
    ReaperInternal.logMethodEntry(2854081342272254797L)
    this.mediaManager = mediaManager
    this.cleanOrphanedMediaUseCase = cleanOrphanedMediaUseCase
    this.mediaAnalyticsUseCases = mediaAnalyticsUseCases
    this.externalScope = externalScope
    this.mediaMessagingFeature = mediaMessagingFeature
  }

  /**
   * Each call resolves all five providers, so whether two view models share a manager or scope
   * depends on how each provider is bound; argument order here must match the parameter order of
   * newInstance.
   */
  public fun `get`(initialKey: MediaSelectionKey): MediaSelectionViewModel =
      Companion.newInstance(initialKey, mediaManager.`get`(), cleanOrphanedMediaUseCase.`get`(),
      mediaAnalyticsUseCases.`get`(), externalScope.`get`(), mediaMessagingFeature.`get`())

  public companion object {
    // Runs once, when the companion is first initialized, reporting two identifiers, the first
    // being the same one the constructor reports.
    init {
      ReaperInternal.logMethodEntry(2854081342272254797L)
      ReaperInternal.logMethodEntry(8013897933682434674L)
    }

    @JvmStatic
    public fun create(
      mediaManager: Provider<MediaSelectionManager>,
      cleanOrphanedMediaUseCase: Provider<CleanOrphanedMediaUseCase>,
      mediaAnalyticsUseCases: Provider<MediaAnalyticsUseCases>,
      externalScope: Provider<CoroutineScope>,
      mediaMessagingFeature: Provider<MediaMessagingFeature>,
    ): MediaSelectionViewModel_Factory = MediaSelectionViewModel_Factory(mediaManager,
        cleanOrphanedMediaUseCase, mediaAnalyticsUseCases, externalScope, mediaMessagingFeature)

    // Uses no providers, so a caller that already holds every dependency can build a view model
    // without creating a factory.
    @JvmStatic
    public fun newInstance(
      initialKey: MediaSelectionKey,
      mediaManager: MediaSelectionManager,
      cleanOrphanedMediaUseCase: CleanOrphanedMediaUseCase,
      mediaAnalyticsUseCases: MediaAnalyticsUseCases,
      externalScope: CoroutineScope,
      mediaMessagingFeature: MediaMessagingFeature,
    ): MediaSelectionViewModel = MediaSelectionViewModel(initialKey, mediaManager,
        cleanOrphanedMediaUseCase, mediaAnalyticsUseCases, externalScope, mediaMessagingFeature)
  }
}
