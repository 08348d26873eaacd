/*
 * Looks up a typed address, optionally biased toward a box around a map point and toward a commute
 * destination, and parses the protobuf reply. The listener hears a start event when the request is
 * queued. It then hears success with the parsed result or failure with an error code, and each
 * event also carries the original address. A reply with a nonzero code is turned into a
 * ServerException, so it reaches the listener as a failure.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser.LocationLookupResult;
import com.galvedex.android.webservices.urlutil.UrlUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.IllegalFormatException;
import java.util.Locale;

public class LocationSearchVolleyRequest extends PXVolleyRequest<LocationLookupResult> {
    
    public interface LocationSearchListener {
        public void onLocationSearchStart(String searchAddress);
        public void onLocationSearchSuccess(LocationLookupResult result, String searchAddress);
        public void onLocationSearchFail(int errorCode, String searchAddress);
    }
    
    private LocationSearchListener mListener;
    /**
     * Kept unencoded so callbacks report the address exactly as the caller passed it.
     */
    private String mSearchAddress;
    
    public LocationSearchVolleyRequest(String address, ZGeoPoint geoPoint, LocationSearchListener listener) {
       // Same as the four-argument form with no commute destination.
       this(address, geoPoint, listener, null);
    }
    
    // If a place to commute to is given, its location is passed into the api call
    public LocationSearchVolleyRequest(String address, ZGeoPoint geoPoint, LocationSearchListener listener, ZPlace placeToCommuteTo) {
        super(Method.GET, createUrl(address, geoPoint, placeToCommuteTo), null);
        mListener = listener;
        mSearchAddress = address;
        mRequestName = "LocationSearch";
    }
    
    /**
     * A nonzero server code is thrown with that code, and a parser failure is wrapped with code
     * -1. The stream is closed in the outer finally on every path.
     */
    @Override
    protected LocationLookupResult convertResponse(NetworkResponse response) throws ServerException, Exception {
        
        InputStream stream = null;
        
        try {
            stream = new ByteArrayInputStream(response.data);
    
            LocationLookupResult result = null;
    
            try {
                result = LocationLookupProtoBufParser.parseLocationLookupResults(stream);
    
                if (result.getErrorCode() != 0) {
                    throw new ServerException(result.getErrorCode(), result.getErrorText());
                }
            } catch (ResponseParsingException e) {
                throw new ServerException(-1, e);
            }
            
            return result;
        } finally {
            StreamUtil.closeQuietly(stream);
        }
    }
    
    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        
        // Fires when Volley's RequestQueue.add attaches the request to the queue, before any
        // network work.
        if (mListener != null) {
            mListener.onLocationSearchStart(mSearchAddress);
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(LocationLookupResult response) {
        
        if (mListener != null) {
            mListener.onLocationSearchSuccess(response, mSearchAddress);
        }
    }
    
    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);

        if (mListener != null) {
            // The Volley error is converted to a ServerException so the listener always receives a
            // numeric code, for example -1 when the parser failed.
            ServerException serverException = getServerExceptionFromVolleyError(error);
            mListener.onLocationSearchFail(serverException.getErrorCode(), mSearchAddress);
          }
    }
    
    public static String createUrl(String address, ZGeoPoint geoPoint, ZPlace placeToCommuteTo) {
        // An empty address yields a null URL instead of a lookup.
        if (StringUtil.isEmpty(address)) {
            return null;
        }
        
        // The address is encoded here, before formatting, so spaces and '&' cannot break the query
        // string.
        address = UrlUtil.urlEncode(address);
        
        String url = null;
        try {
            // legacyHdpParams takes the already-encoded constant from GetZRect2VolleyRequest,
            // which reads the client singleton if that class is not loaded yet.
            url = String.format("%s/web-services/LocationLookup?%s&v=%s&text=%s&satSize=390x260&satZoom=18&svSize=390x260&legacyHdpParams=%s", 
                    ZillowWebServiceClient.getInstance().getApiHostDomain(),
                    ZillowWebServiceClient.getInstance().getGlobalParams(), 
                    "26",
                    address,
                    GetZRect2VolleyRequest.LEGACY_URL_PARAMETERS_ENCODED
            );
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for LocationLookup!");
            return null;
        }
        
        if (geoPoint != null) {
            
            // Half-width of the search box in degrees of latitude and longitude.
            final double scale = 0.4;
            
            double lat = geoPoint.getLatitude();
            double lon = geoPoint.getLongitude();
            // Corners are built by string concatenation, which uses Double.toString and so always
            // writes '.' as the decimal point. A point at 40.5, -75.5 gives corners near
            // 40.1,-75.9 and 40.9,-75.1.
            String southWest = (lat - scale) + "," + (lon - scale);
            String northEast = (lat + scale) + "," + (lon + scale);
            
            try {
                String rectUrl = String.format(Locale.US, "&southWest=%s&northEast=%s", southWest, northEast);
                url += rectUrl;
            } catch (IllegalArgumentException e) {
                ZLog.error("Illegal string format creating location rect for LocationLookup!");
            }
        }
        
        // Both the place and its point must be present; otherwise no commute parameters are added.
        // The mode sent is always driving.
        if (placeToCommuteTo != null && placeToCommuteTo.getZGeoPoint() != null) {
            // Locale.US keeps the decimal point as '.' in the coordinates, whatever the device
            // locale.
            String commuteModeUrl = String.format(Locale.US,
                    "&commutelat=%s&commutelon=%s&commutemode=%s",
                    placeToCommuteTo.getZGeoPoint().getLatitude(),
                    placeToCommuteTo.getZGeoPoint().getLongitude(),
                    HomeSearchFilter.CommuteMode.DRIVING.getMode()
                    );
            url += commuteModeUrl;
        }
        
        return url;
    }
}
