/*
 * Supplies BdpUnitPickerProviderFactoryImpl through a dagger Factory singleton. create returns
 * this same object, while get and newInstance construct a new instance on every call.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
)
public object BdpUnitPickerProviderFactoryImpl_Factory : Factory<BdpUnitPickerProviderFactoryImpl> {
  override fun get(): BdpUnitPickerProviderFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): BdpUnitPickerProviderFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): BdpUnitPickerProviderFactoryImpl = BdpUnitPickerProviderFactoryImpl()
}
