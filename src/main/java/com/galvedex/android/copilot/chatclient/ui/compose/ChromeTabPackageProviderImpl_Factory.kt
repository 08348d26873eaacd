/*
 * Singleton Dagger factory for ChromeTabPackageProviderImpl, which has a no-argument constructor,
 * so create returns the object itself and each get() builds a new instance.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import dagger.internal.Factory

public object ChromeTabPackageProviderImpl_Factory : Factory<ChromeTabPackageProviderImpl> {
  override fun get(): ChromeTabPackageProviderImpl = newInstance()

  @JvmStatic
  public fun create(): ChromeTabPackageProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ChromeTabPackageProviderImpl = ChromeTabPackageProviderImpl()
}
