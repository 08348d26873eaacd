package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the CmsAnchor clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class CmsAnchor {
    @Override
    public String toString() {
        return "CmsAnchor{}";
    }
}
