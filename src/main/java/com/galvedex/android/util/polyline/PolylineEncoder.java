package com.galvedex.android.util.polyline;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Encodes a {@link Track} in the encoded-polyline format: each point as the signed difference from
 * the previous one, in 1e-5 degrees, written as 5-bit chunks offset by 63.
 */
public class PolylineEncoder {

    /**
     * Returns "encodedPoints" and "encodedLevels". Every point is given the top level
     * (numLevels - 1), so each one is kept at every zoom.
     */
    public static Map<String, String> createEncodings(Track track, int numLevels, int zoomFactor) {
        StringBuilder encodedPoints = new StringBuilder();
        StringBuilder encodedLevels = new StringBuilder();
        List<Trackpoint> trackpoints = track.getTrackpoints();

        long previousLat = 0;
        long previousLon = 0;
        for (Trackpoint trackpoint : trackpoints) {
            long lat = Math.round(trackpoint.getLatitude() * 1e5);
            long lon = Math.round(trackpoint.getLongitude() * 1e5);
            encodeSignedNumber(lat - previousLat, encodedPoints);
            encodeSignedNumber(lon - previousLon, encodedPoints);
            encodeNumber(numLevels - 1, encodedLevels);
            previousLat = lat;
            previousLon = lon;
        }

        Map<String, String> encodings = new HashMap<>();
        encodings.put("encodedPoints", encodedPoints.toString());
        encodings.put("encodedLevels", encodedLevels.toString());
        return encodings;
    }

    private static void encodeSignedNumber(long num, StringBuilder out) {
        long sgnNum = num << 1;
        if (num < 0) {
            sgnNum = ~sgnNum;
        }
        encodeNumber(sgnNum, out);
    }

    private static void encodeNumber(long num, StringBuilder out) {
        while (num >= 0x20) {
            out.append((char) ((0x20 | (num & 0x1f)) + 63));
            num >>= 5;
        }
        out.append((char) (num + 63));
    }
}
