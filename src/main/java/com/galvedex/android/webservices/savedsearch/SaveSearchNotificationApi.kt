package com.galvedex.android.webservices.savedsearch

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * Api for dealing with both saved searches and saved search notifications.
 */
interface SaveSearchNotificationApi {
    data class SaveSearchAddApiInput(
        /** The search filters to save. */
        val filter: HomeSearchFilter,
        /** The push notification token. */
        val push: String?,
        /** The client name. */
        val deviceName: String,
        val channelID: String?,
        val bypassCount: Boolean,
        val optionalParams: Map<String, String>
    )

    fun addSaveSearch(
        input: SaveSearchAddApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchAddApiInput, String>
    )

    data class SaveSearchListApiInput(
        val includeCounts: Boolean,
        val syncSavedSearch: SyncSavedSearchesType,
        /** The push notification token. */
        val push: String?,
        val channelID: String?
    )

    fun listSaveSearch(
        input: SaveSearchListApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchListApiInput, SavedSearchList>
    )

    data class SaveSearchUpdateApiInput @JvmOverloads constructor(
        /** The saved search ID. */
        val searchId: String,
        /** The filters to save. */
        val newFilter: HomeSearchFilter,
        /** The search description. */
        val desc: String,
        /** The push notification token. */
        val push: String?,
        /** The client name. */
        val deviceName: String,
        val channelID: String?,
        val bypassCount: Boolean,
        /** Whether to overwrite the previous search filter with the new one. */
        val overwrite: Boolean = false,
        val optionalParams: Map<String, String>
    )

    fun updateSaveSearch(
        input: SaveSearchUpdateApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchUpdateApiInput, String>
    )

    data class SaveSearchDeleteApiInput(
        /** The saved search ID. */
        val searchId: String
    )

    fun deleteSaveSearch(
        input: SaveSearchDeleteApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchDeleteApiInput, String>
    )

    data class SaveSearchNotificationMarkReadApiInput(
        /** The saved search ID. */
        val searchId: String,
        val ordinal: Int?
    )

    /**
     * The callback's result type is Unit, so success carries no payload.
     */
    fun markSaveSearchNotificationRead(
        input: SaveSearchNotificationMarkReadApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchNotificationMarkReadApiInput, Unit>
    )

    enum class SaveSearchNotificationApiError(val mErrorCode: Int) : IGetError<Any?> {
        TOO_MANY_NOTIFICATIONS(1010),
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        AUTH_ERROR(-6);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * Never returns null: a code with no matching entry is logged and reported as
             * SERVER_ERROR, so callers cannot tell it apart from a real -1. The lookup is a linear
             * scan over values().
             */
            fun getErrorByCode(errorCode: Int): SaveSearchNotificationApiError {
                for (errorType in values()) {
                    if (errorCode == errorType.mErrorCode) {
                        return errorType
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    /**
     * Fixes the error type to SaveSearchNotificationApiError, so every call here reports failures
     * through the codes above.
     */
    interface ISaveSearchNotificationApiCallback<V, T> : IApiCallback<V, T, SaveSearchNotificationApiError>

    companion object
}
