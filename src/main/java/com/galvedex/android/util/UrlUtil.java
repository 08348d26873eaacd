/*
 * Static helpers for query data. They turn id strings into integers, put typed filter values into
 * a caller's name-to-value map, percent-encode and decode text as UTF-8, join lists and maps into
 * comma- or ampersand-separated strings, extract a host, and drop one parameter from an Android
 * Uri. The append helpers write into the caller's map, which parameterMapToString can later
 * flatten into a query fragment.
 */
package com.galvedex.android.util;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlUtil {

    public static Integer[] zpidListStringToArray(List<String> st) {
        // Stays null, not an empty array, when the list is null or empty; a non-numeric entry
        // makes parseInt throw NumberFormatException.
        Integer[] idList = null;
        if (st != null && st.size() > 0) {
            idList = new Integer[st.size()];
            for (int i = 0; i < st.size(); ++i) {
                idList[i] = Integer.parseInt(st.get(i));
            }
        }
        return idList;
    }

    public static void appendIntegerFilterParam(Map<String, String> params, String filterName,
                                                int value, boolean allowZeroValue) {
        // Zero counts as unset unless allowZeroValue is true, so nothing is put and any existing
        // entry under that name is left as it is.
        if (value == 0 && !allowZeroValue) {
            return;
        }
        params.put(filterName, "" + value);
    }

    public static void appendFloatFilterParam(Map<String, String> params, String filterName,
                                                float value, boolean allowZeroValue) {
        if (value == 0.0f && !allowZeroValue) {
            return;
        }
        params.put(filterName, "" + value);
    }

    public static void appendBooleanFilterParam(Map<String, String> params, String filterName,
                                                boolean value) {
        params.put(filterName, value ? "true" : "false");
    }

    public static void appendStringFilterParam(Map<String, String> params, String filterName,
                                               String value, boolean urlEncode) {
        // Null or empty values add nothing; encoding works on the trimmed text, while a value that
        // is not encoded is stored untrimmed.
        if (value == null || value.length() == 0) {
            return;
        }
        if (urlEncode) {
            value = UrlUtil.urlEncode(value.trim());
        }

        params.put(filterName, value);
    }

    public static String urlEncode(String text) {
        // Text that StringUtil.isEmpty accepts is returned unchanged rather than encoded; null is
        // returned if UTF-8 is reported unsupported.
        if (StringUtil.isEmpty(text)) return text;
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ZLog.error("Unsupported encoding exception: " + e);
            return null;
        }
    }

    public static String urlDecode(String text) {
        if (StringUtil.isEmpty(text)) return text;
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ZLog.error("Unsupported decoding exception: " + e);
            return null;
        }
    }

    public static <E> String listArrayToString(List<E> list) {
        if (list == null || list.size() == 0) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            // The first element is appended on its own so that commas fall only between elements,
            // e.g. [1, 2, 3] gives "1,2,3".
            sb.append(list.get(0));
            for (int i = 1; i < list.size(); ++i) {
                sb.append(",");
                sb.append(list.get(i));
            }
            return sb.toString();
        }

    }

    public static String parameterMapToString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, String>> entrySet = params.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            // Every entry, including the first, is prefixed with "&", e.g. {a=1} gives "&a=1".
            // Order follows the map's iteration order, and keys and values are not encoded here.
            sb.append("&");
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());

        }
        return sb.toString();
    }

    // Return the host name of the given URL.
    public static String getHostFromUri(String urlString) {
        if (StringUtil.isEmpty(urlString)) {
            return null;
        }

        String host = null;
        try {
            URI uri = new URI(urlString);
            // getHost itself returns null for a URI without an authority, such as a relative one;
            // a syntax error is logged and also yields null.
            host = uri.getHost();
        } catch (URISyntaxException e) {
            ZLog.error("Invalid URI: " + e);
        }
        return host;
    }

    // Remove the query param from the uri.  E.g.:
    // Remove "?foo=bar&a=b&a=c" for "foo", to get "?a=b&a=c"
    public static Uri removeQueryFromUri(Uri uri, String queryParamToRemove) {
        String query = uri.getEncodedQuery();
        // The builder starts as a copy of the whole uri, so when the parameter is absent the
        // rebuilt Uri matches the original.
        Uri.Builder builder = uri.buildUpon();
        if (!StringUtil.isEmpty(query) && !StringUtil.isEmpty(queryParamToRemove)) {
            Set<String> queryParamNames = uri.getQueryParameterNames();
            if (queryParamNames.contains(queryParamToRemove)) {
                // Drops the whole query, then re-appends every value of each remaining name in
                // order, so repeated names such as a=b&a=c survive.
                builder.clearQuery();
                for (String name : uri.getQueryParameterNames()) {
                    if (!name.equals(queryParamToRemove)) {
                        List<String> parameters = uri.getQueryParameters(name);
                        for (String param : parameters) {
                            builder.appendQueryParameter(name, param);
                        }
                    }
                }
            }
            uri = builder.build();
        }
        return uri;
    }

}
