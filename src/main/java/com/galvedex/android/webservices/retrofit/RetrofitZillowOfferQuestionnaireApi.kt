package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.data.ShouldQueue
import retrofit2.Retrofit

/**
 * The offers questionnaire API. Its one caller, ZillowOfferNetworkManager, only builds it, on the
 * web service client's Retrofit instance with the app's PerimeterX queue flag, like the offer
 * summary API beside it.
 */
class RetrofitZillowOfferQuestionnaireApi(
    private val retrofit: Retrofit,
    private val shouldQueue: ShouldQueue,
)
