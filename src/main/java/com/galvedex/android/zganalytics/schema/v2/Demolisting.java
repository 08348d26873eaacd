package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the Demolisting clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class Demolisting {
    @Override
    public String toString() {
        return "Demolisting{}";
    }
}
