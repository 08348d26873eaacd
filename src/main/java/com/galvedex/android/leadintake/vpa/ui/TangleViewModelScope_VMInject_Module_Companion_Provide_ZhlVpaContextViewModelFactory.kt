/*
 * Builds ZhlVpaContextViewModel as a Dagger Factory. It holds three Providers and hands them to
 * the module's companion provider on every get(). The static create and provide methods let
 * callers build either the factory or the view model directly from those Providers.
 */
package com.galvedex.android.leadintake.vpa.ui

import com.galvedex.android.leadintake.vpa.analytics.VpaClickstreamAnalyticsUseCase
import com.galvedex.android.leadintake.vpa.analytics.VpaContextAnalyticsTracker
import com.galvedex.android.leadintake.vpa.domain.ZhlVpaContextRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ZhlVpaContextViewModelFactory(
  private val repository: Provider<ZhlVpaContextRepository>,
  private val analyticsTracker: Provider<VpaContextAnalyticsTracker>,
  private val clickstreamAnalyticsUseCase: Provider<VpaClickstreamAnalyticsUseCase>,
) : Factory<ZhlVpaContextViewModel> {

  /**
   * Each call builds a new view model, because the module's provider constructs one every time and
   * nothing here caches it.
   */
  override fun get(): ZhlVpaContextViewModel {
    return provide_ZhlVpaContextViewModel(repository, analyticsTracker, clickstreamAnalyticsUseCase)
  }

  public companion object {
    @JvmStatic
    public fun create(
      repository: Provider<ZhlVpaContextRepository>,
      analyticsTracker: Provider<VpaContextAnalyticsTracker>,
      clickstreamAnalyticsUseCase: Provider<VpaClickstreamAnalyticsUseCase>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ZhlVpaContextViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_ZhlVpaContextViewModelFactory(repository, analyticsTracker, clickstreamAnalyticsUseCase)
    }

    /**
     * Static, so callers can build the view model from the Providers without creating a factory
     * first.
     */
    @JvmStatic
    public fun provide_ZhlVpaContextViewModel(
      repository: Provider<ZhlVpaContextRepository>,
      analyticsTracker: Provider<VpaContextAnalyticsTracker>,
      clickstreamAnalyticsUseCase: Provider<VpaClickstreamAnalyticsUseCase>,
    ): ZhlVpaContextViewModel {
      // checkNotNull throws with this message if the provider returns null, which stops a null
      // from reaching anything that expects a view model.
      return Preconditions.checkNotNull(
        TangleViewModelScope_VMInject_Module.provide_ZhlVpaContextViewModel(repository, analyticsTracker, clickstreamAnalyticsUseCase),
        "Cannot return null from a non-@Nullable @Provides method",
      )
    }
  }
}
