/*
 * Builds MediaHubAnalyticsUseCase for Dagger. create only wraps the recorder provider, get reads
 * the provider and hands the result to newInstance, and newInstance calls the constructor.
 */
package com.galvedex.android.showcase.module.mediahub.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder

import dagger.internal.Factory

import javax.inject.Provider

class MediaHubAnalyticsUseCase_Factory(
  private val recorder: Provider<ShowcaseAnalyticsRecorder>,
) : Factory<MediaHubAnalyticsUseCase> {

  /**
   * Each call asks the provider again and returns a new use case.
   */
  override fun get(): MediaHubAnalyticsUseCase {
    return newInstance(recorder.get())
  }

  companion object {
    @JvmStatic
    fun create(
        recorder: Provider<ShowcaseAnalyticsRecorder>): MediaHubAnalyticsUseCase_Factory {
      return MediaHubAnalyticsUseCase_Factory(recorder)
    }

    @JvmStatic
    fun newInstance(recorder: ShowcaseAnalyticsRecorder): MediaHubAnalyticsUseCase {
      return MediaHubAnalyticsUseCase(recorder)
    }
  }
}
