/*
 * Supplies CommunityInfoResolver instances to Dagger. Each get() call reads one value from each of
 * the three providers and passes them, in constructor order, to newInstance. create only wraps the
 * providers, while newInstance builds a resolver from dependencies that are already resolved.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoModuleFactory
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoStateBuilder
import com.galvedex.android.hdp.newconcommunityhub.ui.experimentation.NewConCommunityHubTreatmentUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class CommunityInfoResolver_Factory(
  private val communityInfoStateBuilder: Provider<CommunityInfoStateBuilder>,
  private val communityInfoModuleFactory: Provider<CommunityInfoModuleFactory>,
  private val newConCommunityHubTreatmentUseCase: Provider<NewConCommunityHubTreatmentUseCase>
) : Factory<CommunityInfoResolver> {

  override fun get(): CommunityInfoResolver {
    // The providers are asked again on every call, so whether the resolver gets fresh or shared
    // dependencies depends on how each provider is bound.
    return newInstance(communityInfoStateBuilder.get(), communityInfoModuleFactory.get(), newConCommunityHubTreatmentUseCase.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      communityInfoStateBuilder: Provider<CommunityInfoStateBuilder>,
      communityInfoModuleFactory: Provider<CommunityInfoModuleFactory>,
      newConCommunityHubTreatmentUseCase: Provider<NewConCommunityHubTreatmentUseCase>
    ): CommunityInfoResolver_Factory {
      return CommunityInfoResolver_Factory(communityInfoStateBuilder, communityInfoModuleFactory, newConCommunityHubTreatmentUseCase)
    }

    @JvmStatic
    public fun newInstance(
      communityInfoStateBuilder: CommunityInfoStateBuilder,
      communityInfoModuleFactory: CommunityInfoModuleFactory,
      newConCommunityHubTreatmentUseCase: NewConCommunityHubTreatmentUseCase
    ): CommunityInfoResolver {
      // Arguments go in the resolver constructor's order.
      return CommunityInfoResolver(communityInfoStateBuilder, communityInfoModuleFactory, newConCommunityHubTreatmentUseCase)
    }
  }
}
