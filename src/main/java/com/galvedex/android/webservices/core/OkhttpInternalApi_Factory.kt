/*
 * Creates OkhttpInternalApi for dependency injection: get() resolves an OkHttpClient from the
 * Provider on each call and hands it to newInstance, which invokes the constructor; create only
 * wraps the provider.
 */
package com.galvedex.android.webservices.core

import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient

class OkhttpInternalApi_Factory (
  private val okHttpClient: Provider<OkHttpClient>,
) : Factory<OkhttpInternalApi> {
  public override fun `get`(): OkhttpInternalApi = newInstance(okHttpClient.get())

  public companion object {
    @JvmStatic
    public fun create(okHttpClient: Provider<OkHttpClient>): OkhttpInternalApi_Factory =
        OkhttpInternalApi_Factory(okHttpClient)

    @JvmStatic
    public fun newInstance(okHttpClient: OkHttpClient): OkhttpInternalApi =
        OkhttpInternalApi(okHttpClient)
  }
}
