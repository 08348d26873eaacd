/*
 * Uploads a bitmap as the JPEG part of a multipart POST to the property image service for one
 * property ID, and turns the protobuf reply into an ImageURL. A weakly held listener is told when
 * the upload starts, which happens when the request is attached to a queue. It is told again of
 * success or failure on delivery, and cleanup runs after either delivery. Because the reference is
 * weak, a listener that is no longer reachable elsewhere is simply skipped.
 */
package com.galvedex.android.webservices.volley;

import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.PropertyImageResults;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class UploadImageVolleyRequest extends MultiPartVolleyRequest<ImageURL> {
    public interface UploadImageRequestListener {
        void onPhotoUploadStart(int zpid);
        void onPhotoUploadSuccess(int zpid, ImageURL imageURL);
        void onPhotoUploadFailure(int zpid);
    }

    /**
     * Held weakly so the request does not keep the listener alive; each callback checks get() for
     * null before calling it.
     */
    private WeakReference<UploadImageRequestListener> mListener;
    private int mZpid;

public UploadImageVolleyRequest(int zpid, Bitmap bitmap, UploadImageRequestListener listener) throws IOException {
	super(Request.Method.POST, createUrl(zpid), null);
    mZpid = zpid;
    mListener = new WeakReference<UploadImageRequestListener>(listener);
    // The bitmap is compressed here in the constructor, so the JPEG bytes are fixed before the
    // request is queued.
    addPart("image", bitmapToByteArray(bitmap), "image/jpeg", "image.jpg");
    mRequestName = "UploadImage";
}

@Override
protected ImageURL convertResponse(NetworkResponse response) throws ServerException {
    InputStream responseStream = null;
    try {
        try {
            responseStream = new ByteArrayInputStream(response.data);
            final PropertyImageResults.PropertyImageResult responseProto = PropertyImageResults.PropertyImageResult.parseFrom(responseStream);
            // Code 0 means success, and the first image in the reply is converted; any other code
            // is logged and thrown with the server's code and message.
            if (responseProto.getResponseCode() == 0) {
                final PropertyImageResults.Image image = responseProto.getImages(0);
                return new ImageURL(image.getImageId(), image.getUrl(), image.getHighResUrl(), image.getIsPrivate(), null, image.getSubject());
            } else {
                ZLog.error("Error in addPrivateImage response: " + responseProto.getResponseMessage());
                throw new ServerException(responseProto.getResponseCode(), responseProto.getResponseMessage());
            }
        } catch (IOException ioe) {
            // Read failures from the protobuf parser are reported with code -1.
            throw new ServerException(-1, ioe);
        }
    } finally {
        StreamUtil.closeQuietly(responseStream);
    }
}

@Override
protected void deliverResponse(ImageURL response) {
	if (mListener.get() != null) {
        mListener.get().onPhotoUploadSuccess(mZpid, response);
    }
    cleanup();
}

@Override
public void zDeliverError(VolleyError error) {
	// The superclass delivery runs before the listener's failure callback.
	super.zDeliverError(error);
    if (mListener.get() != null) {
        mListener.get().onPhotoUploadFailure(mZpid);
    }
    cleanup();
}

@Override
public Request<?> setRequestQueue(RequestQueue requestQueue) {
    // Volley calls setRequestQueue when the request is added to a queue, so onPhotoUploadStart
    // fires here, before any response arrives.
    if (mListener.get() != null) {
        mListener.get().onPhotoUploadStart(mZpid);
    }
    return super.setRequestQueue(requestQueue);
}

private static byte[] bitmapToByteArray(Bitmap bitmap) {
	ByteArrayOutputStream baos = null;
    try {
        baos = new ByteArrayOutputStream();
        // JPEG quality 85 out of 100 sets the trade-off between upload size and image fidelity.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85 /* quality */, baos);
        return baos.toByteArray();
    } finally {
        StreamUtil.closeQuietly(baos);
    }
}

private static String createUrl(int zpid) {
	
	// The version is fixed at "0", and the zpid is formatted with %s in decimal form; for example,
	// 12345 gives zpid=12345.
	return String.format("%s/web-services/PropertyImage?%s&act=add&v=%s&zpid=%s",
			ZillowWebServiceClient.getInstance().getApiHostDomain(), ZillowWebServiceClient.getInstance().getGlobalParams(),
			"0", zpid
	);
}
}
