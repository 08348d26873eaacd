/*
 * Dagger module contributed to TangleViewModelScope that registers VirtualStagingViewModel in the
 * ViewModel multibinding map and supplies its instance. The provider method first reads
 * StageablePhotosInfo from the SavedStateHandle and stops with an error if it is absent. Only
 * after that does it resolve each injected Provider and pass the results to the constructor in a
 * fixed positional order. Lookups for the ViewModel by its class therefore depend on both the map
 * entry and the provider method below.
 */
package com.galvedex.android.virtualstaging.impl.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEventHandler
import com.galvedex.android.virtualstaging.impl.model.VirtualStagingConfigRepository
import com.galvedex.android.virtualstaging.impl.model.VsxAnalyticsSessionManager
import com.galvedex.android.virtualstaging.impl.model.VsxTelemetrySessionUpdater
import com.galvedex.android.virtualstaging.impl.statebuilder.VirtualStagingInitialStateBuilder
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import tangle.viewmodel.internal.TangleViewModelScope

@Suppress("unused")
@Module
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Puts the ViewModel into the Map<Class, ViewModel> multibinding under its own class key, so a
   * lookup by VirtualStagingViewModel::class finds the instance produced by the provider below.
   */
  @Binds
  @IntoMap
  @ClassKey(VirtualStagingViewModel::class)
  fun multibind_VirtualStagingViewModel(viewModel: VirtualStagingViewModel): ViewModel

  public companion object {
    @Provides
    public fun provide_VirtualStagingViewModel(
      virtualStagingInitialStateBuilder: Provider<VirtualStagingInitialStateBuilder>,
      vsxTelemetrySessionUpdater: Provider<VsxTelemetrySessionUpdater>,
      vsxAnalyticsSessionManager: Provider<VsxAnalyticsSessionManager>,
      configRepository: Provider<VirtualStagingConfigRepository>,
      eventHandler: Provider<VirtualStagingEventHandler>,
      virtualStagingViewStateMapper: Provider<VirtualStagingViewStateMapper>,
      ioCoroutineDispatcher: Provider<CoroutineDispatcher>,
      savedStateHandleProvider: Provider<SavedStateHandle>
    ): VirtualStagingViewModel {
      // The key string must match the one under which the launching screen stored the photos info;
      // any other key leaves the value null.
      val stageablePhotosInfo = savedStateHandleProvider.get()
        .get<StageablePhotosInfo>("INTENT_EXTRA_STAGEABLE_PHOTOS_INFO")
      // Fails with IllegalStateException before any other dependency is resolved, so a missing
      // argument never reaches the ViewModel constructor.
      checkNotNull(stageablePhotosInfo) {
        "Required parameter with name `INTENT_EXTRA_STAGEABLE_PHOTOS_INFO` and type `com.galvedex.android.virtualstaging.state.StageablePhotosInfo` is missing from SavedStateHandle."
      }
      // Each Provider is resolved here, once per construction, and the arguments are positional,
      // so their order must follow the constructor's parameter list.
      return VirtualStagingViewModel(
        stageablePhotosInfo,
        virtualStagingInitialStateBuilder.get(),
        vsxTelemetrySessionUpdater.get(),
        vsxAnalyticsSessionManager.get(),
        configRepository.get(),
        eventHandler.get(),
        virtualStagingViewStateMapper.get(),
        ioCoroutineDispatcher.get()
      )
    }
  }
}
