/*
 * Builds UiExperimentsVm instances for Dagger. Each get() call reads one value from each of the
 * three Providers and passes them to the constructor in a fixed order. The static helpers let a
 * caller either wrap the providers in a new factory or build the view model directly from values
 * it has already resolved.
 */
package com.galvedex.android.imx.vm

import com.galvedex.android.imx.experimentation.PanoramaNavigationFeatureFlag
import com.galvedex.android.imx.panorama.viewer.experimentation.PanoramaFlingTrackerFeatureFlag
import com.galvedex.android.zmv.experimentation.ZmvHeaderTreatmentUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class UiExperimentsVm_Factory(
  private val panoramaNavigationFeatureFlag: Provider<PanoramaNavigationFeatureFlag>,
  private val flingFeatureFlag: Provider<PanoramaFlingTrackerFeatureFlag>,
  private val zmvHeaderTreatmentUseCase: Provider<ZmvHeaderTreatmentUseCase>,
) : Factory<UiExperimentsVm> {
  /**
   * The providers are read here rather than in the constructor, and newInstance always constructs
   * a new view model, so every get() call returns a fresh instance.
   */
  override fun get(): UiExperimentsVm = newInstance(panoramaNavigationFeatureFlag.get(),
      flingFeatureFlag.get(), zmvHeaderTreatmentUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(
      panoramaNavigationFeatureFlag: Provider<PanoramaNavigationFeatureFlag>,
      flingFeatureFlag: Provider<PanoramaFlingTrackerFeatureFlag>,
      zmvHeaderTreatmentUseCase: Provider<ZmvHeaderTreatmentUseCase>,
    ): UiExperimentsVm_Factory = UiExperimentsVm_Factory(panoramaNavigationFeatureFlag,
        flingFeatureFlag, zmvHeaderTreatmentUseCase)

    @JvmStatic
    public fun newInstance(
      panoramaNavigationFeatureFlag: PanoramaNavigationFeatureFlag,
      flingFeatureFlag: PanoramaFlingTrackerFeatureFlag,
      zmvHeaderTreatmentUseCase: ZmvHeaderTreatmentUseCase,
    ): UiExperimentsVm = UiExperimentsVm(panoramaNavigationFeatureFlag, flingFeatureFlag,
        zmvHeaderTreatmentUseCase)
  }
}
