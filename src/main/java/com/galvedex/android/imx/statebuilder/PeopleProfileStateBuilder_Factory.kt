/*
 * Creates PeopleProfileStateBuilder through Dagger's Factory from an agent profile builder, a
 * tour photographer profile builder and the contact-agent form launcher. get() takes one value
 * from each Provider per call and forwards them through newInstance() to the constructor. create()
 * only stores the providers in a new factory. Initializing a factory object, and initializing the
 * class, logs entries through ReaperInternal.
 */
package com.galvedex.android.imx.statebuilder

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.imx.ImxContactAgentFormLauncher
import dagger.internal.Factory
import javax.inject.Provider

public class PeopleProfileStateBuilder_Factory(
  private val agentProfileStateBuilder: Provider<AgentProfileStateBuilder>,
  private val tourPhotographerProfileStateBuilder: Provider<TourPhotographerProfileStateBuilder>,
  private val imxContactAgentFormLauncher: Provider<ImxContactAgentFormLauncher>
) : Factory<PeopleProfileStateBuilder> {
  init {
    ReaperInternal.logMethodEntry(3084285639806960861)
  }

  /**
   * Each call returns a new PeopleProfileStateBuilder, and the factory keeps no reference to it.
   * The agent provider is resolved before the photographer provider, then the launcher's.
   */
  public override fun `get`(): PeopleProfileStateBuilder = newInstance(
      agentProfileStateBuilder.`get`(),
      tourPhotographerProfileStateBuilder.`get`(),
      imxContactAgentFormLauncher.`get`()
  )

  public companion object {
    init {
      ReaperInternal.logMethodEntry(3084285639806960861)
      // This runs once at class initialization and logs the instance init's identifier first.
      ReaperInternal.logMethodEntry(-6635459803991864956)
    }
    @JvmStatic
    public fun create(
      agentProfileStateBuilder: Provider<AgentProfileStateBuilder>,
      tourPhotographerProfileStateBuilder: Provider<TourPhotographerProfileStateBuilder>,
      imxContactAgentFormLauncher: Provider<ImxContactAgentFormLauncher>
    ): PeopleProfileStateBuilder_Factory {
      return PeopleProfileStateBuilder_Factory(agentProfileStateBuilder,
          tourPhotographerProfileStateBuilder, imxContactAgentFormLauncher)
    }

    @JvmStatic
    public fun newInstance(agentProfileStateBuilder: AgentProfileStateBuilder,
        tourPhotographerProfileStateBuilder: TourPhotographerProfileStateBuilder,
        imxContactAgentFormLauncher: ImxContactAgentFormLauncher):
        PeopleProfileStateBuilder {
      return PeopleProfileStateBuilder(agentProfileStateBuilder, tourPhotographerProfileStateBuilder,
          imxContactAgentFormLauncher)
    }
  }
}
