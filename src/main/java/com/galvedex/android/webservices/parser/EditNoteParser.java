/*
 * Decodes a property note list from a protobuf stream and returns the response message and code
 * with the text of the first note as payload. Read failures become a parsing exception. A non-zero
 * response code is only logged, so callers must check the code on the returned object.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.PropertyNoteListResults;

import java.io.IOException;
import java.io.InputStream;

public class EditNoteParser {

	public static ZillowError parseEditNoteResults(InputStream responseData) throws ResponseParsingException {
		String iOfferURL;
        PropertyNoteListResults.PropertyNoteList propertyNoteList;

        try {
            propertyNoteList = PropertyNoteListResults.PropertyNoteList.parseFrom(responseData);
            // Logging only: parsing goes on, and the code is still returned to the caller.
            if (propertyNoteList.getResponseCode() != 0) {
                ZLog.error("Error parsing Edit Note response: " + propertyNoteList.getResponseMessage());
            }

            ZLog.info("EditNote() apiVer=" + propertyNoteList.getApiVersion());

            // only the first note is used
            iOfferURL = "";
            if (propertyNoteList.getPropertyNoteCount() > 0) {
                iOfferURL = propertyNoteList.getPropertyNote(0).getNote();
            }
        } catch (IOException e) {
            String msg = "Error parsing Edit Note response: ";
            ZLog.error(msg + e.toString());

            // The IOException is kept as the cause.
            throw new ResponseParsingException(msg, e);
        }
        
        ZillowError rv = new ZillowError(
        	propertyNoteList.getResponseMessage(),
        	propertyNoteList.getResponseCode(),
        	false,
        	iOfferURL
        	);
        
        return rv;
	}

}
