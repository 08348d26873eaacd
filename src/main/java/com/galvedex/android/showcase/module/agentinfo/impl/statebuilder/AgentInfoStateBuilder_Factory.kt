/*
 * Supplies AgentInfoStateBuilder instances through Dagger's Factory interface from a single
 * provider of the agent profile sheet provider, which is resolved on each get() call.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.statebuilder

import com.galvedex.android.showcase.module.agentprofile.ShowcaseAgentProfileSheetProvider
import dagger.internal.Factory
import javax.inject.Provider

public class AgentInfoStateBuilder_Factory(
  private val showcaseAgentProfileSheetProvider: Provider<ShowcaseAgentProfileSheetProvider>
) : Factory<AgentInfoStateBuilder> {
  /**
   * Nothing is cached, so each call builds a fresh builder around whatever the provider returns at
   * that moment.
   */
  override fun get(): AgentInfoStateBuilder = newInstance(showcaseAgentProfileSheetProvider.get())

  public companion object {
    @JvmStatic
    public fun create(showcaseAgentProfileSheetProvider: Provider<ShowcaseAgentProfileSheetProvider>):
        AgentInfoStateBuilder_Factory =
        AgentInfoStateBuilder_Factory(showcaseAgentProfileSheetProvider)

    // Constructs directly for callers that already hold the sheet provider.
    @JvmStatic
    public fun newInstance(showcaseAgentProfileSheetProvider: ShowcaseAgentProfileSheetProvider):
        AgentInfoStateBuilder = AgentInfoStateBuilder(showcaseAgentProfileSheetProvider)
  }
}
