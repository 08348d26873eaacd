package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import retrofit2.Retrofit

/**
 * The list home lookup the legacy web-service client builds from its Retrofit instance and
 * PerimeterX queue. No caller makes a list lookup request through it.
 */
class RetrofitHomeLookupListApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : HomeLookupListApi
