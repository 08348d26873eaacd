/*
 * Dagger factory that supplies MediaAnalyticsUseCases from a MessagingRepository provider. Dagger
 * can call create to get a factory, then get to produce each instance, or call newInstance
 * directly when the repository is already at hand.
 */
package com.galvedex.android.messaging.media.usecase

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName"
)
public class MediaAnalyticsUseCases_Factory(
  private val messagingRepository: Provider<MessagingRepository>,
) : Factory<MediaAnalyticsUseCases> {
  init {
    ReaperInternal.logMethodEntry(6861227061947551473L)
  }

  /**
   * Resolves the repository provider on every call and builds a new use-case object, so this
   * factory caches no instance itself.
   */
  public override fun `get`(): MediaAnalyticsUseCases =
      newInstance(messagingRepository.`get`())

  public companion object {
    init {
      // Runs once, on first use of the companion, reporting the constructor's identifier plus one
      // of its own.
      ReaperInternal.logMethodEntry(6861227061947551473L)
      ReaperInternal.logMethodEntry(8593900875790874827L)
    }

    @JvmStatic
    public fun create(messagingRepository: Provider<MessagingRepository>): MediaAnalyticsUseCases_Factory =
        MediaAnalyticsUseCases_Factory(messagingRepository)

    @JvmStatic
    public fun newInstance(messagingRepository: MessagingRepository): MediaAnalyticsUseCases =
        MediaAnalyticsUseCases(messagingRepository)
  }
}
