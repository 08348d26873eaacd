/*
 * Dagger factory that builds a ZimFeatureFlagViewModel on each get call by passing the held
 * Provider to the module companion. create only wraps the Provider, so nothing is resolved until
 * get runs.
 */
package com.galvedex.android.illuminate.featureflag.ui

import com.galvedex.android.illuminate.featureflag.ZimVRFeature
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ZimFeatureFlagViewModelFactory(
  private val zimVRFeature: Provider<ZimVRFeature>,
) : Factory<ZimFeatureFlagViewModel> {
  override fun get(): ZimFeatureFlagViewModel = provide_ZimFeatureFlagViewModel(zimVRFeature)

  public companion object {
    @JvmStatic
    public fun create(zimVRFeature: Provider<ZimVRFeature>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_ZimFeatureFlagViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ZimFeatureFlagViewModelFactory(zimVRFeature)

    @JvmStatic
    public fun provide_ZimFeatureFlagViewModel(zimVRFeature: Provider<ZimVRFeature>):
        ZimFeatureFlagViewModel = Preconditions.checkNotNull(
      TangleViewModelScope_VMInject_Module.provide_ZimFeatureFlagViewModel(zimVRFeature),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
