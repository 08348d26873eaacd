/*
 * Declares the HTTP endpoints the app calls on the renter hub API, as a Retrofit interface whose
 * implementation Retrofit generates at runtime. Each suspend function maps to one request: @Body
 * arguments are serialized by the configured converter, @Query arguments are appended to the URL,
 * and the decoded body is returned directly. Because the return types are plain body types, a
 * non-2xx status surfaces as a thrown HttpException and a transport failure as an IOException, so
 * callers must catch these rather than inspect a status code.
 */
package com.galvedex.android.rachelapplication.lib.di

import com.galvedex.android.rachelapplication.lib.data.model.response.ApiResponseDto
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationIDVResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityBestFinancialDataRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityBestFinancialDataResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityGetOptOutOptionsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityOptOutRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityOptOutResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.CreateReportsRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.CreateScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.DeleteDocumentRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.DeleteDocumentResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetConversationInfoResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetUserResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.MultibrandAddressAutocompleteResponseMobileDto
import com.galvedex.android.rachelapplication.lib.data.model.response.PerformIdentityCheckRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.PerformIdentityCheckResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.PostIdentityCheckReVerify
import com.galvedex.android.rachelapplication.lib.data.model.response.PostIdentityCheckReVerifyResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SendConversationMessageRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.SendConversationMessageResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SubmitIdentityAnswersRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.ZDocsUserTokenResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RetrofitApiService {

    /**
     * Returns the same ApplicationIDVResponse type as getIdVerifiedStatus, so the verification
     * state after answering can be read the same way as a status lookup.
     */
    @POST("/renter-hub-api/id-verification/submitIdentityAnswersForPassiveAuth")
    suspend fun submitIdentityAnswersForPassiveAuth(
        @Body request: SubmitIdentityAnswersRequest
    ): ApplicationIDVResponse

    @POST("/renter-hub-api/id-verification/performIdentityCheckReAuth")
    suspend fun postIdentityCheckReVerify(@Body request: PostIdentityCheckReVerify?): PostIdentityCheckReVerifyResponse

    /**
     * Retrofit resolves a path without a leading slash relative to the base URL's path, while a
     * path with one replaces that path from the host root.
     */
    @POST("renter-hub-api/screening/createReports")
    suspend fun createScreeningReports(
        @Body request: CreateReportsRequest
    ): CreateScreeningReportsResponse

    /**
     * Shares its endpoint with getScreeningReportsByZipCode; the two differ only in whether
     * reports are looked up by listingAlias or by zipCode.
     */
    @GET("/renter-hub-api/screening/retrieveReports")
    suspend fun getScreeningReports(
        @Query("listingAlias") listingAlias: String,
        @Query("requestingClient") requestingClient: String = "rachelAppAndroid"
    ): ScreeningReportsResponse

    @GET("/renter-hub-api/screening/retrieveReports")
    suspend fun getScreeningReportsByZipCode(
        @Query("zipCode") zipCode: String,
        @Query("requestingClient") requestingClient: String = "rachelAppAndroid"
    ): ScreeningReportsResponse

    /**
     * Sends no body or query, so the request carries only what the shared Retrofit client adds to
     * every call.
     */
    @GET("/renter-hub-api/rad/requestUserToken")
    suspend fun getZDocsUserToken(): ZDocsUserTokenResponse

    @GET("/renter-hub-api/id-verification/isIdentified")
    suspend fun getIdVerifiedStatus(
        @Query("requestingClient") requestingClient: String = "rachelAppAndroid"
    ): ApplicationIDVResponse

    /**
     * Deletion is sent as a POST with a body rather than an HTTP DELETE, so the document to remove
     * is named inside DeleteDocumentRequest.
     */
    @POST("renter-hub-api/rad/deleteDocument")
    suspend fun deleteDocument(
        @Body request: DeleteDocumentRequest
    ): DeleteDocumentResponse

    @GET("/renter-hub-api/api/v1/users/get")
    suspend fun getUser(): GetUserResponse

    @GET("/renter-hub-api/api/v1/users/buyAbility/getOptOutOptions")
    suspend fun getBuyAbilityOptOutOptions(): BuyAbilityGetOptOutOptionsResponse

    @POST("/renter-hub-api/api/v1/users/buyAbility/optOut")
    suspend fun postUsersBuyAbilityOptOut(
        @Body request: BuyAbilityOptOutRequest
    ): BuyAbilityOptOutResponse

    /**
     * Uses POST so that BuyAbilityBestFinancialDataRequest can be sent as the request body, even
     * though the call only reads data.
     */
    @POST("/renter-hub-api/api/v1/users/buyAbility/getBestFinancialData")
    suspend fun getBuyAbilityBestFinancialData(
        @Body request: BuyAbilityBestFinancialDataRequest
    ): BuyAbilityBestFinancialDataResponse

    @GET("renter-hub-api/api/v1/users/listingConversation/getConversationInfoIfExists")
    suspend fun getConversationInfoIfExists(
        @Query("listingAlias") listingAlias: String
    ): GetConversationInfoResponse

    @POST("/renter-hub-api/api/v1/users/capps/sendConversationMessage")
    suspend fun sendConversationMessage(
        @Body request: SendConversationMessageRequest
    ): SendConversationMessageResponse
    @POST("renter-hub-api/id-verification/performPassiveIdentityCheckV2")
    suspend fun performPassiveIdentityCheckV2(
        @Body request: PerformIdentityCheckRequest
    ): PerformIdentityCheckResponse
    /**
     * Retrofit URL-encodes partialAddress, so spaces and commas typed by the user can be passed
     * unmodified; the payload inside ApiResponseDto is nullable, so callers must handle an absent
     * result.
     */
    @GET("/renter-hub-api/api/v1/addresses/autocomplete")
    suspend fun getAutoComplete(
        @Query("partialAddress") partialAddress: String
    ): ApiResponseDto<MultibrandAddressAutocompleteResponseMobileDto?>
}
