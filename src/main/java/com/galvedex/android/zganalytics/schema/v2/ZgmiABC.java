package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the ZgmiABC clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class ZgmiABC {
    @Override
    public String toString() {
        return "ZgmiABC{}";
    }
}
