/*
 * Dagger factory that builds RetrofitFavoritePropertyApi from providers of Retrofit and
 * ShouldQueue.
 */
package com.galvedex.android.webservices.savedhomes

import com.galvedex.android.webservices.hdp.core.ShouldQueue
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class RetrofitFavoritePropertyApi_Factory(
    private val retrofit: Provider<Retrofit>,
    private val shouldQueue: Provider<ShouldQueue>
) : Factory<RetrofitFavoritePropertyApi> {

    /**
     * Reads both providers on each call and builds a new instance, so nothing is cached here.
     */
    override fun get(): RetrofitFavoritePropertyApi {
        return newInstance(retrofit.get(), shouldQueue.get())
    }

    companion object {
        @JvmStatic
        fun create(
            retrofit: Provider<Retrofit>,
            shouldQueue: Provider<ShouldQueue>
        ): RetrofitFavoritePropertyApi_Factory {
            return RetrofitFavoritePropertyApi_Factory(retrofit, shouldQueue)
        }

        /**
         * Builds an instance directly from ready values, with no providers involved.
         */
        @JvmStatic
        fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue): RetrofitFavoritePropertyApi {
            return RetrofitFavoritePropertyApi(retrofit, shouldQueue)
        }
    }
}
