/*
 * Supplies RetrofitSaveHomesApi instances to Dagger, resolving a Retrofit and a ShouldQueue from
 * their providers on each request.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.webservices.hdp.core.ShouldQueue

import dagger.internal.Factory

import javax.inject.Provider

import retrofit2.Retrofit

public class RetrofitSaveHomesApi_Factory(
    private val retrofit: Provider<Retrofit>,
    private val shouldQueue: Provider<ShouldQueue>,
) : Factory<RetrofitSaveHomesApi> {
    /**
     * Each call asks both providers again and builds a new instance instead of reusing an earlier
     * one.
     */
    override fun `get`(): RetrofitSaveHomesApi = newInstance(retrofit.get(), shouldQueue.get())

    public companion object {
        @JvmStatic
        public fun create(retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>):
                RetrofitSaveHomesApi_Factory = RetrofitSaveHomesApi_Factory(retrofit, shouldQueue)

        // Builds from dependencies that are already resolved, without providers; get routes
        // through here.
        @JvmStatic
        public fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue):
                RetrofitSaveHomesApi = RetrofitSaveHomesApi(retrofit, shouldQueue)
    }
}
