/*
 * Dagger factory for ShowcaseHdpModulesStateBuilder, holding providers for the resolver map and
 * the experimentation dependency. get resolves both providers and passes the results to
 * newInstance, which calls the constructor.
 */
package com.galvedex.android.showcase.impl.statebuilder

import com.galvedex.android.professionalprofile.experimentation.ProfessionalProfileExperimentation
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseHdpModulesStateBuilder_Factory(
  private val resolvers: Provider<Map<ShowcaseModule, ShowcaseModuleResolver>>,
  private val professionalProfileExperimentation: Provider<ProfessionalProfileExperimentation>,
) : Factory<ShowcaseHdpModulesStateBuilder> {
  /**
   * Each call resolves both providers again and constructs a new builder.
   */
  public override fun `get`(): ShowcaseHdpModulesStateBuilder =
      newInstance(resolvers.`get`(), professionalProfileExperimentation.`get`())

  public companion object {
    // Only wraps the providers; nothing is resolved until get is called.
    @JvmStatic
    public fun create(resolvers: Provider<Map<ShowcaseModule, ShowcaseModuleResolver>>,
        professionalProfileExperimentation: Provider<ProfessionalProfileExperimentation>):
        ShowcaseHdpModulesStateBuilder_Factory =
        ShowcaseHdpModulesStateBuilder_Factory(resolvers, professionalProfileExperimentation)

    // Bypasses the providers and takes already resolved dependencies directly.
    @JvmStatic
    public fun newInstance(resolvers: Map<ShowcaseModule, ShowcaseModuleResolver>,
        professionalProfileExperimentation: ProfessionalProfileExperimentation):
        ShowcaseHdpModulesStateBuilder = ShowcaseHdpModulesStateBuilder(resolvers,
        professionalProfileExperimentation)
  }
}
