/*
 * Sends a batch of analytics events to the TrackKeystoneEvents endpoint as a POST and tells a
 * weakly held listener whether the server accepted the batch. The constructor rejects an empty
 * guid or a null or empty event list. The guid and optional zuid go into the URL query, while
 * getParams serializes every event's JSON into one form field. The protobuf reply counts as
 * success only when its response code is 0. Both callbacks receive the same list that was passed
 * in, so the caller knows which batch each outcome belongs to.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.analytics.KeystoneEvent;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.TrackKeystoneEventsResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

/**
 * Calls the TrackKeystoneEvents endpoint to send over event data for metrics.
 */
public class TrackKeystoneEventsVolleyRequest extends PXVolleyRequest<Boolean> {
    private List<KeystoneEvent> mKeystoneEvents;
    /**
     * Held weakly so a pending request does not keep the listener alive; if the listener has been
     * collected, the outcome is dropped silently.
     */
    private WeakReference<TrackKeystoneEventsListener> mListener;

    public interface TrackKeystoneEventsListener {
        void onTrackKeystoneRequestSuccess(List<KeystoneEvent> keystoneEvents);
        void onTrackKeystoneRequestFailed(List<KeystoneEvent> keystoneEvents, ServerException exception);
    }

    public TrackKeystoneEventsVolleyRequest(List<KeystoneEvent> keystoneEvents, String guid, String zuid, TrackKeystoneEventsListener listener) {
        // The super call must come first, so createUrl runs before the argument check, and an
        // invalid call throws IllegalArgumentException only after the URL has been built.
        super(Method.POST, createUrl(guid, zuid), null);
        if (StringUtil.isEmpty(guid) || keystoneEvents == null || keystoneEvents.isEmpty()) {
            throw new IllegalArgumentException("Invalid arguments being sent to the volley request.");
        }

        mKeystoneEvents = keystoneEvents;
        mListener = new WeakReference<>(listener);

        mRequestName = "TrackKeystoneEvents";
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        JSONArray jsonArray = new JSONArray();

        if (ZLog.getLogging()) {
            ZLog.debug(String.format(Locale.ENGLISH, "Preparing to send %1$d keystone event(s)", mKeystoneEvents.size()));
        }

        for (KeystoneEvent event : mKeystoneEvents) {
            // When logging is on, getJsonRepresentation is called a second time for the debug line
            // below.
            jsonArray.put(event.getJsonRepresentation());

            if (ZLog.getLogging()) {
                ZLog.debug("Sending Keystone Event: " + event.getJsonRepresentation().toString());
            }
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("events", jsonArray.toString());
        return params;
    }

    @Override
    protected Boolean convertResponse(NetworkResponse response) throws ServerException {
        ByteArrayInputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(response.data);
            TrackKeystoneEventsResult.Result result = TrackKeystoneEventsResult.Result.parseFrom(inputStream);
            int responseCode = result.getResponseCode();

            if (responseCode != 0) {
                throw new ServerException(responseCode, result.getResponseMessage());
            }
        } catch (IOException e) {
            throw new ServerException(-1, e);
        } finally {
            StreamUtil.closeQuietly(inputStream);
        }

        // Reached only when the response code was 0.
        return true;
    }

    @Override
    protected void deliverResponse(Boolean isSuccess) {
        if (mListener != null) {
            TrackKeystoneEventsListener l = mListener.get();
            if (l != null) {
                l.onTrackKeystoneRequestSuccess(mKeystoneEvents);
            }
        }
    }

    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        if (mListener != null) {
            TrackKeystoneEventsListener l = mListener.get();
            if (l != null) {
                // The base helper turns the VolleyError into a ServerException, which is passed to
                // the listener together with the events.
                ServerException ex = getServerExceptionFromVolleyError(error);
                l.onTrackKeystoneRequestFailed(mKeystoneEvents, ex);
            }
        }
    }

    /**
     * Uses the secure host; guid and zuid go in without URL encoding, and uid is left out when
     * zuid is null or empty, e.g. guid g1 with no zuid gives .../TrackKeystoneEvents?<global
     * params>&guid=g1.
     */
    private static String createUrl(String guid, String zuid) {
        StringBuilder builder = new StringBuilder(ZillowWebServiceClient.getInstance().getSecureApiHostDomain());
        builder.append("/web-services/TrackKeystoneEvents?");
        builder.append(ZillowWebServiceClient.getInstance().getGlobalParams());
        builder.append("&");
        builder.append(String.format("guid=%s", guid));

        if (!StringUtil.isEmpty(zuid)) {
            builder.append("&");
            builder.append(String.format("uid=%s", zuid));
        }

        return builder.toString();
    }
}
