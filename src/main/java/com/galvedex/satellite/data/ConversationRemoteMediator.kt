/*
 * Feeds one conversation's messages into local paging from the repository as a Paging
 * RemoteMediator. A refresh asks for the first page with no cursor, an append passes the message
 * id of the last loaded item, and a prepend is never fetched. A RepoResult.Content's boolean data
 * decides whether paging has ended. Failures become MediatorResult.Error, and HTTP, IO and state
 * errors are also reported through repository.logGetAllFailure.
 */
package com.galvedex.satellite.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.MessageWithAttachments
import com.galvedex.satellite.data.remote.coroutineExceptionHandler
import com.galvedex.satellite.util.logError
import com.galvedex.satellite.util.logTagWithMethod
import com.callano.networking.models.RepoResult
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
internal class ConversationRemoteMediator(
    private val conversationId: String,
    private val repository: SatelliteRepository,
) : RemoteMediator<Int, MessageWithAttachments>() {
    override suspend fun initialize(): InitializeAction {
        // Paging always runs a REFRESH at start instead of relying on rows already stored.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MessageWithAttachments>
    ): MediatorResult {
        try {
            val lastItem: MessageWithAttachments? = when (loadType) {
                LoadType.REFRESH -> {
                    null
                }
                LoadType.PREPEND -> {
                    // Only the end of the list is ever extended, so a prepend reports its end at
                    // once without a request.
                    return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                }
                LoadType.APPEND -> {
                    // This is null when no page is loaded yet, and the repository is then called
                    // with a null message id, as in a refresh.
                    state.lastItemOrNull()
                }
            }
            val getAllResult = withContext(Dispatchers.IO + coroutineExceptionHandler { }) {
                repository.getAllForConversation(conversationId, lastItem?.message?.messageId)
            }

            // The content's boolean is passed straight through, so data = true stops any further
            // APPEND loads.
            return if (getAllResult is RepoResult.Content) {
                MediatorResult.Success(
                    endOfPaginationReached = getAllResult.data
                )
            } else {
                val errorMessage = ""
                MediatorResult.Error(
                    Exception(errorMessage)
                )
            }
        } catch (e: HttpException) {
            logError(logTagWithMethod, "HttpException ${e.message}")
            // Only a 403 gets a readable no-access text from app resources; that same text is both
            // logged to the repository and carried in the returned Error.
            val errorMessage = if (e.code() == 403) {
                SatelliteLibrary.app.getString(R.string.account_does_not_have_access)
            } else {
                ""
            }
            repository.logGetAllFailure(errorMessage)
            return MediatorResult.Error(
                Exception(errorMessage)
            )
        } catch (e: IOException) {
            logException(e)
            return MediatorResult.Error(e)
        } catch (e: IllegalStateException) {
            logException(e)
            return MediatorResult.Error(e)
        }
    }

    /**
     * Every exception is logged, but the repository hears of it only when its message is non-null.
     */
    private fun logException(e: Exception) {
        logError(logTagWithMethod, "Exception ${e.message}")
        e.message?.let { errorMessage ->
            repository.logGetAllFailure(errorMessage)
        }
    }
}
