/*
 * Dagger factory for RoomHeaderModuleFactory that holds a Provider for the treatment use case.
 * Each get call takes a dependency from that provider and builds a new RoomHeaderModuleFactory
 * through newInstance. create only wraps a provider in this factory, while newInstance skips
 * providers and constructs directly from a ready dependency.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class RoomHeaderModuleFactory_Factory(
  private val persistentMediaTabsTreatmentUseCase: Provider<PersistentMediaTabsTreatmentUseCase>,
) : Factory<RoomHeaderModuleFactory> {
  /**
   * Whether repeated get calls share one use case depends on the provider's scope, not on this
   * class.
   */
  override fun `get`(): RoomHeaderModuleFactory =
      newInstance(persistentMediaTabsTreatmentUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(persistentMediaTabsTreatmentUseCase: Provider<PersistentMediaTabsTreatmentUseCase>):
        RoomHeaderModuleFactory_Factory =
        RoomHeaderModuleFactory_Factory(persistentMediaTabsTreatmentUseCase)

    @JvmStatic
    public fun newInstance(persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase):
        RoomHeaderModuleFactory = RoomHeaderModuleFactory(persistentMediaTabsTreatmentUseCase)
  }
}
