/*
 * Fetches a blog category's RSS feed with a GET, parses the bytes into a BlogEntryList, and
 * reports to an optional listener at start and end. The start callback fires from setRequestQueue,
 * when the request is added to a Volley queue. The end callback gets the parsed list on success or
 * null on error, and cancel detaches the listener so no end callback follows a cancel.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.blog.BlogEntryList;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.RssParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.IllegalFormatException;

public class RetreiveRssVolleyRequest extends PXVolleyRequest<BlogEntryList> {

    public interface RetreiveRssListener {
        void onRetreiveRssStart();
        void onRetreiveRssEnd(BlogEntryList blogEntryList);
    }

    private RetreiveRssListener mListener;

    public RetreiveRssVolleyRequest(String categoryName, RetreiveRssListener listener) {
        super(Method.GET, getBlogCategoryUrl(categoryName), null);
        mListener = listener;
        mRequestName = "RetreiveRss";
    }

    @Override
    protected BlogEntryList convertResponse(NetworkResponse response)
            throws ServerException, Exception {

        InputStream inputStream = null;
        try {
            try {
                inputStream = new ByteArrayInputStream(response.data);
                // Only ResponseParsingException is turned into a ServerException with code -1;
                // other exceptions from parsing propagate as declared.
                return RssParser.parseRss(inputStream);

            } catch (ResponseParsingException e) {
                throw new ServerException(-1, e);
            }

        } finally {
            StreamUtil.closeQuietly(inputStream);
        }

    }

    @Override
    protected void deliverResponse(BlogEntryList blogEntries) {
        if (mListener != null) {
            mListener.onRetreiveRssEnd(blogEntries);
        }
    }

    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        if (mListener != null) {
            // The listener sees an error only as a null list, with no error detail.
            mListener.onRetreiveRssEnd(null);
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        if (mListener != null) {
            mListener.onRetreiveRssStart();
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    public void cancel() {
        super.cancel();
        mListener = null;
    }

    /**
     * Inserts the category as given into a fixed feed URL pattern. It logs and returns null if
     * String.format rejects the format.
     */
    public static String getBlogCategoryUrl(String category) {

        String urlString = null;
        try {
            urlString = String.format("http://blog.example/category/%s/feed/", category);

        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format create URL for Blog.");
        }

        return urlString;
    }
}
