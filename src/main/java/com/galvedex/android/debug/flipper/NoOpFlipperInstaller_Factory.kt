/*
 * Stateless Dagger factory object; get delegates to newInstance, so each call builds a new
 * NoOpFlipperInstaller.
 */
package com.galvedex.android.debug.flipper

import dagger.internal.Factory

public object NoOpFlipperInstaller_Factory : Factory<NoOpFlipperInstaller> {
  override fun `get`(): NoOpFlipperInstaller = newInstance()

  @JvmStatic
  public fun create(): NoOpFlipperInstaller_Factory = this

  @JvmStatic
  public fun newInstance(): NoOpFlipperInstaller = NoOpFlipperInstaller()
}
