/*
 * Lets Dagger build ShowcaseAgentProfileSheetProviderImpl from providers of its two dependencies,
 * resolving them only when an instance is requested.
 */
package com.galvedex.android.showcase.module.agentprofile.impl

import com.galvedex.android.agentprofilesheet.ui.AgentProfileSheetProvider
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseAgentProfileSheetProviderImpl_Factory(
  private val agentProfileSheetProvider: Provider<AgentProfileSheetProvider>,
  private val showcaseAgentProfileSheetEventMapper:
      Provider<ShowcaseAgentProfileSheetEventMapper>,
) : Factory<ShowcaseAgentProfileSheetProviderImpl> {
  /**
   * Calls get on both providers each time, so every request yields a new impl built from whatever
   * those providers return.
   */
  override fun `get`(): ShowcaseAgentProfileSheetProviderImpl = newInstance(agentProfileSheetProvider
      .get(), showcaseAgentProfileSheetEventMapper.get())

  public companion object {
    // Wraps the two providers without calling them, so no dependency is resolved until get runs.
    @JvmStatic
    public fun create(agentProfileSheetProvider: Provider<AgentProfileSheetProvider>,
        showcaseAgentProfileSheetEventMapper: Provider<ShowcaseAgentProfileSheetEventMapper>):
        ShowcaseAgentProfileSheetProviderImpl_Factory =
        ShowcaseAgentProfileSheetProviderImpl_Factory(agentProfileSheetProvider,
        showcaseAgentProfileSheetEventMapper)

    // Builds the impl directly from dependencies that are already resolved, bypassing the
    // providers.
    @JvmStatic
    public fun newInstance(agentProfileSheetProvider: AgentProfileSheetProvider,
        showcaseAgentProfileSheetEventMapper: ShowcaseAgentProfileSheetEventMapper):
        ShowcaseAgentProfileSheetProviderImpl =
        ShowcaseAgentProfileSheetProviderImpl(agentProfileSheetProvider,
        showcaseAgentProfileSheetEventMapper)
  }
}
