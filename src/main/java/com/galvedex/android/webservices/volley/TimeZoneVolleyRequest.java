/*
 * Looks up the time zone id for a map point through the Google Time Zone API, using the current
 * time as the timestamp. The URL is built once in the constructor. convertResponse parses the
 * reply, records its status in mResponseCode and keeps the id only for OK or ZERO_RESULTS. Both
 * deliverResponse and zDeliverError report through the same end callback with the recorded status,
 * the id and the caller's extra object, so a listener tells success from failure by the status.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.TimeZoneError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.TimeZoneParser;

import java.io.ByteArrayInputStream;
import java.util.Calendar;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Get time zone information for a point
 */
public class TimeZoneVolleyRequest extends PXVolleyRequest<String> {
    public interface TimeZoneVolleyRequestListener {
        void onTimeZoneVolleyRequestStart();
        /**
         * extra is the object given to the constructor, handed back unchanged so the caller can
         * match a result to its own context.
         */
        void onTimeZoneVolleyRequestEnd(TimeZoneError.GoogleTimeZoneAPIStatus resultStatus,String timeZoneId, final Object extra);
    }

    /**
     * Starts as UNKNOWN, so an error raised before any body was parsed, such as a network failure,
     * is reported with that status.
     */
    private TimeZoneError.GoogleTimeZoneAPIStatus mResponseCode = TimeZoneError.GoogleTimeZoneAPIStatus.UNKNOWN;
    private String mTimeZoneId;
    private final TimeZoneVolleyRequestListener mListener;
    private Object mDataExtra;

    public TimeZoneVolleyRequest(TimeZoneVolleyRequestListener listener, ZGeoPoint point, Object extra) {
        super(Method.GET, createUrl(point), null);
        mListener = listener;
        mDataExtra = extra;
        mRequestName = "TimeZone";
    }

    @Override
    protected String convertResponse(NetworkResponse response) throws ServerException {
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(response.data);
            TimeZoneError result = TimeZoneParser.parseTimeZone(inputStream);

            mResponseCode = result.getResultStatus();
            if (mResponseCode == TimeZoneError.GoogleTimeZoneAPIStatus.OK
                    || mResponseCode == TimeZoneError.GoogleTimeZoneAPIStatus.ZERO_RESULTS) {
                mTimeZoneId = result.getTimeZoneId();
            } else {
                throw new ServerException(1,
                        mResponseCode.getDescription());
            }

        } catch (ResponseParsingException e) {
            throw new ServerException(-1, e);
        }

        return mTimeZoneId;
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        if (mListener != null) {
            mListener.onTimeZoneVolleyRequestStart();
        }

        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(String timeZoneId) {
        if (mListener != null) {
            // Reports the stored mTimeZoneId, the same value convertResponse returned, together
            // with the stored status.
            mListener.onTimeZoneVolleyRequestEnd(mResponseCode, mTimeZoneId,mDataExtra);
        }
    }

    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        if (mListener != null) {
            mListener.onTimeZoneVolleyRequestEnd(mResponseCode ,mTimeZoneId,mDataExtra );
        }
    }

    private static String createUrl(final ZGeoPoint point) {
        String baseUrl = null;
        final String NEW_URL_STRING = "https://maps.googleapis.com/maps/api/timezone/%s?location=%s&timestamp=%s&key=%s";

        // The location argument is the latitude,longitude
        final String coordinateFormat = "%f,%f";
        // Locale.US keeps a dot as the decimal separator, and %f gives six decimals, e.g. 47.6 and
        // -122.3 become 47.600000,-122.300000.
        String coordinate = String.format(Locale.US, coordinateFormat, point.getLatitude(), point.getLongitude());

        // The timestamp argument represents the desired time as seconds since midnight, January 1, 1970 UTC.
        // The current time is used.
        Calendar calendar = Calendar.getInstance();
        // Integer division drops the milliseconds, e.g. 1700000000123 ms becomes 1700000000 s.
        long timeInSeconds = calendar.getTimeInMillis() / 1000L;
        // If formatting fails, the issue is only logged and null is returned as the URL.
        try {
            baseUrl = String.format(NEW_URL_STRING,  "json", coordinate, timeInSeconds,"YOUR_GOOGLE_MAPS_API_KEY");
        } catch (IllegalFormatException e) {
            // Don't throw an error, simply log the issue
            ZLog.error("Illegal string format creating URL for Google Time Zone API.");
        }

        return baseUrl;
    }
}
