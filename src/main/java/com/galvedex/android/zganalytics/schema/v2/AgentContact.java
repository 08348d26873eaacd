package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the AgentContact clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class AgentContact {
    @Override
    public String toString() {
        return "AgentContact{}";
    }
}
