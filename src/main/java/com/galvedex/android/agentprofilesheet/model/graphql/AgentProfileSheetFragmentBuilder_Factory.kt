/*
 * Supplies AgentProfileSheetFragmentBuilder instances to Dagger. The create method wraps a
 * provider of SocialMediaLinksBuilder, and newInstance calls the constructor directly. Each get
 * call builds a new AgentProfileSheetFragmentBuilder.
 */
package com.galvedex.android.agentprofilesheet.model.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.agentprofilesheet.state.SocialMediaLinksBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class AgentProfileSheetFragmentBuilder_Factory(
  private val socialMediaLinksBuilder: Provider<SocialMediaLinksBuilder>,
) : Factory<AgentProfileSheetFragmentBuilder> {
  /**
   * The provider is asked at each get call, not at construction, so its own scoping decides
   * whether the links builder is shared.
   */
  public override fun get(): AgentProfileSheetFragmentBuilder =
      newInstance(socialMediaLinksBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(socialMediaLinksBuilder: Provider<SocialMediaLinksBuilder>): AgentProfileSheetFragmentBuilder_Factory = AgentProfileSheetFragmentBuilder_Factory(socialMediaLinksBuilder)

    @JvmStatic
    public fun newInstance(socialMediaLinksBuilder: SocialMediaLinksBuilder): AgentProfileSheetFragmentBuilder = AgentProfileSheetFragmentBuilder(socialMediaLinksBuilder)
  }
}
