/*
 * Builds SubmitResultNavigationMapperImpl for Dagger from providers of its three dependencies. The
 * create function wraps the providers in a factory. Each get() call then reads every provider and
 * hands the values to newInstance, which calls the constructor directly. So each get() returns a
 * new mapper.
 */
package com.galvedex.android.rentalhdp.contactform.ui.impl.navigation

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

public class SubmitResultNavigationMapperImpl_Factory(
  private val webHost: Provider<WebHost>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val installationIdProvider: Provider<InstallationIdProvider>,
) : Factory<SubmitResultNavigationMapperImpl> {
  /**
   * Providers are read on each call, not cached, and passed in the constructor's parameter order.
   */
  override fun `get`(): SubmitResultNavigationMapperImpl =
    newInstance(webHost.get(), loginManager.get(), installationIdProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      webHost: Provider<WebHost>,
      loginManager: Provider<LoginManagerInterface>,
      installationIdProvider: Provider<InstallationIdProvider>,
    ): SubmitResultNavigationMapperImpl_Factory =
      SubmitResultNavigationMapperImpl_Factory(webHost, loginManager, installationIdProvider)

    @JvmStatic
    public fun newInstance(
      webHost: WebHost,
      loginManager: LoginManagerInterface,
      installationIdProvider: InstallationIdProvider,
    ): SubmitResultNavigationMapperImpl =
      SubmitResultNavigationMapperImpl(webHost, loginManager, installationIdProvider)
  }
}
