/*
 * Supplies PersonalizedPaymentModuleFactory instances through Dagger's Factory interface, as a
 * singleton object since the factory needs no dependencies.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object PersonalizedPaymentModuleFactory_Factory : Factory<PersonalizedPaymentModuleFactory> {
  /**
   * Every get builds a fresh instance rather than sharing one.
   */
  override fun get(): PersonalizedPaymentModuleFactory = newInstance()

  /**
   * Returns this same object because nothing needs wiring.
   */
  @JvmStatic
  public fun create(): PersonalizedPaymentModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): PersonalizedPaymentModuleFactory = PersonalizedPaymentModuleFactory()
}
