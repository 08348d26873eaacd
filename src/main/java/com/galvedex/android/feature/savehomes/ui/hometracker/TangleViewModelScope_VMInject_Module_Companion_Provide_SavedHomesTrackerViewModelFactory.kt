/*
 * Wraps the module's `SavedHomesTrackerViewModel` provider method as a Dagger `Factory`. `create`
 * stores four providers, and `get()` hands them on each call to the static
 * `provide_SavedHomesTrackerViewModel`. That method delegates to the module companion and fails on
 * null. Dependencies are resolved only inside the module method, once per `get()`.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Field order mirrors the module method's parameters; `get()` passes them positionally, so
 * reordering one side alone would mismatch types.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_SavedHomesTrackerViewModelFactory(
  private val loginManager: Provider<LoginManagerInterface>,
  private val manager: Provider<HomeTrackerSaveHomesInterface>,
  private val buildInfo: Provider<BuildInfo>,
  private val getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
) : Factory<SavedHomesTrackerViewModel> {
  init {
    ReaperInternal.logMethodEntry(1481118485326427364L)
  }

  /**
   * Each call yields a fresh view model; nothing is cached between calls.
   */
  public override fun get(): SavedHomesTrackerViewModel =
      provide_SavedHomesTrackerViewModel(loginManager, manager, buildInfo,
      getTotalMonthlyPriceFeatureUseCase)

  public companion object {
    init {
      ReaperInternal.logMethodEntry(3453831755657777521L)
    }

    // Builds the factory without touching any provider, so missing dependencies surface only when
    // `get()` runs.
    @JvmStatic
    public fun create(
      loginManager: Provider<LoginManagerInterface>,
      manager: Provider<HomeTrackerSaveHomesInterface>,
      buildInfo: Provider<BuildInfo>,
      getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_SavedHomesTrackerViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_SavedHomesTrackerViewModelFactory(loginManager,
        manager, buildInfo, getTotalMonthlyPriceFeatureUseCase)

    // Throws a `NullPointerException` with the fixed message if the module returns null.
    @JvmStatic
    public fun provide_SavedHomesTrackerViewModel(
      loginManager: Provider<LoginManagerInterface>,
      manager: Provider<HomeTrackerSaveHomesInterface>,
      buildInfo: Provider<BuildInfo>,
      getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
    ): SavedHomesTrackerViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_SavedHomesTrackerViewModel(loginManager,
        manager, buildInfo, getTotalMonthlyPriceFeatureUseCase),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
