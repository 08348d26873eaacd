/*
 * Turns a property-note protobuf reply into an ApiResponse that holds either the note text or a
 * typed error. A null reply gives an ApiResponse with no value and no error detail. A responseCode
 * of zero counts as success, and any other code is mapped to an error through
 * PropertyNoteApiError.getErrorByCode, keeping the server's message.
 */
package com.galvedex.android.webservices.hdp.propertynote

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.mobile.webservices.PropertyNoteListResults

import java.io.IOException

class PropertyNoteAdapter :
    IResponseAdapter<PropertyNoteListResults.PropertyNoteList, String, PropertyNoteApi.PropertyNoteApiError> {

    override fun adapt(response: PropertyNoteListResults.PropertyNoteList?): ApiResponse<String, PropertyNoteApi.PropertyNoteApiError> {
        if (response == null) {
            return ApiResponse(null)
        }

        try {
            return if (response.responseCode == 0) {
                // Only the first note is read, and an empty list gives "". This lets add, delete
                // and list all succeed with a string, so a count of 0 gives "".
                val note = if (response.propertyNoteCount > 0) response.getPropertyNote(0).note else ""
                // A null note also becomes an empty string, so a successful result never carries
                // null.
                ApiResponse(note ?: "")
            } else {
                ApiResponse(
                    ApiResponse.Error(
                        PropertyNoteApi.PropertyNoteApiError.getErrorByCode(response.responseCode),
                        200,
                        response.responseMessage,
                        null
                    )
                )
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyNote response: $e")
            // A parse failure is logged and returned as RESPONSE_PARSE_ERROR, with no message or
            // other detail attached.
            return ApiResponse(
                ApiResponse.Error(
                    PropertyNoteApi.PropertyNoteApiError.RESPONSE_PARSE_ERROR,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
