/*
 * Dagger factory that builds a RetrofitPushRegistrationApi from a Retrofit instance and a
 * ShouldQueue.
 */
package com.galvedex.android.webservices.push

import com.galvedex.android.webservices.hdp.core.ShouldQueue
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class RetrofitPushRegistrationApi_Factory(
    private val retrofit: Provider<Retrofit>,
    private val shouldQueue: Provider<ShouldQueue>
) : Factory<RetrofitPushRegistrationApi> {
    /**
     * Each get call reads both providers and constructs a new instance, so nothing is cached here.
     */
    override fun `get`(): RetrofitPushRegistrationApi = newInstance(retrofit.get(),
            shouldQueue.get())

    companion object {
        @JvmStatic
        fun create(
            retrofit: Provider<Retrofit>,
            shouldQueue: Provider<ShouldQueue>
        ): RetrofitPushRegistrationApi_Factory = RetrofitPushRegistrationApi_Factory(retrofit,
                shouldQueue)

        // Lets callers that already hold both dependencies build the API directly, without going
        // through providers.
        @JvmStatic
        fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue):
                RetrofitPushRegistrationApi = RetrofitPushRegistrationApi(retrofit, shouldQueue)
    }
}
