/*
 * Creates PeopleProfileStateBuilder through Dagger's Factory from an agent profile builder and a
 * tour photographer profile builder. get() takes one value from each Provider per call and
 * forwards them through newInstance() to the constructor. create() only stores the two providers
 * in a new factory. Initializing a factory object, and initializing the class, logs entries
 * through ReaperInternal.
 */
package com.galvedex.android.imx.statebuilder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import javax.inject.Provider

public class PeopleProfileStateBuilder_Factory(
  private val agentProfileStateBuilder: Provider<AgentProfileStateBuilder>,
  private val tourPhotographerProfileStateBuilder: Provider<TourPhotographerProfileStateBuilder>
) : Factory<PeopleProfileStateBuilder> {
  init {
    ReaperInternal.logMethodEntry(3084285639806960861)
  }

  /**
   * Each call returns a new PeopleProfileStateBuilder, and the factory keeps no reference to it.
   * The agent provider is resolved before the photographer provider.
   */
  public override fun `get`(): PeopleProfileStateBuilder = newInstance(
      agentProfileStateBuilder.`get`(),
      tourPhotographerProfileStateBuilder.`get`()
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
      tourPhotographerProfileStateBuilder: Provider<TourPhotographerProfileStateBuilder>
    ): PeopleProfileStateBuilder_Factory {
      return PeopleProfileStateBuilder_Factory(agentProfileStateBuilder,
          tourPhotographerProfileStateBuilder)
    }

    @JvmStatic
    public fun newInstance(agentProfileStateBuilder: AgentProfileStateBuilder,
        tourPhotographerProfileStateBuilder: TourPhotographerProfileStateBuilder):
        PeopleProfileStateBuilder {
      return PeopleProfileStateBuilder(agentProfileStateBuilder, tourPhotographerProfileStateBuilder)
    }
  }
}
