/*
 * Fetches the list of image URLs for one property id and reports start, success and failure, keyed
 * by that id, to an optional listener. convertResponse parses the protobuf body into a list of
 * ImageURL and throws ServerException for a nonzero server code or a parse failure. The parent
 * then passes the list to deliverResponse or the error to zDeliverError. Responses can be cached
 * for an hour through getCacheLifetime.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.GetPropertyImagesProtoBufParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

public class GetImageURLsVolleyRequest extends PXVolleyRequest<List<ImageURL>> {
    public interface GetImageURLsRequestListener {
        void onGetImageURLsRequestStart(int zpid);
        void onGetImageURLsRequestSuccess(int zpid, List<ImageURL> images);
        void onGetImageURLsRequestFailure(int zpid, int error);
    }

    private GetImageURLsRequestListener mListener;

    private int mZpid;

    public GetImageURLsVolleyRequest(int zpid, GetImageURLsRequestListener listener) {
        super(Request.Method.GET, createUrl(zpid), null);
        mZpid = zpid;
        mListener = listener;

        mRequestName = "GetImageURLs";
    }

    @Override
    protected List<ImageURL> convertResponse(NetworkResponse response) throws Exception {
        InputStream inputStream = null;
        List<ImageURL> ret = null;

        try {
            inputStream = new ByteArrayInputStream(response.data);
            ZillowError zillowError = GetPropertyImagesProtoBufParser.parsePropertyImages(inputStream);
            // Code 0 means the data field holds the image list; the unchecked cast below relies on
            // the parser having stored a List of ImageURL there.
            if (zillowError.getErrorCode() != 0) {
                throw new ServerException(zillowError.getErrorCode(), zillowError.getErrorText());
            }
            //noinspection unchecked
            ret = (List<ImageURL>)zillowError.getData();
        } catch (ResponseParsingException e) {
            // A parse failure becomes a ServerException with code -1, so the listener receives it
            // as an error code like any other.
            throw new ServerException(-1, e);
        } finally {
            StreamUtil.closeQuietly(inputStream);
        }

        return ret;
    }

    @Override
    protected void deliverResponse(List<ImageURL> list) {
        if (mListener != null) {
            mListener.onGetImageURLsRequestSuccess(mZpid, list);
        }
    }

    @Override
    public void zDeliverError(VolleyError volleyError) {
        super.zDeliverError(volleyError);

        // The listener receives only the error code, not the exception.
        if (mListener != null) {
            ServerException exception = getServerExceptionFromVolleyError(volleyError);
            mListener.onGetImageURLsRequestFailure(mZpid, exception.getErrorCode());
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        if (mListener != null) {
            // Volley's RequestQueue.add calls setRequestQueue, so the start callback fires when
            // the request is enqueued, before any network work.
            mListener.onGetImageURLsRequestStart(mZpid);
        }

        return super.setRequestQueue(requestQueue);
    }

    private static String createUrl(int zpid) {
        String format = "%s/web-services/PropertyImage?" +
                "%s" +
                "&act=list" +
                "&v=%s" +
                "&zpids=%s" +
                "&high-res=true";
        // The int zpid fills a %s and prints as plain decimal, e.g. 12345; high-res=true is fixed
        // in every URL.
        return String.format(format,
                ZillowWebServiceClient.getInstance().getApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                "0",
                zpid);
    }

    /**
     * 3600 seconds times 1000 gives 3,600,000 ms.
     */
    @Override
    protected long getCacheLifetime() {
        // Cached responses for this request get a lifetime of one hour, in milliseconds.
        return 3600L * 1000L;
    }
}
