/*
 * Supplies the contact-form service to the dependency graph. On each call, get() pulls the host
 * and client from their providers and passes them to the module's provider method, so every call
 * builds a new service. create() wraps the two providers, and the static providesRetrofit forwards
 * to the module and rejects a null result.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl.di

import com.galvedex.android.bdp.contactform.nativecompose.data.impl.network.BuildingContactFormRetrofitService
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
)
public class BuildingContactFormModule_ProvidesRetrofitFactory(
    private val webHost: Provider<WebHost>,
    private val client: Provider<OkHttpClient>,
) : Factory<BuildingContactFormRetrofitService> {
  public override fun `get`(): BuildingContactFormRetrofitService =
      providesRetrofit(webHost.get(), client.get())

  public companion object {
    @JvmStatic
    public fun create(webHost: Provider<WebHost>, client: Provider<OkHttpClient>):
        BuildingContactFormModule_ProvidesRetrofitFactory =
        BuildingContactFormModule_ProvidesRetrofitFactory(webHost, client)

    // Throws NullPointerException with the given message if the module returns null.
    @JvmStatic
    public fun providesRetrofit(webHost: WebHost, client: OkHttpClient):
        BuildingContactFormRetrofitService =
        Preconditions.checkNotNull(BuildingContactFormModule.providesRetrofit(webHost, client),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
