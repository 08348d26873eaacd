/*
 * Dagger Factory for CommunityInfoAnalyticsUseCase. create wraps a recorder Provider. Each get
 * pulls a recorder from that Provider and builds a new use case through newInstance, which calls
 * the constructor directly.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

class CommunityInfoAnalyticsUseCase_Factory(
  private val recorder: Provider<ShowcaseAnalyticsRecorder>
) : Factory<CommunityInfoAnalyticsUseCase> {
  override fun get(): CommunityInfoAnalyticsUseCase = newInstance(recorder.get())

  companion object {
    @JvmStatic
    fun create(recorder: Provider<ShowcaseAnalyticsRecorder>): CommunityInfoAnalyticsUseCase_Factory
        = CommunityInfoAnalyticsUseCase_Factory(recorder)

    @JvmStatic
    fun newInstance(recorder: ShowcaseAnalyticsRecorder): CommunityInfoAnalyticsUseCase =
        CommunityInfoAnalyticsUseCase(recorder)
  }
}
