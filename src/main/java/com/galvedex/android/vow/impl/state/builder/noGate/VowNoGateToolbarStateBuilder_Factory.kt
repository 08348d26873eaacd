/*
 * Supplies VowNoGateToolbarStateBuilder to Dagger. The builder has no dependencies, so get and
 * newInstance each construct a new one, and create returns this single factory object.
 */
package com.galvedex.android.vow.impl.state.builder.noGate

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object VowNoGateToolbarStateBuilder_Factory : Factory<VowNoGateToolbarStateBuilder> {
  override fun `get`(): VowNoGateToolbarStateBuilder = newInstance()

  @JvmStatic
  public fun create(): VowNoGateToolbarStateBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): VowNoGateToolbarStateBuilder = VowNoGateToolbarStateBuilder()
}
