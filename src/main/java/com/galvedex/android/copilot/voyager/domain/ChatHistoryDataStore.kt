package com.galvedex.android.copilot.voyager.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.copilot.voyager.data.request.FetchHistoryRequest
import com.galvedex.android.copilot.voyager.data.response.FetchHistoryResponse
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import javax.inject.Inject

/**
 * Class responsible for fetching persisted chat history
 */
class ChatHistoryDataStore @Inject constructor(
    private val telemetry: Telemetry,
    private val retrofitService: CopilotApiService
) {
    /**
     * Get persisted chat history by [conversationId].
     *
     * [pageSize] and [pageToken] are optional and passed through to the request as given.
     * Any failure is logged to telemetry and returned as a failed [Result].
     */
    suspend fun getHistory(
        conversationId: String,
        pageSize: Int? = null,
        pageToken: String? = null
    ): Result<FetchHistoryResponse> = runCatching {
        // FetchHistoryRequest takes pageToken before pageSize, the reverse of this method's
        // parameter order, so keep the positional arguments in this order.
        retrofitService.fetchHistory(FetchHistoryRequest(conversationId, pageToken, pageSize))
    }.onFailure {
        // The failure is logged here and is still returned in the Result, so callers get the same
        // exception that was logged.
        telemetry.logThrowable(Telemetry.Throwable(it))
    }
}
