package com.galvedex.android.webservices.hdp.propertynote

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * Public interface class responsible for making PropertyNote related calls and handling their responses.
 */
interface PropertyNoteApi {
    interface IPropertyNoteApiCallback<V, T> :
            IApiCallback<V, T, PropertyNoteApiError>

    /**
     * Mixes positive codes 1902 to 1904 with the shared negative codes, so the lookup must compare
     * exact values rather than treat any positive code as success.
     */
    enum class PropertyNoteApiError(val mErrorCode: Int) : IGetError<Any?> {

        // Invalid Action
        INVALID_ACTION(1902),
        // Invalid UserId, TicketId etc.
        INVALID_LOGIN(1903),
        // More than the maximum number of notes
        TOO_MANY_NOTES(1904),
        // -1 reserved for generic application server exceptions
        SERVER_ERROR(-1),
        // -2 reserved for generic timeout errors
        TIMEOUT(-2),
        // -3 reserved for JSON parse errors
        RESPONSE_PARSE_ERROR(-3),
        // (-6 Authentication Error)
        AUTH_ERROR(-6);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * An unlisted code, for example 1901 or -4, is logged and reported as SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): PropertyNoteApiError {
                for (error in values()) {
                    if (code == error.mErrorCode) return error
                }

                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }

    /**
     * Nothing here checks note; an empty or overlong string reaches the call as given.
     */
    data class PropertyNoteAddApiInput(
        val zpid: Int,
        val note: String
    )

    /**
     * Holds only zpid and no note id, so a delete applies to the property's notes as a whole, not
     * to a single note.
     */
    data class PropertyNoteDeleteApiInput(
        val zpid: Int
    )

    data class PropertyNoteListApiInput(
        val zpid: Int
    )

    /**
     * Web API to add note to a property identified by zpid.
     */
    fun addNote(input: PropertyNoteAddApiInput, callback: IPropertyNoteApiCallback<PropertyNoteAddApiInput, String>)

    /**
     * Web API to delete notes of a property identified by zpid.
     */
    fun deleteNote(input: PropertyNoteDeleteApiInput, callback: IPropertyNoteApiCallback<PropertyNoteDeleteApiInput, String>)

    /**
     * Web API to list notes of a property identified by zpid.
     */
    fun listNote(input: PropertyNoteListApiInput, callback: IPropertyNoteApiCallback<PropertyNoteListApiInput, String>)

    companion object
}
