/*
 * Creates HdpWebViewUriUseCase for Dagger from an Application and a WebHost. create stores the two
 * providers, and get resolves both and hands them to newInstance, which calls the constructor
 * directly.
 */
package com.galvedex.android.showcase.module.repository.impl.usecase

import android.app.Application
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

public class HdpWebViewUriUseCase_Factory(
  private val application: Provider<Application>,
  private val webHost: Provider<WebHost>,
) : Factory<HdpWebViewUriUseCase> {
  override fun `get`(): HdpWebViewUriUseCase = newInstance(application.get(), webHost.get())

  public companion object {
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      webHost: Provider<WebHost>,
    ): HdpWebViewUriUseCase_Factory = HdpWebViewUriUseCase_Factory(application, webHost)

    // Needs no providers, so it can be called when both values are already at hand.
    @JvmStatic
    public fun newInstance(application: Application, webHost: WebHost): HdpWebViewUriUseCase =
        HdpWebViewUriUseCase(application, webHost)
  }
}
