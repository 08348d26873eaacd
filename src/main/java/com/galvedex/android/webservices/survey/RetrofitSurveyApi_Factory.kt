/*
 * Builds RetrofitSurveyApi objects for dependency injection: get() asks both providers for their
 * current Retrofit and ShouldQueue values and hands them to newInstance, so each call makes a new
 * API object, while create only wraps the two providers.
 */
package com.galvedex.android.webservices.survey

import com.galvedex.android.webservices.hdp.core.ShouldQueue
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

public class RetrofitSurveyApi_Factory(
    private val retrofit: Provider<Retrofit>,
    private val shouldQueue: Provider<ShouldQueue>
) : Factory<RetrofitSurveyApi> {

    override fun get(): RetrofitSurveyApi {
        return newInstance(retrofit.get(), shouldQueue.get())
    }

    public companion object {
        @JvmStatic
        public fun create(retrofit: Provider<Retrofit>,
                shouldQueue: Provider<ShouldQueue>): RetrofitSurveyApi_Factory {
            return RetrofitSurveyApi_Factory(retrofit, shouldQueue)
        }

        @JvmStatic
        public fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue): RetrofitSurveyApi {
            return RetrofitSurveyApi(retrofit, shouldQueue)
        }
    }
}
