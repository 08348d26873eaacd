/*
 * A Dagger Factory for RenterHubEntryPointImpl. create wraps a RenterHubLauncher provider, and get
 * unwraps it and delegates to newInstance.
 */
package com.galvedex.android.renterhub.impl.ui

import com.galvedex.android.renterhub.pub.RenterHubLauncher

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
)
public class RenterHubEntryPointImpl_Factory(
  private val renterHubLauncher: Provider<RenterHubLauncher>
) : Factory<RenterHubEntryPointImpl> {
  /**
   * Each call to get asks the provider again and builds a new RenterHubEntryPointImpl.
   */
  override fun `get`(): RenterHubEntryPointImpl =
      newInstance(renterHubLauncher.get())

  public companion object {
    // JvmStatic lets Java callers use these as plain static methods.
    @JvmStatic
    public fun create(renterHubLauncher: Provider<RenterHubLauncher>):
        RenterHubEntryPointImpl_Factory = RenterHubEntryPointImpl_Factory(renterHubLauncher)

    @JvmStatic
    public fun newInstance(renterHubLauncher: RenterHubLauncher): RenterHubEntryPointImpl =
        RenterHubEntryPointImpl(renterHubLauncher)
  }
}
