/*
 * Reduces a property-note list result to the text of a single note, wrapped in an ApiResponse. On
 * a zero response code, only the first note is read, and an empty list still counts as success.
 * Other codes become a PropertyNoteApiError looked up by that code, and an IOException becomes
 * RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi
import com.galvedex.mobile.webservices.PropertyNoteListResults

import java.io.IOException

class PropertyNoteAdapter : IResponseAdapter<PropertyNoteListResults.PropertyNoteList, String,
        PropertyNoteApi.PropertyNoteApiError> {

    override fun adapt(serverResult: PropertyNoteListResults.PropertyNoteList): ApiResponse<String, PropertyNoteApi.PropertyNoteApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                var noteString: String? = null
                // Notes after the first are ignored.
                if (serverResult.getPropertyNoteCount() > 0) {
                    val note: PropertyNoteListResults.PropertyNote = serverResult.getPropertyNote(0)
                    noteString = note.note
                }
                // Having no note and having an empty note both come back as an empty string, so
                // callers never receive null and cannot tell the two cases apart.
                ApiResponse(noteString ?: "")
            } else {
                // The server's message is kept alongside the error mapped from its non-zero code.
                ApiResponse(ApiResponse.Error(PropertyNoteApi.PropertyNoteApiError.getErrorByCode(serverResult.responseCode),
                    200, serverResult.responseMessage, null))
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyNote response: $e")
            ApiResponse(ApiResponse.Error(PropertyNoteApi.PropertyNoteApiError.RESPONSE_PARSE_ERROR, null, null, null))
        }
    }

}
