/*
 * Static helpers for building web service query strings. They join ids or list items with commas,
 * put filter values into a parameter map while skipping zero, empty or null values, URL-encode and
 * decode UTF-8 text, render a map as "&key=value" pairs, and take the host from a URI or drop one
 * parameter from it. They hold no state, so call order does not matter.
 */
package com.galvedex.android.webservices.urlutil;

import android.net.Uri;

import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlUtil
{
    /**
     * Joins with commas and no spaces, e.g. {12, 34} gives "12,34"; a null or empty array gives
     * "".
     */
    public static String zpidArrayToString( Integer[] zpids )
    {
        final StringBuilder arrayString = new StringBuilder();

        if ( zpids != null && zpids.length != 0 )
        {
            arrayString.append( zpids[ 0 ] );
            for ( int i = 1; i < zpids.length; ++i )
            {
                arrayString.append( "," );
                arrayString.append( zpids[ i ] );
            }
        }

        return arrayString.toString();
    }

    public static Integer[] zpidListStringToArray( List<String> zpidListString )
    {
        final Integer[] intList = new Integer[ zpidListString.size() ];

        for ( int i = 0; i < zpidListString.size(); ++i )
        {
            intList[ i ] = Integer.parseInt( zpidListString.get( i ) );
        }

        return intList;
    }

    public static void appendIntegerFilterParam( HashMap<String, String> param, String key, int value, boolean allowZeroValue )
    {
        // Zero counts as "not set" unless allowZeroValue is true, e.g. value 0 with false leaves
        // the map unchanged, while 5 stores "5".
        if( value != 0 || allowZeroValue )
        {
            param.put( key, "" + value );
        }
    }

    public static void appendFloatFilterParam( HashMap<String, String> param, String key, float value, boolean allowZeroValue )
    {
        if( value != 0 || allowZeroValue )
        {
            param.put( key, "" + value );
        }
    }

    public static void appendBooleanFilterParam( HashMap<String, String> param, String key, boolean value )
    {
        // A boolean has no unset value, so the key is always written and overwrites any earlier
        // value.
        param.put( key, value ? "true" : "false" );
    }

    public static void appendStringFilterParam( HashMap<String, String> param, String key, String value, boolean encode )
    {
        if( value != null && value.length() != 0 )
        {
            // Only the encoded path trims, so with encode false any surrounding spaces reach the
            // map unchanged.
            param.put( key, encode ? urlEncode( value.trim() ) : value );
        }
    }

    public static String urlEncode( String val )
    {
        String rval = val;

        // Empty input, as judged by StringUtil.isEmpty, is returned as given; otherwise spaces
        // become "+" and reserved characters become %XX escapes, e.g. "a b&c" gives "a+b%26c".
        if( !StringUtil.isEmpty( val ) )
        {
            try
            {
                rval = URLEncoder.encode( val, "UTF-8" );
            }
            catch( UnsupportedEncodingException e )
            {
                rval = null;
                ZLog.error( "Unsupported encoding exception: " + e );
            }
        }

        return rval;
    }

    public static String urlDecode( String val )
    {
        String rval = val;

        if( !StringUtil.isEmpty( val ) )
        {
            try
            {
                rval = URLDecoder.decode( val, "UTF-8" );
            }
            catch( UnsupportedEncodingException e )
            {
                rval = null;
                ZLog.error( "Unsupported decoding exception: " + e );
            }
        }

        return rval;
    }

    public static <E> String listArrayToString( List<E> list )
    {
        final StringBuilder arrayString = new StringBuilder();

        if ( list != null && list.size() != 0 )
        {
            arrayString.append( list.get( 0 ) );
            for ( int i = 1; i < list.size(); ++i )
            {
                arrayString.append( "," );
                arrayString.append( list.get( i ) );
            }
        }

        return arrayString.toString();
    }

    public static String parameterMapToString( HashMap<String, String> params )
    {
        final StringBuilder arrayString = new StringBuilder();

        for (Map.Entry<String, String> param : params.entrySet())
        {
            // Each entry starts with "&" so the result can follow an existing query. Order follows
            // HashMap iteration, and keys and values are written without encoding; an empty map
            // gives "".
            arrayString.append( String.format("&%s=%s", param.getKey(), param.getValue()) );
        }

        return arrayString.toString();
    }

    public static String getHostFromUri(String uriStr) {
        String host = null;

        try {
            // Gives null when the string is not a valid URI, and also when it parses but has no
            // host, as with a relative path.
            URI uri = new URI(uriStr);
            host = uri.getHost();
        } catch (URISyntaxException e) {
            ZLog.error("Invalid URI: " + e);
        }

        return host;
    }

    public static Uri removeQueryFromUri(Uri uri, String key) {
        String query = uri.getEncodedQuery();
        Uri.Builder builder = uri.buildUpon();

        if (StringUtil.isEmpty(query) || StringUtil.isEmpty(key)) {
            return uri;
        }

        Set<String> keyNames = uri.getQueryParameterNames();

        // If the key is absent, buildUpon is built unchanged, giving an equal Uri. Otherwise the
        // query is cleared and each other key is appended again with all its values, e.g.
        // "?a=1&b=2&a=3" minus "b" gives "?a=1&a=3".
        if (keyNames.contains(key)) {
            builder.clearQuery();

            for (String keyName : keyNames) {
                if (!keyName.equals(key)) {
                    List<String> values = uri.getQueryParameters(keyName);

                    for (String value : values) {
                        builder.appendQueryParameter(keyName, value);
                    }
                }
            }
        }

        return builder.build();
    }
}
