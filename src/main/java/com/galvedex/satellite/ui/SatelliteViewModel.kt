/*
 * Holds the state behind the messaging screens and runs repository calls on viewModelScope. UI
 * calls such as getConversationMessages and refreshCurrentConversation write into
 * MutableStateFlows, and flatMapLatest turns those into paging flows cached for the ViewModel's
 * lifetime. Network calls launch on Dispatchers.IO with handlers that log failures, then publish
 * results through LiveData or StateFlow. Web socket subscriptions collect REFRESH events and bump
 * trigger counters that restart paging. Internal upload helpers push progress fractions and
 * snackbar messages that the UI reads as StateFlows.
 */
package com.galvedex.satellite.ui

import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.SatelliteRepo
import com.galvedex.satellite.data.SatelliteRepository
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.MessageWithAttachments
import com.galvedex.satellite.data.remote.SatelliteWebSocketEvents
import com.galvedex.satellite.data.remote.coroutineExceptionHandler
import com.galvedex.satellite.model.Result
import com.galvedex.satellite.model.moshi.conversationCount.ConversationsCountResponse
import com.galvedex.satellite.ui.conversation.isMessagingWebSocketsFlagFlow
import com.galvedex.satellite.ui.inbox.InboxScreenState
import com.galvedex.satellite.util.HostAppType
import com.galvedex.satellite.util.HostAppUtil
import com.galvedex.satellite.util.logDebug
import com.galvedex.satellite.util.logError
import com.galvedex.satellite.util.logTagWithMethod
import com.galvedex.satellite.util.readBoolFromPrefFlow
import com.galvedex.zdocs.upload.models.client.UploadedFile
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Every network call made by the methods in this class goes through satelliteRepo, and each result
 * is branched on the Result type (Success, ApiError, NetworkError, Finished).
 */
open class SatelliteViewModel(
    private val satelliteRepository: SatelliteRepository,
    internal val satelliteRepo: SatelliteRepo,
) : ViewModel() {

    /**
     * Written with postValue from IO coroutines in requestToApply. It becomes the Success payload
     * on success and false on any other result; a failed auth check posts nothing, so observers
     * keep the previous value.
     */
    var requestToApplySuccess = MutableLiveData<Boolean>()
        private set

    /**
     * Filled only by getConversationsCountData with the body of a successful response, which may
     * itself be null.
     */
    private val _conversationsCount = MutableLiveData<ConversationsCountResponse>()
    /**
     * Posted by getConversationIfExists, possibly as null when the response carries no id, and
     * cleared by clearViewModelData.
     */
    private val _conversationId = MutableLiveData<String?>()
    val conversationId: LiveData<String?> = _conversationId

    // Attachments
    val selectedAttachments: SnapshotStateList<Uri> = mutableStateListOf()
    /**
     * Compose state, so writes trigger recomposition; the initial values leave the send control
     * idle and the input enabled.
     */
    internal val ctaSendLoading: MutableState<Boolean> = mutableStateOf(false)
    internal val inputFieldEnabled: MutableState<Boolean> = mutableStateOf(true)

    // Upload Progress
    private val uploadCompleteTokens = mutableStateListOf<String>()
    /**
     * Holds a fraction from 0 to 1: updateUploadProgress emits intermediate values and
     * finishUploadReport pins it at 1f.
     */
    internal val mutableUploadProgress = MutableStateFlow(0f)
    val uploadProgress = mutableUploadProgress.asStateFlow()

    // Add Attachment Dialog
    val visitedAddAttachmentPrefFlow =
        SatelliteLibrary.app.readBoolFromPrefFlow("visited-add-attachment-key")

    // Snack-bar
    internal val snackBarImpl = MutableStateFlow<Pair<String, SnackbarType?>?>(null)
    /**
     * A null value means no snackbar is pending; otherwise the pair carries the text and an
     * optional style.
     */
    val snackBar: StateFlow<Pair<String, SnackbarType?>?> = snackBarImpl

    // Syndication URL
    private val _propertyUrl = MutableStateFlow<String?>(null)
    /**
     * Set only by getSyndicationUrl and reset to null by clearViewModelData.
     */
    val propertyUrl: StateFlow<String?> = _propertyUrl.asStateFlow()

    // Web sockets
    private val webSocketLoadingState = mutableStateOf(false)

    /**
     * Kept in Compose state so reads through webSocketEnabled are observed by composables; the
     * init collector keeps it in step with the feature flag.
     */
    private val webSocketEnabledState = mutableStateOf(false)

    /**
     * Thin wrapper so callers read and write a plain Boolean while the value still lives in
     * observable state.
     */
    var webSocketEnabled: Boolean
        get() = webSocketEnabledState.value
        set(value) {
            webSocketEnabledState.value = value
        }

    /**
     * Same wrapper pattern as webSocketEnabled; refreshCurrentConversation sets it back to false
     * before reloading.
     */
    var webSocketLoading: Boolean
        get() = webSocketLoadingState.value
        set(value) {
            webSocketLoadingState.value = value
        }

    // Inbox screen state
    internal val internalInboxState = MutableStateFlow(
        InboxScreenState(emptyList(), null, null, hasZrm = userHasZrm(), null, null, null)
    )
    /**
     * The initial state calls userHasZrm during construction, so the package lookup runs once when
     * the ViewModel is created and again in clearViewModelData.
     */
    val inboxState: StateFlow<com.galvedex.satellite.ui.inbox.InboxScreenState> =
        internalInboxState.asStateFlow()

    // Remote paging
    private val refreshLatestConversations = MutableStateFlow(0)
    /**
     * The counter's value is ignored; only its emissions matter. A StateFlow does not re-emit an
     * equal value, which is why refreshes increment it instead of setting it. Each new value makes
     * flatMapLatest cancel the previous paging flow and start satelliteRepo.latestConversations
     * again.
     */
    val remoteLatestConversations: Flow<PagingData<Message>> = refreshLatestConversations.flatMapLatest {
        satelliteRepo.latestConversations
    }.cachedIn(viewModelScope)

    /**
     * The conversation whose messages are paged; null switches the message flow to an empty flow.
     */
    private val _latestMessagesPerConversation = MutableStateFlow<String?>(null)

    /**
     * Like refreshLatestConversations, this is only a change signal, and its number carries no
     * meaning.
     */
    @Suppress("MagicNumber")
    private val _refreshConversationTrigger = MutableStateFlow(0)

    // Re-emits the current conversation id whenever a refresh is triggered
    val latestMessagesPerConversation: Flow<PagingData<MessageWithAttachments>> =
        combine(
            _latestMessagesPerConversation,
            _refreshConversationTrigger
        ) { conversationId, _ ->
            conversationId
        }.flatMapLatest {
            // With id "abc" the repository pages that conversation. After clearViewModelData sets
            // the id to null, emptyFlow emits no PagingData, so collectors stop receiving pages.
            if (it != null) {
                satelliteRepo.getLatestMessagesPerConversation(it)
            } else {
                emptyFlow()
            }
        }.cachedIn(viewModelScope)

    /**
     * Collects the messaging web socket feature flag for as long as viewModelScope lives, so
     * webSocketEnabled follows every later change of the flag.
     */
    init {
        viewModelScope.launch {
            isMessagingWebSocketsFlagFlow().collectLatest { enabled ->
                webSocketEnabled = enabled
            }
        }
    }

    /**
     * Passing the id that is already set does not reload anything, because the StateFlow ignores
     * equal values; use refreshCurrentConversation to force a reload.
     */
    fun getConversationMessages(conversationId: String) {
        _latestMessagesPerConversation.update { conversationId }
    }

    /**
     * For example, moving the trigger from 3 to 4 makes combine re-emit the unchanged id.
     * flatMapLatest then cancels the current paging flow and starts a fresh one.
     */
    fun refreshCurrentConversation() {
        webSocketLoading = false
        _refreshConversationTrigger.update { it + 1 }
    }

    /**
     * The handler logs IO, HTTP, illegal-state and other failures separately; when an exception is
     * thrown, the listener is never called.
     */
    fun moveConversationToInbox(
        conversationId: String,
        undoFolderMoveData: UndoFolderMoveData?,
    ) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler { error ->
            when (error) {
                is IOException -> logError(
                    logTagWithMethod,
                    "Network error: ${error.message}"
                )

                is HttpException -> logError(
                    logTagWithMethod,
                    "Http error: ${error.message}"
                )

                is IllegalStateException -> logError(
                    logTagWithMethod,
                    "Unexpected error: ${error.message}"
                )

                else -> logError(logTagWithMethod, "Unknown error: ${error.message}")
            }
        }) {
            logDebug(logTagWithMethod, "inbox remote conversation")
            val conversationMark = satelliteRepo.markConversationToInbox(conversationId)
            // The whole callback is skipped when no conversationMovedListener is registered. The
            // listener receives the success flag, and it receives the undo action only when the
            // move succeeded.
            SatelliteLibrary.takeIf {
                it.conversationMovedListener != null
            }?.apply {
                conversationMovedListener?.onConversationMoved(
                    app.getString(R.string.conversation_moved_to_inbox),
                    conversationMark is Result.Success,
                    if (conversationMark is Result.Success) undoFolderMoveData?.getActionType(conversationId) else null,
                )
            }
        }
    }

    /**
     * Same flow as moveConversationToInbox, but it calls markConversationToReported and sends the
     * reported message string.
     */
    fun moveConversationToReported(
        conversationId: String,
        undoFolderMoveData: UndoFolderMoveData?,
    ) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler { error ->
            when (error) {
                is IOException -> logError(
                    logTagWithMethod,
                    "Network error: ${error.message}"
                )

                is HttpException -> logError(
                    logTagWithMethod,
                    "Http error: ${error.message}"
                )

                is IllegalStateException -> logError(
                    logTagWithMethod,
                    "Unexpected error: ${error.message}"
                )

                else -> logError(logTagWithMethod, "Unknown error: ${error.message}")
            }
        }) {
            logDebug(logTagWithMethod, "reported remote conversation")
            val conversationMark = satelliteRepo.markConversationToReported(conversationId)
            SatelliteLibrary.takeIf {
                it.conversationMovedListener != null
            }?.apply {
                conversationMovedListener?.onConversationMoved(
                    app.getString(R.string.conversation_moved_to_reported),
                    conversationMark is Result.Success,
                    if (conversationMark is Result.Success) undoFolderMoveData?.getActionType(conversationId) else null,
                )
            }
        }
    }

    /**
     * Same flow again, using markConversationToArchived and the archived message string.
     */
    fun moveConversationToArchive(
        conversationId: String,
        undoFolderMoveData: UndoFolderMoveData?,
    ) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler { error ->
            when (error) {
                is IOException -> logError(
                    logTagWithMethod,
                    "Network error: ${error.message}"
                )

                is HttpException -> logError(
                    logTagWithMethod,
                    "Http error: ${error.message}"
                )

                is IllegalStateException -> logError(
                    logTagWithMethod,
                    "Unexpected error: ${error.message}"
                )

                else -> logError(logTagWithMethod, "Unknown error: ${error.message}")
            }
        }) {
            logDebug(logTagWithMethod, "archive remote conversation")
            val conversationMark = satelliteRepo.markConversationToArchived(conversationId)
            SatelliteLibrary.takeIf {
                it.conversationMovedListener != null
            }?.apply {
                conversationMovedListener?.onConversationMoved(
                    app.getString(R.string.conversation_archived),
                    conversationMark is Result.Success,
                    if (conversationMark is Result.Success) undoFolderMoveData?.getActionType(conversationId) else null,
                )
            }
        }
    }

    /**
     * Requires an active session: the auth callback runs before any request is sent.
     */
    fun requestToApply(
        renterName: String,
        listingAlias: String,
        renterPhoneNumber: String? = null,
    ) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler { error ->
            logError(logTagWithMethod, "Unknown error: ${error.message}")
        }) {
            val authStatus = SatelliteLibrary.activeAuthCheckCallback?.invoke()
            // A missing callback gives null, and null fails this check just as false does, so the
            // method returns without a request or a posted value.
            if (authStatus != true) {
                logError(logTagWithMethod, "error in authenticating the user")
                return@launch
            }
            val conversationMark = satelliteRepo.requestToApply(
                renterName = renterName,
                listingAlias = listingAlias,
                renterPhoneNumber = renterPhoneNumber
            )
            when (conversationMark) {
                is Result.Success -> {
                    requestToApplySuccess.postValue(conversationMark.data)
                }

                else -> {
                    requestToApplySuccess.postValue(false)
                }
            }
        }
    }

    /**
     * Drops what was loaded for the user who signed out: the open conversation, its selected
     * attachments, the listing link and the inbox state.
     */
    fun clearViewModelData() {
        // postValue applies the null later on the main thread, while the StateFlow and Compose
        // writes below take effect immediately.
        _conversationId.postValue(null)
        // Setting null makes latestMessagesPerConversation switch to an empty flow, which drops
        // the previous user's messages.
        _latestMessagesPerConversation.value = null
        selectedAttachments.clear()
        _propertyUrl.value = null
        // Rebuilds the inbox state from scratch, re-checking whether the package is installed
        // instead of copying the old flag.
        internalInboxState.value =
            InboxScreenState(emptyList(), null, null, hasZrm = userHasZrm(), null, null, null)
    }

    /**
     * Uses copy, so every other inbox field keeps its value; a null argument is stored as given.
     */
    fun setIsOpenedFromTab(openedFromTab: Boolean?) {
        internalInboxState.update {
            it.copy(isOpenedFromTab = openedFromTab)
        }
    }

    /**
     * Any non-success result is ignored, so propertyUrl keeps whatever value it had before.
     */
    fun getSyndicationUrl(listingAlias: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler { error ->
            when (error) {
                is IOException -> logError(
                    logTagWithMethod,
                    "Network error: ${error.message}"
                )

                is HttpException -> logError(
                    logTagWithMethod,
                    "Http error: ${error.message}"
                )

                is IllegalStateException -> logError(
                    logTagWithMethod,
                    "Unexpected error: ${error.message}"
                )

                else -> logError(logTagWithMethod, "Unknown error: ${error.message}")
            }
        }) {
            when (val urlRes = satelliteRepo.getSyndicationUrls(listingAlias)) {
                is Result.Success -> {
                    // The host app decides which URL is published; a null response publishes null.
                    when (HostAppUtil.currentHostApp) {
                        HostAppType.HOTPADS -> {
                            _propertyUrl.emit(urlRes.data.response?.hotpadsUrl)
                        }

                        HostAppType.ZILLOW -> {
                            _propertyUrl.emit(urlRes.data.response?.zillowUrl)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Function to fetch data for the Inbox View
     * */

    fun getConversationsCountData() {
        // Only a successful response is stored. API and network errors are logged, and Finished is
        // ignored.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler { error ->
            when (error) {
                is IOException -> logError(
                    logTagWithMethod,
                    "Network error: ${error.message}"
                )

                is HttpException -> logError(
                    logTagWithMethod,
                    "Http error: ${error.message}"
                )

                is IllegalStateException -> logError(
                    logTagWithMethod,
                    "Unexpected error: ${error.message}"
                )

                else -> logError(logTagWithMethod, "Unknown error: ${error.message}")
            }
        }) {
            when (val conversationsResult =
                satelliteRepo.getConversationsCount()) {
                is Result.Success -> {
                    _conversationsCount.postValue(conversationsResult.data.response)
                }

                is Result.ApiError -> {
                    logError(logTagWithMethod, "error on getting conversation counts")
                }

                Result.Finished -> {}

                Result.NetworkError -> {
                    logError(logTagWithMethod, "error on getting conversation counts")
                }
            }
        }
    }

    /**
     * Every failure path, including thrown exceptions caught by the handler, leaves isLandlord
     * false.
     */
    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler { error ->
            logError(
                logTagWithMethod,
                "Exception ${error.message}"
            )
            internalInboxState.update {
                it.copy(isLandlord = false)
            }
        }) {
            when (val userInfoRes = satelliteRepo.getUserInfo()) {
                is Result.Success -> {
                    internalInboxState.update {
                        // The user counts as a landlord if either profile flag is true. For
                        // example, isLandlord null with isPropertyManager true gives true, while
                        // null profiles give false.
                        it.copy(isLandlord = userInfoRes.data.response?.profiles?.isLandlord == true || userInfoRes.data.response?.profiles?.isPropertyManager == true)
                    }
                }

                is Result.ApiError -> {
                    logError(logTagWithMethod, "error on getting user info")
                    internalInboxState.update {
                        it.copy(isLandlord = false)
                    }
                }

                Result.Finished -> {}

                Result.NetworkError -> {
                    logError(logTagWithMethod, "network error on getting user info")
                    internalInboxState.update {
                        it.copy(isLandlord = false)
                    }
                }
            }
        }
    }

    /**
     * A success with no id in the body posts null, which clears any id observers already had;
     * failures only log.
     */
    fun getConversationIfExists(listingAlias: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler { error ->
            logError(
                logTagWithMethod,
                "Exception ${error.message}"
            )
        }) {
            when (val conversationIdRes = satelliteRepo.getConversationIfExists(
                listingAlias,
            )) {
                is Result.Success -> {
                    _conversationId.postValue(conversationIdRes.data.response?.conversationId)
                }

                else -> {
                    logError(logTagWithMethod, "error on getting conversationId")
                }
            }
        }
    }

    /**
     * Reports whether the package named by the zrm_package resource is installed. getPackageInfo
     * throws NameNotFoundException when it is not, and that exception is mapped to false.
     */
    internal fun userHasZrm(): Boolean {
        return try {
            SatelliteLibrary.app.packageManager.getPackageInfo(
                SatelliteLibrary.app.getString(R.string.zrm_package),
                PackageManager.GET_ACTIVITIES
            )
            true // App is installed on device
        } catch (e: PackageManager.NameNotFoundException) {
            logError(logTagWithMethod, "PackageManager.NameNotFoundException ${e.message}")
            false // App is not installed on device
        }
    }

    /**
     * The merged upload's share done so far, from 0 to 1.
     */
    internal suspend fun updateUploadProgress(progress: Float) {
        mutableUploadProgress.emit(progress)
    }

    internal fun reportUploadSummary(successCount: Int, totalCount: Int) {
        // successCount picks the plural form, and both counts fill the format arguments; for
        // example, 2 and 3 format the string for two files out of three.
        val summary = SatelliteLibrary.app.resources.getQuantityString(
            R.plurals.successfully_uploaded_files, successCount, successCount, totalCount
        )
        showSnackBar(summary, SnackbarType.SUCCESS)
    }

    /**
     * What the service said about a file it did not take; blank when it said nothing.
     */
    internal fun uploadErrorText(file: UploadedFile): String = file.errorMessage.orEmpty()

    /**
     * Shown with the CRITICAL style, as opposed to the SUCCESS style used by the summary.
     */
    internal fun reportUploadError(errorMessage: String) {
        showSnackBar(errorMessage, SnackbarType.CRITICAL)
    }

    /**
     * The upload is over: the progress shows it whole until the message is sent or the selection
     * is cleared.
     */
    internal suspend fun finishUploadReport() {
        mutableUploadProgress.emit(1f)
    }

    /**
     * Function to handle web sockets
     * */
    fun subscribeWebSocketInbox() {
        // Subscribes first, then collects socket events until viewModelScope is cancelled. The
        // empty handler swallows failures without logging. Calling this again starts another
        // collector.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler {
        }) {
            satelliteRepo.subscribeToInboxSocket()
            satelliteRepo.observeConversationSocket().collectLatest { event ->
                if (event == SatelliteWebSocketEvents.REFRESH) {
                    // Bumping the counter restarts remoteLatestConversations, which reloads the
                    // inbox pages.
                    refreshLatestConversations.update { it + 1 }
                }
            }
        }
    }

    fun unsubscribeWebSocketInbox() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler {
        }) {
            satelliteRepo.unsubscribeFromInboxSocket()
        }
    }

    fun subscribeWebSocketConversation(conversationId: String?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler {
        }) {
            // A null id makes requireNotNull throw. The empty handler absorbs it, so nothing is
            // subscribed or observed.
            satelliteRepo.subscribeToConversationSocket(requireNotNull(conversationId))
            satelliteRepo.observeConversationSocket().collectLatest { event ->
                if (event == SatelliteWebSocketEvents.REFRESH) {
                    // Routing through refreshCurrentConversation also clears webSocketLoading
                    // before the message pages reload.
                    refreshCurrentConversation()
                }
            }
        }
    }

    fun unsubscribeWebSocketConversation() {
        // Only asks the repository to unsubscribe; it has no handle on the coroutine started by
        // subscribeWebSocketConversation.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler {
        }) {
            satelliteRepo.unsubscribeFromConversationSocket()
        }
    }

    companion object
}
