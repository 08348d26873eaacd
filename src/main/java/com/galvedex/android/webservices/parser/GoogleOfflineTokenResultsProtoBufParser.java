/*
 * Decodes an offline token check response into a result holding the response code, the message and
 * a flag for whether the server reported the state as valid. A read failure returns null instead
 * of throwing. A non-zero response code still returns the filled result after logging, so callers
 * must check for null first and then the code.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.GoogleOfflineTokenInfo;

import java.io.IOException;
import java.io.InputStream;

public class GoogleOfflineTokenResultsProtoBufParser {
    
    /**
     * The payload passed to the parent is always null, and the validity flag is the only extra
     * data.
     */
    public static class GoogleOfflineTokenResult extends ZillowError
    {
        private boolean mValidState;
        
        public GoogleOfflineTokenResult(int code, String msg, boolean validState)
        {
            super(msg, code, false, null);
            mValidState = validState;
        }

        public boolean isStateValid() {
            return mValidState;
        }
        
    }
    
    public static GoogleOfflineTokenResult parseGoogleOfflineTokenResult(InputStream responseData) {
        GoogleOfflineTokenResult rv = null;
        GoogleOfflineTokenInfo.Result mobileGoogleOfflineTokenResult;

        try {
            mobileGoogleOfflineTokenResult = GoogleOfflineTokenInfo.Result.parseFrom(responseData);

            // Built before the code check so that the error path can return the same filled
            // object.
            rv = new GoogleOfflineTokenResult(
                            mobileGoogleOfflineTokenResult.getResponseCode(), 
                            mobileGoogleOfflineTokenResult.getResponseMessage(),
                            mobileGoogleOfflineTokenResult.getValidState()
                        );
            
            if (mobileGoogleOfflineTokenResult.getResponseCode() != 0) {
                ZLog.error("Error parsing GoogleOfflineTokenResult response: code=" + mobileGoogleOfflineTokenResult.getResponseCode() + ", message=" 
                        + mobileGoogleOfflineTokenResult.getResponseMessage());
                // Returning here only skips the version log; the object is the same one the
                // success path returns.
                return rv;
            }

            ZLog.info("GoogleOfflineToken apiVer=" + mobileGoogleOfflineTokenResult.getApiVersion());
        } catch (IOException e) {
            ZLog.error("Error parsing GoogleOfflineToken response: " + e.toString());
            // Null means the stream could not be read, which is different from a result with a
            // non-zero code.
            return null;
        }

        return rv;
    }
}
