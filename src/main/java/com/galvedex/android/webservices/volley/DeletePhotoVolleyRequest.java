/*
 * Sends a request that deletes one property image by id and reports each stage to an optional
 * listener. The listener hears of the start when the request gets a queue, of success when the
 * parsed response has code 0, and of failure, with an error code, otherwise. The response is
 * parsed as a protobuf image result. A nonzero code or a read error becomes a ServerException.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.PropertyImageResults;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DeletePhotoVolleyRequest extends PXVolleyRequest<Boolean> {
    public interface DeletePhotoRequestListener {
        void onDeletePhotoRequestStart(final DeletePhotoVolleyRequest request, final String propertyImageId);
        void onDeletePhotoRequestSuccess(final String propertyImageId);
        void onDeletePhotoFailure(final String propertyImageId, final int error);
    }

    private String mImageId;
    private DeletePhotoRequestListener mListener;

    public DeletePhotoVolleyRequest(final String imageId, final DeletePhotoRequestListener listener) {
        // The third argument is null, so results reach the caller only through mListener in the
        // overrides below.
        super(com.android.volley.Request.Method.GET, createUrl(imageId), null);
        mImageId = imageId;
        mListener = listener;

        mRequestName = "DeletePhoto";
    }

    @Override
    protected Boolean convertResponse(final NetworkResponse response) throws Exception {
        InputStream inputStream = null;

        try {
            inputStream = new ByteArrayInputStream(response.data);
            final PropertyImageResults.PropertyImageResult propertyImageResult = PropertyImageResults.PropertyImageResult.parseFrom(inputStream);
            // Code 0 means the delete succeeded; any other code is thrown with the server's
            // message. The Boolean result carries no data beyond success.
            if( propertyImageResult.getResponseCode() != 0 )
            {
                throw new ServerException(propertyImageResult.getResponseCode(), propertyImageResult.getResponseMessage());
            }
        }
        catch( IOException ioEx )
        {
            // -1 marks a read or parse failure, as opposed to a code sent by the server.
            throw new ServerException(-1, ioEx);
        }
        finally
        {
            StreamUtil.closeQuietly(inputStream);
        }

        return true;
    }

    @Override
    public Request<?> setRequestQueue(final RequestQueue requestQueue) {
        // Volley's RequestQueue.add calls setRequestQueue, so the start callback fires at enqueue
        // time, before any network work, and receives this request object.
        if (mListener != null) {
            mListener.onDeletePhotoRequestStart(this, mImageId);
        }

        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(final Boolean aBoolean) {
        if (mListener != null) {
            mListener.onDeletePhotoRequestSuccess(mImageId);
        }
    }

    @Override
    public void zDeliverError(final VolleyError volleyError) {
        // The parent handles the error first; the listener then gets only the numeric code, not
        // the exception.
        super.zDeliverError(volleyError);

        if (mListener != null) {
            ServerException exception = getServerExceptionFromVolleyError(volleyError);
            mListener.onDeletePhotoFailure(mImageId, exception.getErrorCode());
        }
    }

    public static String createUrl(final String imageId) {
        String format = "%s/web-services/PropertyImage?" +
                "%s" +
                "&act=del" +
                "&v=%s" +
                "&iid=%s";
        // Uses version "0"; the image id goes in as given, without URL encoding.
        return String.format(format,
                ZillowWebServiceClient.getInstance().getApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                "0",
                imageId);
    }
}
