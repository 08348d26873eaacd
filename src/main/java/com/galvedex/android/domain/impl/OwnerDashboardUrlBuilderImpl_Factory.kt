/*
 * Supplies OwnerDashboardUrlBuilderImpl instances to Dagger: the factory holds three providers,
 * and each get call pulls a value from every provider and hands them to newInstance, which calls
 * the constructor directly. create only wraps the providers, so nothing is resolved until get
 * runs.
 */
package com.galvedex.android.domain.impl

import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

public class OwnerDashboardUrlBuilderImpl_Factory(
  private val packageName: Provider<String>,
  private val webHost: Provider<WebHost>,
  private val installationIdProvider: Provider<InstallationIdProvider>,
) : Factory<OwnerDashboardUrlBuilderImpl> {
  public override fun `get`(): OwnerDashboardUrlBuilderImpl =
      newInstance(packageName.get(), webHost.get(), installationIdProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      packageName: Provider<String>,
      webHost: Provider<WebHost>,
      installationIdProvider: Provider<InstallationIdProvider>,
    ): OwnerDashboardUrlBuilderImpl_Factory =
        OwnerDashboardUrlBuilderImpl_Factory(packageName, webHost, installationIdProvider)

    // Builds the object without providers when the three dependencies are already in hand.
    @JvmStatic
    public fun newInstance(
      packageName: String,
      webHost: WebHost,
      installationIdProvider: InstallationIdProvider,
    ): OwnerDashboardUrlBuilderImpl =
        OwnerDashboardUrlBuilderImpl(packageName, webHost, installationIdProvider)
  }
}
