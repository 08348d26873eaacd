/*
 * Dagger factory for RenterHubLauncherImpl; it has no dependencies, so it is a singleton object,
 * and every get call constructs a fresh instance.
 */
package com.galvedex.android.renterhub.impl

import dagger.internal.Factory

public object RenterHubLauncherImpl_Factory : Factory<RenterHubLauncherImpl> {
  public override fun `get`(): RenterHubLauncherImpl = newInstance()

  @JvmStatic
  public fun create(): RenterHubLauncherImpl_Factory = this

  @JvmStatic
  public fun newInstance(): RenterHubLauncherImpl = RenterHubLauncherImpl()
}
