package com.galvedex.android.wear;

import com.galvedex.android.data.HomeInfo;

import java.io.Serializable;

/**
 * A home as the phone sends it to the watch (serialized into a data item asset): the home's data
 * and whether the user has saved it.
 */
public class WearableHomeInfo implements Serializable {
    private final HomeInfo mHome;
    private final boolean mIsFavorite;

    public WearableHomeInfo(HomeInfo home, boolean isFavorite) {
        mHome = home;
        mIsFavorite = isFavorite;
    }
}
