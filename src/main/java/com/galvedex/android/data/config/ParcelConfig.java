/*
 * Serializable tile settings made of an on/off flag, a minimum and maximum zoom and a list of tile
 * server strings. The no-arg constructor keeps the defaults: disabled, zoom 18 to 19 and two
 * servers.
 */
package com.galvedex.android.data.config;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class ParcelConfig implements Serializable {
    private static final long serialVersionUID = 4174968937539778648L;

    private boolean mEnabled = false;
    private int mMinZoom = 18;
    private int mMaxZoom = 19;
    /**
     * Arrays.asList returns a fixed-size list, so add or remove on the default list throws
     * UnsupportedOperationException.
     */
    private List<String> mTileServers = Arrays.asList(
            "https://tile1.maps.example/skittle/parcel?r=0.6&g=0.6&b=0.6&a=0.7&t=0.008&quadkey=",
            "https://tile2.maps.example/skittle/parcel?r=0.6&g=0.6&b=0.6&a=0.7&t=0.008&quadkey="
    );

    public ParcelConfig() { }

    /**
     * Values are stored as given, with no check that minZoom is at most maxZoom or that the list
     * is non-null.
     */
    public ParcelConfig(boolean enabled, int minZoom, int maxZoom, List<String> tileServers) {
        mEnabled = enabled;
        mMinZoom = minZoom;
        mMaxZoom = maxZoom;
        mTileServers = tileServers;
    }

    public boolean isEnabled() { return mEnabled; }

    public int getMinZoom() {
        return mMinZoom;
    }

    public int getMaxZoom() { return mMaxZoom; }

    public List<String> getTileServers() {
        return mTileServers;
    }
}
