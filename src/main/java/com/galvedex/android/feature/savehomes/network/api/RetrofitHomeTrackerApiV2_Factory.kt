/*
 * Supplies RetrofitHomeTrackerApiV2 instances to Dagger by resolving a Retrofit and a ShouldQueue
 * from their providers, with static entry points for building the factory or an instance directly.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.webservices.hdp.core.ShouldQueue

import dagger.internal.Factory

import javax.inject.Provider

import retrofit2.Retrofit

public class RetrofitHomeTrackerApiV2_Factory(
    private val retrofit: Provider<Retrofit>,
    private val shouldQueue: Provider<ShouldQueue>,
) : Factory<RetrofitHomeTrackerApiV2> {
    /**
     * Every call resolves both providers again and builds a new instance, so nothing is cached
     * here.
     */
    override fun `get`(): RetrofitHomeTrackerApiV2 = newInstance(retrofit.get(), shouldQueue.get())

    public companion object {
        @JvmStatic
        public fun create(retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>):
                RetrofitHomeTrackerApiV2_Factory = RetrofitHomeTrackerApiV2_Factory(retrofit, shouldQueue)

        // Takes dependencies that are already resolved, skipping the providers; get delegates to
        // this.
        @JvmStatic
        public fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue):
                RetrofitHomeTrackerApiV2 = RetrofitHomeTrackerApiV2(retrofit, shouldQueue)
    }
}
