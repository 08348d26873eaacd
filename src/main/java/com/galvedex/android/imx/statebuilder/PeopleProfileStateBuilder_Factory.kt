package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.ImxContactAgentFormLauncher
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.state.AgentProfileState
import com.galvedex.android.imx.ui.state.PeopleProfileState
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import dagger.internal.Factory
import javax.inject.Inject
import javax.inject.Provider

public class PeopleProfileStateBuilder_Factory(
  private val agentProfileStateBuilder: Provider<AgentProfileStateBuilder>,
  private val tourPhotographerProfileStateBuilder: Provider<TourPhotographerProfileStateBuilder>,
  private val imxContactAgentFormLauncher: Provider<ImxContactAgentFormLauncher>,
) : Factory<PeopleProfileStateBuilder> {
  override fun `get`(): PeopleProfileStateBuilder = newInstance(agentProfileStateBuilder.`get`(), tourPhotographerProfileStateBuilder.`get`(), imxContactAgentFormLauncher.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      agentProfileStateBuilder: Provider<AgentProfileStateBuilder>,
      tourPhotographerProfileStateBuilder: Provider<TourPhotographerProfileStateBuilder>,
      imxContactAgentFormLauncher: Provider<ImxContactAgentFormLauncher>,
    ): PeopleProfileStateBuilder_Factory = PeopleProfileStateBuilder_Factory(agentProfileStateBuilder, tourPhotographerProfileStateBuilder, imxContactAgentFormLauncher)

    @JvmStatic
    public fun newInstance(
      agentProfileStateBuilder: AgentProfileStateBuilder,
      tourPhotographerProfileStateBuilder: TourPhotographerProfileStateBuilder,
      imxContactAgentFormLauncher: ImxContactAgentFormLauncher,
    ): PeopleProfileStateBuilder = PeopleProfileStateBuilder(agentProfileStateBuilder, tourPhotographerProfileStateBuilder, imxContactAgentFormLauncher)
  }
}
