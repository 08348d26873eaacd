package com.galvedex.android.data;

import java.io.Serializable;

/**
 * One collection of homes offered for a search region: the key the collection's homes are asked
 * for by, and the name shown on its tile.
 */
public class CollectionDataInfo implements Serializable {

    private final String mKey;
    private final String mName;

    public CollectionDataInfo(String key, String name) {
        mKey = key;
        mName = name;
    }

    public String getKey() {
        return mKey;
    }

    public String getName() {
        return mName;
    }
}
