/*
 * Supplies parcel tile URLs to a Google Maps tile overlay at zoom 18 and 19 only. getTileUrl
 * encodes the tile as a quadkey with getQuadkey, picks a parcel server from the key's last digit,
 * and joins server prefix, quadkey and a fixed query flag.
 */
package com.galvedex.android.maps.googlev2;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.galvedex.android.data.config.ParcelConfig;
import com.galvedex.android.util.ZLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class GoogleParcelUrlTileProvider extends UrlTileProvider {
    public GoogleParcelUrlTileProvider(int width, int height) {
        super(width, height);
        ReaperInternal.logMethodEntry(-2071472126080413825L);
    }
    @Override
    public URL getTileUrl(int x, int y, int zoom) {
        // Remains null outside the zoom range or on a malformed URL, and a null URL means no tile
        // is drawn here.
        URL url = null;

        if(zoom <= 19 && zoom >= 18) {
            String quadkey = this.getQuadkey(x, y, zoom);
            List<String> parcelTileServers = new ParcelConfig().getTileServers();
            // The last quadkey digit is 0 to 3, so with three servers the digits 0, 1, 2 and 3 go
            // to servers 0, 1, 2 and 0; the server list must not be empty.
            try {
                //pick a tile server from the last digit of the quadkey, modulo the number of servers
                url = new URL(parcelTileServers.get(Character.getNumericValue(quadkey.charAt(quadkey.length()-1)) % parcelTileServers.size()) + quadkey + "&useMapi=true");
                ZLog.debug("Parcel tile url: " + url);
            } catch (MalformedURLException e) {
                ZLog.error(e.getMessage());
            }
        }

        return url;
    }

    private String getQuadkey(int x, int y, int zoom) {
        StringBuilder builder = new StringBuilder();

        for(int level = zoom; level > 0; --level) {
            char digit = '0';
            // Shift binds looser than minus, so this is 1 << (level - 1), which reads the highest
            // bit first.
            int mask = 1 << level - 1;
            if((x & mask) != 0) {
                ++digit;
            }

            if((y & mask) != 0) {
                digit = (char)(digit + 1);
                // The two increments add 2 for a y bit; for x=3, y=1, zoom=2 the digits are '1'
                // then '3', giving "13".
                ++digit;
            }

            builder.append(digit);
        }

        return builder.toString();
    }
}
