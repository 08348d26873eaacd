package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the CommuteInfo clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class CommuteInfo {
    @Override
    public String toString() {
        return "CommuteInfo{}";
    }
}
