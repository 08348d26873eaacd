/*
 * Assembles a multipart/form-data request body in memory for subclasses that upload binary parts.
 * Each instance gets a random UUID boundary, and each addPart call appends one boundary-delimited
 * part to a byte buffer. getBody then appends the closing delimiter and returns the accumulated
 * bytes, so every addPart call must come before Volley reads the body. getBodyContentType
 * advertises the same boundary, so the header and the body stay in step. Cancelling closes the
 * buffer stream.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

public abstract class MultiPartVolleyRequest<T> extends PXVolleyRequest<T> {
    /**
     * The leading space lets this follow the disposition's trailing semicolon: name="photo";
     * filename="a.jpg".
     */
    private static String FILE_NAME_FORMAT = " filename=\"%s\"";
    private static String CONTENT_DISPOSITION_FORMAT = "Content-Disposition: form-data; name=\"%s\";";
    private static String CONTENT_TYPE_FORMAT = "Content-Type: %s";
    private static String MULTIPART_REQUEST_MIME_TYPE_FORMAT = "multipart/form-data; boundary=%s";

    private static String ENCODING_FORMAT = "Content-Transfer-Encoding: binary";
    /**
     * Holds all parts written so far; it lives in memory until getBody copies it out.
     */
    private MultiPartRequestOutputStream mBody;
    /**
     * Random per request, so two requests never share a delimiter string. The same value must
     * appear in both the content type and the body.
     */
    private String mBoundary;

    public MultiPartVolleyRequest(int method, String url, Response.Listener<T> listener) {
        this(method, url, listener, null);
    }

    public MultiPartVolleyRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        mResponseListener = listener;
        mBoundary = generateBoundary();

        mBody = new MultiPartRequestOutputStream(new ByteArrayOutputStream());
        ZLog.info("Creating volley request for: " + url);
    }

    /**
     * Writes one part as the delimiter line, Content-Disposition, Content-Type, a
     * transfer-encoding line, a blank line, the raw bytes and a CRLF. The CRLF separates this part
     * from the next delimiter.
     */
    protected void addPart(String bodyPartName, byte[] data, String contentType, String fileName) throws IOException {
        mBody.writeBytes("--" + mBoundary + "\r\n");
        mBody.writeBytes(getContentDispositionHeader(bodyPartName, fileName) + "\r\n");
        mBody.writeBytes(String.format(CONTENT_TYPE_FORMAT, contentType) + "\r\n");
        mBody.writeBytes(ENCODING_FORMAT + "\r\n\r\n");
        mBody.write(data);
        mBody.writeBytes("\r\n");
    }

    public String getBodyContentType() {
        return String.format(MULTIPART_REQUEST_MIME_TYPE_FORMAT, mBoundary);
    }

    /**
     * Appends the final "--boundary--" terminator before copying the buffer. IOException is
     * wrapped unchecked because this signature allows only AuthFailureError.
     */
    public byte[] getBody() throws AuthFailureError {
        try {
            mBody.writeBytes("--" + mBoundary + "--\r\n");
            return mBody.toByteArray();
        } catch (IOException e) {
            ZLog.error(e);
            throw new RuntimeException("Unable to prepare request body", e);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        cleanup();
    }

    protected void cleanup() {
        StreamUtil.closeQuietly(mBody);
    }

    /**
     * An empty or null filename leaves only the name attribute, as for a plain form field.
     */
    private String getContentDispositionHeader(String bodyPartName, String filename) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(CONTENT_DISPOSITION_FORMAT, bodyPartName));
        if (!StringUtil.isEmpty(filename)) {
            sb.append(String.format(FILE_NAME_FORMAT, filename));
        }
        return sb.toString();
    }

    /**
     * Keeps a typed reference to the underlying byte buffer so its contents can be read back after
     * DataOutputStream writes.
     */
    private class MultiPartRequestOutputStream extends DataOutputStream {
        private ByteArrayOutputStream byteArrayOutputStream;

        public MultiPartRequestOutputStream(ByteArrayOutputStream stream) {
            super(stream);
            byteArrayOutputStream = stream;
        }

        public byte[] toByteArray() {
            return byteArrayOutputStream.toByteArray();
        }
    }

    private String generateBoundary() {
        return UUID.randomUUID().toString();
    }
}
