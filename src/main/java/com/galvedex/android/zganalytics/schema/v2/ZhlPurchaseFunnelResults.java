package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the ZhlPurchaseFunnelResults clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class ZhlPurchaseFunnelResults {
    @Override
    public String toString() {
        return "ZhlPurchaseFunnelResults{}";
    }
}
