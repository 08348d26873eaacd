package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the OmpV2 clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class OmpV2 {
    @Override
    public String toString() {
        return "OmpV2{}";
    }
}
