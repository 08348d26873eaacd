package com.galvedex.android.util;

import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Utility class to parse mailto Uri
 */
public class ZMailTo {

    /**
     * Header names are stored lower-cased. A later duplicate name replaces an earlier one.
     */
    private HashMap<String, String> mHeaders = new HashMap<>();


    /**
     * Check if a uri is MailTo scheme
     *
     * @param uri uri to check
     * @return whether or not uri is mailto scheme
     */
    public static boolean isMailTo(String uri) {
        return uri != null && uri.startsWith("mailto:");
    }

    /**
     * Parse a mailto uri string and return a new instance of ZMailTo class
     *
     * @param uri mailto uri string
     * @return a new ZMailTo object
     */
    public static ZMailTo parse(String uri) throws IOException {
        Objects.requireNonNull(uri);

        if (!isMailTo(uri)) {
            throw new IOException("Not a mailto scheme");
        }

        // Drops the 7-character "mailto:" prefix, so the address becomes the path and the headers
        // the query.
        Uri schemeSpecificPart = Uri.parse(uri.substring(7));
        ZMailTo params = new ZMailTo();
        String query = schemeSpecificPart.getQuery();

        if (query != null) {
            String[] queries = query.split("&");
            for (String query1 : queries) {
                String[] p = query1.split("=");
                // A segment of just "=" splits to an empty array and is skipped. A name with no
                // "=" maps to null.
                if (p.length != 0) {
                    // Locale.ROOT lets the getters match "To" or "SUBJECT" whatever the device
                    // locale.
                    params.mHeaders.put(Uri.decode(p[0]).toLowerCase(Locale.ROOT), p.length > 1 ? Uri.decode(p[1]) : null);
                }
            }
        }

        String to = schemeSpecificPart.getPath();

        if (to != null) {
            String originalToValue = params.getTo();
            if (originalToValue != null) {
                to = to + ", " + originalToValue;
            }
            params.mHeaders.put("to", to);
        }

        return params;
    }

    public String getTo() {
        return mHeaders.get("to");
    }

    public String getCc() {
        return mHeaders.get("cc");
    }

    public String getBcc() {
        return mHeaders.get("bcc");
    }

    public String getSubject() {
        return mHeaders.get("subject");
    }

    public String getBody() {
        return mHeaders.get("body");
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("mailto:");
        s.append('?');

        // Pairs follow HashMap iteration order, and a trailing "&" follows the last pair.
        for (Map.Entry<String, String> entry : mHeaders.entrySet()) {
            s.append(Uri.encode(entry.getKey()));
            s.append('=');
            s.append(Uri.encode(entry.getValue()));
            s.append('&');
        }

        return s.toString();
    }

    /**
     * Instances come only from parse.
     */
    private ZMailTo() {}

}
