/*
 * Fetches the user's saved searches with a GET, meant for blocking use: the supplied RequestFuture
 * acts as both the response and the error listener. The protobuf reply is parsed into an error
 * wrapper whose data holds the list, and a missing wrapper or a nonzero code becomes a
 * ServerException. Errors are converted to a ServerException before delivery, so a caller waiting
 * on the future sees that exception type.
 */
package com.galvedex.android.webservices.volley;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.IllegalFormatException;

public class ListSavedSearchesVolleyRequest extends PXVolleyRequest<SavedSearchList> {
    /**
     * Passed to the parser, which needs a Context to build the list.
     */
    private final Context mContext;

    public ListSavedSearchesVolleyRequest(Context context, boolean reportCount, SyncSavedSearchesType syncSavedSearches,
                                          RequestFuture<SavedSearchList> requestFuture, String channelID, String push) {
        // The future serves as both listener and error listener, so a caller can block on
        // requestFuture.get() for either outcome.
        super(Method.GET, createUrl(reportCount, syncSavedSearches, channelID, push), requestFuture, requestFuture);
        mContext = context;
        mRequestName = "ListSavedSearches";
    }

    @Override
    protected SavedSearchList convertResponse(NetworkResponse response) throws ServerException {
        ZillowError errorObj = null;
        
        InputStream stream = null;
        
        try {
            stream = new ByteArrayInputStream(response.data);
            errorObj = SaveSearchNotificationProtoBufParser.parseSaveSearchListResults(stream, mContext);
            
            if (errorObj == null) {
                // A null wrapper means the reply could not be parsed and is reported with code -1.
                throw new ServerException(-1, "UpdateSavedSearchVolleyRequest: Error parsing results.");
            }
            
            if (errorObj.getErrorCode() != 0)
            {
                String logMessage = String.format("AddSavedSearch FAILURE: code=%d, text=%s", errorObj.getErrorCode(), errorObj.getErrorText());
                ZLog.warn(logMessage);
                ZillowTelemetryUtil.logBreadcrumb(logMessage);

                throw new ServerException(errorObj.getErrorCode(), errorObj.getErrorText());
            }
        } finally {
            StreamUtil.closeQuietly(stream);
        }
        
        // The cast assumes the parser stores a SavedSearchList as the wrapper's data.
        return (SavedSearchList) errorObj.getData();
    }
    
    @Override
    protected void deliverResponse(SavedSearchList response) {
        super.deliverResponse(response);
    }

    @Override
    public void zDeliverError(VolleyError error) {
        // Converting first means the future's ExecutionException carries a ServerException with a
        // code, whatever kind of error Volley reported.
        ServerException exception = getServerExceptionFromVolleyError(error);
        super.zDeliverError(exception);
    }
    
    /**
     * reportCount becomes ic=true or ic=false. syncSavedSearches and push are inserted through
     * their string forms, so null prints as "null". channelID is appended only when non-empty; for
     * example, channel "abc" adds "&channelID=abc". A format failure is logged and returns a null
     * URL.
     */
    static String createUrl(boolean reportCount, SyncSavedSearchesType syncSavedSearches, String channelID, String push) {
        String url = null;
        try {
            String globalParams = ZillowWebServiceClient.getInstance().getGlobalParams();
            url = String.format("%s/web-services/SaveSearchNotification?%s&v=%s&act=list&ic=%s&syncSavedSearch=%s&push=%s&satSize=100x100", 
                    ZillowWebServiceClient.getInstance().getApiHostDomain(),
                    globalParams, 
                    "20", 
                    reportCount ? "true" : "false",
                    syncSavedSearches,
                    push
            );
            
            if(!StringUtil.isEmpty(channelID)) {
                url += String.format("&channelID=%s", channelID);
            }
            
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for SaveSearchNotification List!");
            return null;
        }
        
        return url;
    }
    
}
