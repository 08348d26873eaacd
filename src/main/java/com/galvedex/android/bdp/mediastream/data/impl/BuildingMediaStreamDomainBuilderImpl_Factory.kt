/*
 * Dagger factory for BuildingMediaStreamDomainBuilderImpl: create wraps a Provider of
 * BuildingVirtualTourDomainListBuilder, and get resolves that Provider and passes the result to
 * newInstance, so each call builds a new instance.
 */
package com.galvedex.android.bdp.mediastream.data.impl

import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.mediastream.data.BuildingVirtualTourDomainListBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class BuildingMediaStreamDomainBuilderImpl_Factory(
  private val virtualTourListBuilder: Provider<BuildingVirtualTourDomainListBuilder>,
  private val bdpExperiments: Provider<BdpExperiments>,
) : Factory<BuildingMediaStreamDomainBuilderImpl> {
  override fun get(): BuildingMediaStreamDomainBuilderImpl =
      newInstance(virtualTourListBuilder.get(), bdpExperiments.get())

  public companion object {
    @JvmStatic
    public fun create(virtualTourListBuilder: Provider<BuildingVirtualTourDomainListBuilder>,
        bdpExperiments: Provider<BdpExperiments>): BuildingMediaStreamDomainBuilderImpl_Factory =
        BuildingMediaStreamDomainBuilderImpl_Factory(virtualTourListBuilder, bdpExperiments)

    // newInstance takes an already-resolved builder, so a caller that holds the dependency
    // directly can skip the Provider.
    @JvmStatic
    public fun newInstance(virtualTourListBuilder: BuildingVirtualTourDomainListBuilder,
        bdpExperiments: BdpExperiments): BuildingMediaStreamDomainBuilderImpl =
        BuildingMediaStreamDomainBuilderImpl(virtualTourListBuilder, bdpExperiments)
  }
}
