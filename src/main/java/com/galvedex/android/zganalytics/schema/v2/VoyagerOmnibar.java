package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the VoyagerOmnibar clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class VoyagerOmnibar {
    @Override
    public String toString() {
        return "VoyagerOmnibar{}";
    }
}
