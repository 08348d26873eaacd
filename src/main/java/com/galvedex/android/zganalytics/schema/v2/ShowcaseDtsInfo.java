package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the ShowcaseDtsInfo clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class ShowcaseDtsInfo {
    @Override
    public String toString() {
        return "ShowcaseDtsInfo{}";
    }
}
