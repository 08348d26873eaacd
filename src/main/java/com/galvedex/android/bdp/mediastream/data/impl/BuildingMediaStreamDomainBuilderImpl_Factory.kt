/*
 * Dagger factory for BuildingMediaStreamDomainBuilderImpl: create wraps a Provider of
 * BuildingVirtualTourDomainListBuilder, and get resolves that Provider and passes the result to
 * newInstance, so each call builds a new instance.
 */
package com.galvedex.android.bdp.mediastream.data.impl

import com.galvedex.android.bdp.mediastream.data.BuildingVirtualTourDomainListBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class BuildingMediaStreamDomainBuilderImpl_Factory(
  private val virtualTourListBuilder: Provider<BuildingVirtualTourDomainListBuilder>,
) : Factory<BuildingMediaStreamDomainBuilderImpl> {
  override fun get(): BuildingMediaStreamDomainBuilderImpl =
      newInstance(virtualTourListBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(virtualTourListBuilder: Provider<BuildingVirtualTourDomainListBuilder>):
        BuildingMediaStreamDomainBuilderImpl_Factory =
        BuildingMediaStreamDomainBuilderImpl_Factory(virtualTourListBuilder)

    // newInstance takes an already-resolved builder, so a caller that holds the dependency
    // directly can skip the Provider.
    public fun newInstance(virtualTourListBuilder: BuildingVirtualTourDomainListBuilder):
        BuildingMediaStreamDomainBuilderImpl =
        BuildingMediaStreamDomainBuilderImpl(virtualTourListBuilder)
  }
}
