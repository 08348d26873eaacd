/*
 * Adapts CommuteModule.providesRetrofit to Dagger's Factory interface. Each get resolves the
 * OkHttp client from its Provider and passes it to the static providesRetrofit. Because the
 * provider method carries no scope annotation, every get builds a new Retrofit service.
 */
package com.galvedex.android.hdp.commuter.data.impl.di

import com.galvedex.android.hdp.commuter.data.impl.retrofit.GooglePlacesRetrofitService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class CommuteModule_ProvidesRetrofitFactory(
    private val noGlobalsOkHttpClient: Provider<OkHttpClient>,
) : Factory<GooglePlacesRetrofitService> {
    override fun `get`(): GooglePlacesRetrofitService = providesRetrofit(noGlobalsOkHttpClient.get())

    public companion object {
        @JvmStatic
        public fun create(noGlobalsOkHttpClient: Provider<OkHttpClient>):
                CommuteModule_ProvidesRetrofitFactory =
            CommuteModule_ProvidesRetrofitFactory(noGlobalsOkHttpClient)

        // Throws with the given message if the module method ever returns null.
        @JvmStatic
        public fun providesRetrofit(noGlobalsOkHttpClient: OkHttpClient): GooglePlacesRetrofitService
                =
                    Preconditions.checkNotNull(CommuteModule.providesRetrofit(noGlobalsOkHttpClient),
                        "Cannot return null from a non-@Nullable @Provides method")
    }
}
