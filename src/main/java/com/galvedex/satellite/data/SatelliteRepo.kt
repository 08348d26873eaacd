/*
 * Turns each SatelliteService call into a Result. call() catches HTTP and I/O failures and reports
 * them to the optional telemetry listener. requireSuccess() then turns a reply whose own success
 * flag is false into ApiError. The inbox and conversation lists come from Paging Pagers over
 * InboxPagingSource and ConversationPagingSource. The socket methods pass a SubscriptionType, or
 * null, to the manager's switchSubscription, and observeConversationSocket exposes its events. The
 * class keeps no state beyond its three constructor arguments.
 */
package com.galvedex.satellite.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.MessageWithAttachments
import com.galvedex.satellite.data.remote.SatelliteService
import com.galvedex.satellite.data.remote.SatelliteWebSocketEvents
import com.galvedex.satellite.data.remote.SatelliteWebSocketManager
import com.galvedex.satellite.data.remote.SubscriptionType
import com.galvedex.satellite.model.Result
import com.galvedex.satellite.model.moshi.addMessage.AddMessageResponse
import com.galvedex.satellite.model.moshi.addMessage.ApiResponse
import com.galvedex.satellite.model.moshi.addMessage.MessageTokenRequestDto
import com.galvedex.satellite.model.moshi.addMessage.MultiBrandSupportConversationAttachmentRequest
import com.galvedex.satellite.model.moshi.addMessage.NestedAttachment
import com.galvedex.satellite.model.moshi.addMessage.UpdateStatusResponse
import com.galvedex.satellite.model.moshi.addMessage.UploadTokenResponse
import com.galvedex.satellite.model.moshi.addMessage.ZDocsIdsResponse
import com.galvedex.satellite.model.moshi.conversationCount.ConversationsCount
import com.galvedex.satellite.model.moshi.getUserInfo.UserInfo
import com.galvedex.satellite.model.moshi.listingConversation.RenterHubListingConversationAssociation
import com.galvedex.satellite.model.moshi.syndicationUrls.SyndicationUrls
import com.galvedex.satellite.util.SatelliteTelemetryListener
import com.galvedex.satellite.util.getTime
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import com.galvedex.satellite.model.moshi.listingConversation.Message as ConversationMessage

/**
 * The conversations of the signed-in renter, read and changed through SatelliteService, with the
 * web socket telling when to refresh. Calls answer Success with the server's reply, ApiError with
 * the HTTP status when the server refused, or NetworkError when it could not be reached.
 */
class SatelliteRepo(
    private val satelliteService: SatelliteService,
    val telemetryListener: SatelliteTelemetryListener?,
    private val satelliteWebSocket: SatelliteWebSocketManager
) {
    /**
     * The inbox: the latest message of each conversation, newest conversations first.
     */
    val latestConversations: Flow<PagingData<Message>>
        get() = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            // The getter builds a new Pager on every read, so each read gives an independent flow.
            // The factory lambda makes a fresh source whenever paging invalidates. PAGE_SIZE is
            // passed both to PagingConfig and to the source.
            InboxPagingSource(satelliteService, telemetryListener, PAGE_SIZE)
        }.flow

    /**
     * Builds a new Pager per call, with conversationId captured by the source factory, so each
     * conversation gets its own paging stream.
     */
    fun getLatestMessagesPerConversation(conversationId: String): Flow<PagingData<MessageWithAttachments>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            ConversationPagingSource(satelliteService, telemetryListener, conversationId)
        }.flow

    suspend fun addMessage(message: ConversationMessage, zDocIds: List<String>?): Result<AddMessageResponse> {
        // startTime is taken before the request, so loadTime covers the whole round trip.
        val startTime = getTime()
        return call(FailureEvent.ADD_MESSAGE_FAIL) {
            satelliteService.addMessage(message, zDocIds)
        }.also { result ->
            if (result is Result.Success && !result.data.success) {
                // This runs before requireSuccess, while the result is still Success, so it
                // catches a reply the server flagged as failed. HTTP and I/O failures were already
                // reported inside call. For example, a reply with success false and httpStatus 400
                // logs that status and the elapsed time, and the method then returns
                // ApiError(400).
                telemetryListener?.logTelemetry(
                    FailureEvent.ADD_MESSAGE_FAIL.value,
                    mapOf("httpStatus" to result.data.httpStatus, "loadTime" to getTime() - startTime)
                )
            }
        }.requireSuccess { it.success to it.httpStatus }
    }

    suspend fun markConversationToInbox(conversationId: String): Result<UpdateStatusResponse> =
        updateStatus(conversationId, STATUS_INBOX)

    suspend fun markConversationToArchived(conversationId: String): Result<UpdateStatusResponse> =
        updateStatus(conversationId, STATUS_ARCHIVED)

    /**
     * "Reported" is sent to the server as the spam status.
     */
    suspend fun markConversationToReported(conversationId: String): Result<UpdateStatusResponse> =
        updateStatus(conversationId, STATUS_SPAM)

    /**
     * Marks the messages of a conversation deleted as of deletedAt (epoch milliseconds).
     */
    suspend fun updateMessageStatus(conversationId: String, deletedAt: Long): Result<UpdateStatusResponse> =
        call(FailureEvent.UPDATE_STATUS_FAIL) {
            // Failures here are logged under the same UPDATE_STATUS_FAIL event as the folder
            // moves.
            satelliteService.updateMessageStatus(conversationId, deletedAt)
        }.requireSuccess { it.success to it.httpStatus }

    suspend fun deleteAttachment(
        conversationId: String,
        listingAlias: String?,
        attachment: NestedAttachment
    ): Result<ApiResponse> =
        call(null) {
            // The single attachment is wrapped in a one-element list. With no failure event, an
            // error only reaches logException.
            satelliteService.deleteAttachments(
                MultiBrandSupportConversationAttachmentRequest(conversationId, listingAlias, listOf(attachment))
            )
        }.requireSuccess { (it.success == true) to it.httpStatus }

    suspend fun getDocumentUploadToken(): Result<UploadTokenResponse> =
        call(null) { satelliteService.getDocumentUploadToken() }
            .requireSuccess { it.success to it.httpStatus }

    suspend fun getZDocIdsForMessageTokens(request: MessageTokenRequestDto): Result<ZDocsIdsResponse> =
        call(null) { satelliteService.getZDocIdsForMessageTokens(request) }
            .requireSuccess { it.success to it.httpStatus }

    /**
     * Success carries whether the server saved the request.
     */
    suspend fun requestToApply(
        renterName: String,
        listingAlias: String,
        renterPhoneNumber: String?
    ): Result<Boolean> =
        when (val result = call(null) { satelliteService.requestToApply(renterName, listingAlias, renterPhoneNumber) }) {
            is Result.Success -> Result.Success(result.data.success == true && result.data.response?.isLeadSaved != false)
            is Result.ApiError -> result
            // requestToApply skips requireSuccess, so a refused save comes back as Success(false),
            // not ApiError. For example, success true with no response object gives Success(true),
            // while isLeadSaved false gives Success(false). The error results pass through
            // unchanged.
            Result.NetworkError -> Result.NetworkError
            Result.Finished -> Result.Finished
        }

    /**
     * The four getters below skip requireSuccess, so any reply that parses is returned as Success,
     * whatever it says.
     */
    suspend fun getSyndicationUrls(listingAlias: String): Result<SyndicationUrls> =
        call(null) { satelliteService.getSyndicationUrls(listingAlias) }

    suspend fun getConversationsCount(): Result<ConversationsCount> =
        call(null) { satelliteService.getConversationsCount() }

    suspend fun getUserInfo(): Result<UserInfo> =
        call(null) { satelliteService.getUserInfo() }

    suspend fun getConversationIfExists(listingAlias: String): Result<RenterHubListingConversationAssociation> =
        call(null) { satelliteService.getConversationIfExists(listingAlias) }

    /**
     * Every subscribe and unsubscribe method differs only in the argument it gives
     * switchSubscription.
     */
    suspend fun subscribeToInboxSocket() {
        satelliteWebSocket.switchSubscription(SubscriptionType.Inbox)
    }

    suspend fun unsubscribeFromInboxSocket() {
        satelliteWebSocket.switchSubscription(null)
    }

    suspend fun subscribeToConversationSocket(conversationId: String) {
        satelliteWebSocket.switchSubscription(SubscriptionType.Conversation(conversationId))
    }

    /**
     * Passes null, the same call as unsubscribeFromInboxSocket, so the two methods are
     * interchangeable.
     */
    suspend fun unsubscribeFromConversationSocket() {
        satelliteWebSocket.switchSubscription(null)
    }

    /**
     * Returns the manager's events flow as is. The same flow serves both inbox and conversation
     * subscriptions.
     */
    fun observeConversationSocket(): Flow<SatelliteWebSocketEvents> = satelliteWebSocket.events

    /**
     * Shared by the three mark methods, which differ only in the status string.
     */
    private suspend fun updateStatus(conversationId: String, status: String): Result<UpdateStatusResponse> =
        call(FailureEvent.UPDATE_STATUS_FAIL) {
            satelliteService.updateStatus(conversationId, status)
        }.requireSuccess { it.success to it.httpStatus }

    /**
     * Runs one request. An HTTP failure becomes ApiError with its status, an unreachable server
     * NetworkError; either is reported under failureEvent when one is given.
     */
    private suspend fun <T> call(failureEvent: FailureEvent?, request: suspend () -> T): Result<T> =
        try {
            // Only HttpException and IOException are caught, so other exceptions, including
            // coroutine cancellation, propagate to the caller.
            Result.Success(request())
        } catch (e: HttpException) {
            report(failureEvent, e)
            // e.code() is the HTTP status of the refused response, for example 404.
            Result.ApiError(e.code())
        } catch (e: IOException) {
            report(failureEvent, e)
            Result.NetworkError
        }

    private fun report(failureEvent: FailureEvent?, e: Throwable) {
        // With no listener nothing is logged. With one, the exception is always logged, and the
        // named event only when failureEvent is non-null.
        telemetryListener?.apply {
            failureEvent?.let { logTelemetry(it.value, mapOf("failureMessage" to e.message)) }
            logException(e)
        }
    }

    /**
     * A reply whose own success flag is false becomes ApiError with the status it carries.
     */
    private inline fun <T> Result<T>.requireSuccess(status: (T) -> Pair<Boolean, Int?>): Result<T> =
        if (this is Result.Success) {
            // The lambda picks the reply's own success flag and status, so one helper fits every
            // response type.
            val (success, httpStatus) = status(data)
            // The status may be null, giving ApiError(null).
            if (success) this else Result.ApiError(httpStatus)
        } else {
            // ApiError, NetworkError and Finished pass through untouched.
            this
        }

    private companion object {
        const val PAGE_SIZE = 20
        const val STATUS_INBOX = "inbox"
        const val STATUS_ARCHIVED = "archived"
        const val STATUS_SPAM = "spam"
    }
}
