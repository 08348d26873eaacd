package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the FeedbackInfo clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class FeedbackInfo {
    @Override
    public String toString() {
        return "FeedbackInfo{}";
    }
}
