/*
 * Builds MediaEntryAnalyticsUseCase for injection. get reads a recorder from the Provider on each
 * call and hands it to newInstance. create wraps a provider into a factory, and newInstance calls
 * the constructor directly.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

class MediaEntryAnalyticsUseCase_Factory(
  private val recorder: Provider<ShowcaseAnalyticsRecorder>
) : Factory<MediaEntryAnalyticsUseCase> {
  override fun `get`(): MediaEntryAnalyticsUseCase = newInstance(recorder.get())

  public companion object {
    @JvmStatic
    public fun create(recorder: Provider<ShowcaseAnalyticsRecorder>): MediaEntryAnalyticsUseCase_Factory = MediaEntryAnalyticsUseCase_Factory(recorder)

    @JvmStatic
    public fun newInstance(recorder: ShowcaseAnalyticsRecorder): MediaEntryAnalyticsUseCase = MediaEntryAnalyticsUseCase(recorder)
  }
}
