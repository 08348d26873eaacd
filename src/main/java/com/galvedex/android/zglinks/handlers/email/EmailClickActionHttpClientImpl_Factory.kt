/*
 * Builds EmailClickActionHttpClientImpl objects for dependency injection. The factory holds three
 * providers, and each get call pulls a value from every one and hands them to newInstance, which
 * calls the constructor in the same order. create only wraps the providers, so nothing is built
 * until get runs.
 */
package com.galvedex.android.zglinks.handlers.email

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.network.okhttp.OkHttpWrapperProvider
import com.galvedex.android.webservices.UserAgentProvider
import dagger.internal.Factory
import javax.inject.Provider

public class EmailClickActionHttpClientImpl_Factory(
  private val okHttpWrapperProvider: Provider<OkHttpWrapperProvider>,
  private val telemetry: Provider<Telemetry>,
  private val userAgentProvider: Provider<UserAgentProvider>
) : Factory<EmailClickActionHttpClientImpl> {
  /**
   * Each call resolves all three providers again, so whether instances are shared depends on how
   * those providers are scoped.
   */
  override fun `get`(): EmailClickActionHttpClientImpl = newInstance(okHttpWrapperProvider.get(),
      telemetry.get(), userAgentProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      okHttpWrapperProvider: Provider<OkHttpWrapperProvider>,
      telemetry: Provider<Telemetry>,
      userAgentProvider: Provider<UserAgentProvider>
    ): EmailClickActionHttpClientImpl_Factory = EmailClickActionHttpClientImpl_Factory(
        okHttpWrapperProvider, telemetry, userAgentProvider)

    @JvmStatic
    public fun newInstance(
      okHttpWrapperProvider: OkHttpWrapperProvider,
      telemetry: Telemetry,
      userAgentProvider: UserAgentProvider
    ): EmailClickActionHttpClientImpl = EmailClickActionHttpClientImpl(okHttpWrapperProvider,
        telemetry, userAgentProvider)
  }
}
