/*
 * Supplies FloorPlanOnMapStateBuilder instances through Dagger's Factory interface. The four
 * Provider fields keep the dependencies unresolved until needed. Each get() call resolves all four
 * and passes them to newInstance, so this class caches no builder. create wraps a set of providers
 * in a factory, and newInstance serves callers that already hold the resolved dependencies.
 */
package com.galvedex.android.showcase.module.fpom.impl.statebuilder

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import dagger.internal.Factory
import javax.inject.Provider

class FloorPlanOnMapStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val googleMapsRendererUseCase: Provider<GoogleMapsRendererUseCase>,
  private val floorPlanOnMapStyleResourceBuilder: Provider<FloorPlanOnMapStyleResourceBuilder>,
  private val persistentMediaTabsTreatmentUseCase: Provider<PersistentMediaTabsTreatmentUseCase>,
) : Factory<FloorPlanOnMapStateBuilder> {

	/**
	 * Each factory construction logs an entry through ReaperInternal with a fixed id. The
	 * companion's init block logs that id plus a second one, once, when the companion is first
	 * loaded.
	 */
	init {
		ReaperInternal.logMethodEntry(-468061304937883075L)
	}
  /**
   * Every get() calls get() on all four providers, so whether dependencies are shared or rebuilt
   * depends entirely on the providers passed in.
   */
  override fun get(): FloorPlanOnMapStateBuilder {
    return Companion.newInstance(stringProvider.get(), googleMapsRendererUseCase.get(),
        floorPlanOnMapStyleResourceBuilder.get(), persistentMediaTabsTreatmentUseCase.get())
  }

  companion object {
		init {
			ReaperInternal.logMethodEntry(-468061304937883075L)
			ReaperInternal.logMethodEntry(-3256210794090769732L)
		}
    @JvmStatic
    fun create(
      stringProvider: Provider<StringProvider>,
      googleMapsRendererUseCase: Provider<GoogleMapsRendererUseCase>,
      floorPlanOnMapStyleResourceBuilder: Provider<FloorPlanOnMapStyleResourceBuilder>,
      persistentMediaTabsTreatmentUseCase: Provider<PersistentMediaTabsTreatmentUseCase>,
    ): FloorPlanOnMapStateBuilder_Factory {
      return FloorPlanOnMapStateBuilder_Factory(stringProvider, googleMapsRendererUseCase,
          floorPlanOnMapStyleResourceBuilder, persistentMediaTabsTreatmentUseCase)
    }

    /**
     * Argument order here must match the FloorPlanOnMapStateBuilder constructor, because get() and
     * any direct callers rely on it.
     */
    @JvmStatic
    fun newInstance(
      stringProvider: StringProvider,
      googleMapsRendererUseCase: GoogleMapsRendererUseCase,
      floorPlanOnMapStyleResourceBuilder: FloorPlanOnMapStyleResourceBuilder,
      persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase,
    ): FloorPlanOnMapStateBuilder {
      return FloorPlanOnMapStateBuilder(stringProvider, googleMapsRendererUseCase,
          floorPlanOnMapStyleResourceBuilder, persistentMediaTabsTreatmentUseCase)
    }
  }
}
