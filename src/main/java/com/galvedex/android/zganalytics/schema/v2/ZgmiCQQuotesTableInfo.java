package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the ZgmiCQQuotesTableInfo clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class ZgmiCQQuotesTableInfo {
    @Override
    public String toString() {
        return "ZgmiCQQuotesTableInfo{}";
    }
}
