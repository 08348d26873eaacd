package com.galvedex.android.zganalytics.integrations;

import com.galvedex.android.zganalytics.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * The fields every payload carries: its type, message id, time, context, integrations and the
 * anonymous and user ids. Subclasses add their own fields to the same map.
 */
public abstract class BasePayload extends ValueMap {

    /** The kinds of payload. */
    public enum Type {
        userTime
    }

    BasePayload(Type type, String messageId, Date timestamp, Map<String, Object> context,
                Map<String, Object> integrations, String anonymousId, String userId) {
        put("type", type);
        put("messageId", messageId);
        put("timestamp", timestamp);
        put("context", context);
        put("integrations", integrations);
        put("anonymousId", anonymousId);
        put("userId", userId);
    }

    /**
     * Builds a payload; a subclass returns itself from self() and makes its payload in realBuild
     * from the common fields.
     */
    public abstract static class Builder {

        abstract Builder self();

        protected abstract BasePayload realBuild(String messageId, Date timestamp, Map<String, Object> context,
                                       Map<String, Object> integrations, String anonymousId, String userId);
    }
}
