package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the OptimizelyInfo clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class OptimizelyInfo {
    @Override
    public String toString() {
        return "OptimizelyInfo{}";
    }
}
