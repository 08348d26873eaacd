/*
 * Declares the Retrofit HTTP endpoints used by the rental contact form. They check an email and
 * phone against a listing, fetch user data with a POST body, submit a tour request and cancel an
 * instant tour. Each is a suspend function that returns its parsed body inside NetworkResponse.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.network

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.CancelInstantTourResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.GetUserDataRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.GetUserDataResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.SubmitFormResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.ValidateUserInfoResponse
import com.callano.networking.models.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RentalsApiRetrofitService {

    /**
     * All three values go into the query string of a GET, URL-encoded by Retrofit.
     */
    @GET("validate-user-info/")
    suspend fun validateContactInfo(
            @Query("providerListingId") providerListingId: String,
            @Query("email") email: String,
            @Query("phone") phone: String,
    ): NetworkResponse<ValidateUserInfoResponse>

    /**
     * Unlike the other calls, this one sends its input as the request body, converted by
     * Retrofit's configured converter.
     */
    @POST("rcf/v1/rcf")
    suspend fun getUserData(@Body body: GetUserDataRequest): NetworkResponse<GetUserDataResponse>

    @GET("contact/?formLocationType=4&pcm=4&variant=rental&includeRenterResume=1&createFreepassEnabled=true&wk=true")
    suspend fun submitForm(
            @Query("zpid") zpid: Int,
            @Query("palsId") palsId: String?,
            @Query("name") name: String,
            @Query("phone") phone: String,
            @Query("email") email: String,
            @Query("message") message: String?,
            @Query("rentalSubmitId") rentalSubmitId: String,
            @Query("contactLvl") contactLvl: Int,
            @Query("isAskAQuestion") isAskAQuestion: Boolean = false,
            @Query("isRequestToApply") isRequestToApply: Boolean = false,
            @Query("isRequestToTour") isRequestToTour: Boolean = true,
            @HeaderMap headers: Map<String, String> = mapOf("Accept" to "application/json"),
    ): NetworkResponse<SubmitFormResponse>

    /**
     * The path fixes every flag, including instantTourRequestType=cancel. queryParams carries the
     * remaining fields, and headers has no default here, so each caller must supply one.
     */
    @GET("contact/?formLocationType=4&contactLvl=0&pcm=4&variant=rental&includeRenterResume=0&createFreepassEnabled=true&wk=true&isFastLead=false&isAskQuestion=false&isRequestToApply=false&isRequestToTour=false&isInstantTourEnabled=true&instantTourRequestType=cancel")
    suspend fun cancelInstantTourRequest(
            @QueryMap queryParams: Map<String, String>,
            @Query("palsId") palsId: String?,
            @HeaderMap headers: Map<String, String>,
    ): NetworkResponse<CancelInstantTourResponse>

}
