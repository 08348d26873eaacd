package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.commute.CommuteSearchApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import retrofit2.Retrofit

/**
 * The commute search API the legacy web-service client builds from its Retrofit instance and
 * PerimeterX queue. No caller makes a commute search request through it.
 */
class RetrofitCommuteSearchApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : CommuteSearchApi
