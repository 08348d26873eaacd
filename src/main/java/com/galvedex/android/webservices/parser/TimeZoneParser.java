/*
 * Reads a time zone lookup JSON response from a stream and turns it into a TimeZoneError that
 * holds a status constant and, on success, a time zone id. parseTimeZone reads the whole stream
 * into a string, builds a JSONObject, asks parseResultStatus for the status, and reads
 * "timeZoneId" only when that status is OK. If the body as a whole is not valid JSON, it throws
 * ResponseParsingException. A missing status or id field is only logged, leaving UNKNOWN or a null
 * id.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.TimeZoneError;
import com.galvedex.android.webservices.TimeZoneError.GoogleTimeZoneAPIStatus;
import com.galvedex.android.webservices.exception.ResponseParsingException;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeZoneParser {

    public static TimeZoneError parseTimeZone(InputStream inputStream) throws ResponseParsingException {
        // These defaults are returned unchanged when the stream is null: status UNKNOWN, a null id
        // and no exception.
        GoogleTimeZoneAPIStatus googleAPIResultStatus = GoogleTimeZoneAPIStatus.UNKNOWN;
        String timeZoneId = null;

        if (inputStream != null) {
            try {
                String timeZoneJSON = StreamUtil.readStringFromStream(inputStream);
                JSONObject googleTimeZones = new JSONObject(timeZoneJSON);

                googleAPIResultStatus = parseResultStatus(googleTimeZones);

                // Only an OK status has an id to read; every other status, including UNKNOWN, is
                // logged and gives a null id.
                if (googleAPIResultStatus.equals(GoogleTimeZoneAPIStatus.OK)) {
                    try {
                        timeZoneId = googleTimeZones.getString("timeZoneId");
                    } catch (JSONException e) {
                        // A missing or non-string timeZoneId does not fail the parse: the status
                        // stays OK and the id stays null, so callers must check the id as well as
                        // the status.
                        ZLog.warn("Error parsing for the tag: timeZoneId.  " + e.toString());
                    }
                } else {
                    ZLog.error("Error getting result from Google Time Zone API. Status=" + googleAPIResultStatus.getTag() + " \nDescription=" + googleAPIResultStatus.getDescription());

                }

            } catch (JSONException jsonEx) {
                // Only a body that is not a valid JSON object gets here, because field errors are
                // caught further in; it is rethrown wrapped so callers see a parsing failure
                // rather than a status.
                ZLog.error("Error parsing Google Time Zone API response." + jsonEx.toString());
                throw new ResponseParsingException("Error parsing Google Time Zone API response.", jsonEx);
            }
        }

        return new TimeZoneError(googleAPIResultStatus, timeZoneId);
    }

    /**
     * Maps the "status" string onto a status constant, and an unrecognized string gives UNKNOWN.
     * If the field is missing or not a string, this logs and returns UNKNOWN.
     */
    private static GoogleTimeZoneAPIStatus parseResultStatus(JSONObject googleTimeZones) {
        GoogleTimeZoneAPIStatus status = GoogleTimeZoneAPIStatus.UNKNOWN;

        try {
            String statusCodeJSON = googleTimeZones.getString("status");

            if (GoogleTimeZoneAPIStatus.OK.equals(statusCodeJSON)) {
                status = GoogleTimeZoneAPIStatus.OK;
            } else if (GoogleTimeZoneAPIStatus.ZERO_RESULTS.equals(statusCodeJSON)) {
                status = GoogleTimeZoneAPIStatus.ZERO_RESULTS;
            } else if (GoogleTimeZoneAPIStatus.OVER_QUERY_LIMIT.equals(statusCodeJSON)) {
                status = GoogleTimeZoneAPIStatus.OVER_QUERY_LIMIT;
            } else if (GoogleTimeZoneAPIStatus.REQUEST_DENIED.equals(statusCodeJSON)) {
                status = GoogleTimeZoneAPIStatus.REQUEST_DENIED;
            } else if (GoogleTimeZoneAPIStatus.INVALID_REQUEST.equals(statusCodeJSON)) {
                status = GoogleTimeZoneAPIStatus.INVALID_REQUEST;
            } else {
                status = GoogleTimeZoneAPIStatus.UNKNOWN;
            }
        } catch (JSONException jsonEx) {
            ZLog.error("Error parsing the status code of the request to the Google Time Zone API." + jsonEx.toString());
        }

        return status;
    }
}
