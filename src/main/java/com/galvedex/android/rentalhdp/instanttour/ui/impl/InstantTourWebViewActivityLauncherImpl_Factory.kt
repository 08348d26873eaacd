/*
 * Dagger factory for the launcher, which takes no dependencies, so one object acts as its own
 * factory, and every get or newInstance call builds a new launcher.
 */
package com.galvedex.android.rentalhdp.instanttour.ui.impl

import dagger.internal.Factory

@SuppressWarnings(
    value = [
        "KotlinInternal",
        "KotlinInternalInJava",
        "RedundantVoidReturn",
        "unchecked"
    ]
)
public object InstantTourWebViewActivityLauncherImpl_Factory : Factory<InstantTourWebViewActivityLauncherImpl> {
  override fun get(): InstantTourWebViewActivityLauncherImpl = newInstance()

  @JvmStatic
  public fun create(): InstantTourWebViewActivityLauncherImpl_Factory = this

  @JvmStatic
  public fun newInstance(): InstantTourWebViewActivityLauncherImpl = InstantTourWebViewActivityLauncherImpl()
}
