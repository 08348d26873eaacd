package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the SrpFooterInfo clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class SrpFooterInfo {
    @Override
    public String toString() {
        return "SrpFooterInfo{}";
    }
}
