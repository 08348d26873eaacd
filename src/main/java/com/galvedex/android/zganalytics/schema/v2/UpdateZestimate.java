package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the UpdateZestimate clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class UpdateZestimate {
    @Override
    public String toString() {
        return "UpdateZestimate{}";
    }
}
