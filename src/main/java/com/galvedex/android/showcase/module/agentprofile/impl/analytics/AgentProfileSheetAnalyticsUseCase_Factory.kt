/*
 * Builds AgentProfileSheetAnalyticsUseCase for Dagger. The factory holds a Provider of the
 * recorder, and each get call pulls a recorder from it and hands it to newInstance, which calls
 * the constructor. create only wraps the provider.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

public class AgentProfileSheetAnalyticsUseCase_Factory(
  private val recorder: Provider<ShowcaseAnalyticsRecorder>,
) : Factory<AgentProfileSheetAnalyticsUseCase> {
  /**
   * Each call builds a new use case, and the recorder comes from the provider at that moment.
   */
  public override fun `get`(): AgentProfileSheetAnalyticsUseCase = newInstance(recorder.get())

  public companion object {
    @JvmStatic
    public fun create(recorder: Provider<ShowcaseAnalyticsRecorder>):
        AgentProfileSheetAnalyticsUseCase_Factory = AgentProfileSheetAnalyticsUseCase_Factory(recorder)

    @JvmStatic
    public fun newInstance(recorder: ShowcaseAnalyticsRecorder): AgentProfileSheetAnalyticsUseCase
        = AgentProfileSheetAnalyticsUseCase(recorder)
  }
}
