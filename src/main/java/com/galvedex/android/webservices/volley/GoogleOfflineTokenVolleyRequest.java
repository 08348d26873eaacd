/*
 * Registers a device token or queries its status with a POST whose command and token ride in the
 * URL, then parses the protobuf reply. Every outcome reaches the listener through one callback. On
 * failure it delivers a null result, so the listener must tell errors apart by checking for null.
 * getCommand lets the listener tell which command a result answers.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GoogleOfflineTokenResultsProtoBufParser;
import com.galvedex.android.webservices.parser.GoogleOfflineTokenResultsProtoBufParser.GoogleOfflineTokenResult;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class GoogleOfflineTokenVolleyRequest extends PXVolleyRequest<GoogleOfflineTokenResult> {

    /**
     * Called directly by deliverResponse without a null check, so the listener passed to the
     * constructor must not be null.
     */
    public interface GoogleOfflineTokenListener {
        public void onGoogleOfflineTokenResultAvailable(GoogleOfflineTokenVolleyRequest request, GoogleOfflineTokenResult result);
    }
    
    private GoogleOfflineTokenListener mListener;
    private GoogleOfflineTokenCommand mCommand;
    
    /**
     * Each constant carries the literal value sent as the act query parameter.
     */
    public enum GoogleOfflineTokenCommand {
        REGISTER ("register"),
        STATUS("status");
        
        private String mCommandString;
        private GoogleOfflineTokenCommand(String commandString) {
            this.mCommandString = commandString;
        }
        public String getCommandString() {
            return this.mCommandString;
        }
    }
    
    public GoogleOfflineTokenVolleyRequest(String token, GoogleOfflineTokenCommand act, GoogleOfflineTokenListener listener) {
        super(Method.POST, produceUrl(token, act), null);
        mListener = listener;
        mCommand = act;
        mRequestName = "GetOfflineToken";
    }

    /**
     * Only REGISTER sends the device token. For STATUS, offlineToken stays null, and String.format
     * renders it as the text "null", so the URL reads token=null.
     */
    private static String produceUrl(String deviceToken, GoogleOfflineTokenCommand act) {
        String offlineToken = null;
        if (act == GoogleOfflineTokenCommand.REGISTER) {
            offlineToken = deviceToken;
        }

        return String.format("%s/web-services/GoogleOfflineToken?zws-id=%s&act=%s&token=%s", 
                ZillowWebServiceClient.getInstance().getSecureApiHostDomain(),
                ZillowWebServiceClient.getInstance().getZwsid(),
                act.getCommandString(),
                offlineToken);
    }
    
    @Override
    protected GoogleOfflineTokenResult convertResponse(NetworkResponse response) {
        InputStream stream = null;
        try {
            stream = new ByteArrayInputStream(response.data);
            // The stream is closed in finally whether parsing returns or throws.
            return GoogleOfflineTokenResultsProtoBufParser.parseGoogleOfflineTokenResult(stream);
        } finally {
            StreamUtil.closeQuietly(stream);
        }
    }

    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        // A failed request is reported as a null result through the same listener callback as a
        // success.
        deliverResponse(null);
    }

    @Override
    protected void deliverResponse(GoogleOfflineTokenResult response) {
        mListener.onGoogleOfflineTokenResultAvailable(this, response);
    }

    public GoogleOfflineTokenCommand getCommand() {
        return mCommand;
    }
}
