/*
 * Declares the messaging calls for Retrofit, each a suspend function against a path relative to
 * the client's base URL that returns the parsed body. With Retrofit a non-2xx reply throws
 * HttpException rather than returning, so callers must catch it. Query parameters that are null
 * are left out of the URL, and a list parameter such as addMessage's zDocIds is repeated once per
 * element. Only deleteAttachments, getZDocIds and addMessage send a JSON body; the other POSTs
 * carry everything in the query string.
 */
package com.galvedex.satellite.data.remote

import com.galvedex.satellite.model.moshi.addMessage.AddMessageResponse
import com.galvedex.satellite.model.moshi.addMessage.ApiResponse
import com.galvedex.satellite.model.moshi.addMessage.GetAllResponse
import com.galvedex.satellite.model.moshi.addMessage.GetLatestResponse
import com.galvedex.satellite.model.moshi.addMessage.MessageTokenRequestDto
import com.galvedex.satellite.model.moshi.addMessage.MultiBrandSupportConversationAttachmentRequest
import com.galvedex.satellite.model.moshi.addMessage.UpdateStatusResponse
import com.galvedex.satellite.model.moshi.addMessage.UploadTokenResponse
import com.galvedex.satellite.model.moshi.addMessage.ZDocsIdsResponse
import com.galvedex.satellite.model.moshi.conversationCount.ConversationsCount
import com.galvedex.satellite.model.moshi.getUserInfo.UserInfo
import com.galvedex.satellite.model.moshi.listingConversation.Message
import com.galvedex.satellite.model.moshi.listingConversation.RenterHubListingConversationAssociation
import com.galvedex.satellite.model.moshi.requestToApply.RequestToApply
import com.galvedex.satellite.model.moshi.syndicationUrls.SyndicationUrls
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The renter's rental conversations: the inbox (latest message per conversation), the messages
 * of one conversation, sending, folders, attachments, and the user's counts and profile.
 */
interface SatelliteService {
    /**
     * The inbox page: start and pageSize go into the query string unchanged, with no checks made
     * here.
     */
    @GET("getLatest")
    suspend fun getLatestConversations(
        @Query("start") start: Int,
        @Query("pageSize") pageSize: Int
    ): GetLatestResponse

    /**
     * The first page is asked for with start 0; later pages by the last message reference seen.
     */
    @GET("getAll")
    suspend fun getAllForConversation(
        @Query("start") start: Int?,
        @Query("pageSize") pageSize: Int,
        @Query("conversationId") conversationId: String,
        @Query("lastReference") lastReference: String?
    ): GetAllResponse

    /**
     * zDocIds names the uploaded documents the message carries, if any.
     */
    @POST("addMessage")
    suspend fun addMessage(
        @Body message: Message,
        @Query("zDocIds") zDocIds: List<String>?
    ): AddMessageResponse

    /**
     * Moves a conversation to a folder: status is one of inbox, archived or spam.
     */
    @POST("updateStatus")
    suspend fun updateStatus(
        @Query("conversationId") conversationId: String,
        @Query("status") status: String
    ): UpdateStatusResponse

    /**
     * Shares UpdateStatusResponse with updateStatus, but sends deletedAt, a Long that goes into
     * the query string as a plain number.
     */
    @POST("updateMessageStatus")
    suspend fun updateMessageStatus(
        @Query("conversationId") conversationId: String,
        @Query("deletedAt") deletedAt: Long
    ): UpdateStatusResponse

    /**
     * The request object is serialized as the JSON body, so its adapter decides the field names
     * the server sees.
     */
    @POST("deleteAttachments")
    suspend fun deleteAttachments(
        @Body request: MultiBrandSupportConversationAttachmentRequest
    ): ApiResponse

    /**
     * Takes no parameters; the token comes back inside UploadTokenResponse.
     */
    @GET("getUploadToken")
    suspend fun getDocumentUploadToken(): UploadTokenResponse

    /**
     * Unlike most POSTs here, this one sends its input as a JSON body.
     */
    @POST("getZDocIds")
    suspend fun getZDocIdsForMessageTokens(
        @Body request: MessageTokenRequestDto
    ): ZDocsIdsResponse

    /**
     * When renterPhoneNumber is null, Retrofit omits it from the query, so the server gets only
     * the name and the listing alias.
     */
    @POST("requestToApply")
    suspend fun requestToApply(
        @Query("renterName") renterName: String,
        @Query("listingAlias") listingAlias: String,
        @Query("renterPhoneNumber") renterPhoneNumber: String?
    ): RequestToApply

    /**
     * Looked up by listing alias, not by conversation id.
     */
    @GET("syndicationUrls")
    suspend fun getSyndicationUrls(
        @Query("listingAlias") listingAlias: String
    ): SyndicationUrls

    /**
     * Takes no parameters; the result type differs from the locally stored MessageCounts row.
     */
    @GET("conversationsCount")
    suspend fun getConversationsCount(): ConversationsCount

    /**
     * Takes no parameters.
     */
    @GET("userInfo")
    suspend fun getUserInfo(): UserInfo

    /**
     * Looked up by listing alias instead of conversation id.
     */
    @GET("listingConversation")
    suspend fun getConversationIfExists(
        @Query("listingAlias") listingAlias: String
    ): RenterHubListingConversationAssociation
}
