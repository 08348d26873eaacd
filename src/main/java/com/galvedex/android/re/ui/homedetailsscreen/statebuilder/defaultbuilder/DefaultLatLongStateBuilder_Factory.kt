/*
 * Implements Dagger's Factory for DefaultLatLongStateBuilder as a singleton object, because the
 * builder has no dependencies to supply.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import dagger.internal.Factory

public object DefaultLatLongStateBuilder_Factory : Factory<DefaultLatLongStateBuilder> {
  /**
   * Each get creates a fresh builder, and nothing is cached.
   */
  override fun get(): DefaultLatLongStateBuilder = newInstance()

  @JvmStatic
  public fun create(): DefaultLatLongStateBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): DefaultLatLongStateBuilder = DefaultLatLongStateBuilder()
}
