/*
 * Describes a userTime analytics event that carries a name, a numeric value and a properties map.
 * The constructor passes the shared fields to BasePayload and stores the rest as map entries
 * through put, and the accessors read those entries back. The Builder checks each value as it is
 * set and checks the required ones again in realBuild, which also replaces missing properties with
 * an empty map.
 */
package com.galvedex.android.zganalytics.integrations;

import com.galvedex.android.zganalytics.internal.Utils;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A payload that records a user timing with a name, a value and optional properties.
 */
@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
public class UserTimePayload extends BasePayload {

    UserTimePayload(String messageId, Date timestamp, Map<String, Object> context,
                    Map<String, Object> integrations, String anonymousId, String userId,
                    String name, Long value, Map<String, Object> properties) {
        super(BasePayload.Type.userTime, messageId, timestamp, context, integrations, anonymousId,
                userId);

        // A null or empty name adds no "name" entry, and a null value adds no "value" entry, so
        // value() then falls back to its default.
        if (!Utils.isNullOrEmpty(name)) {
            put("name", name);
        }
        if (value != null) {
            put("value", value);
        }
        // Properties are stored even when null if this constructor is called directly; through the
        // Builder the map is at least empty.
        put("properties", properties);
    }

    /**
     * The name of the timing event.
     */
    public String name() {
        return getString("name");
    }

    /**
     * The value of the timing event, or -1 if it is absent.
     */
    public Long value() {
        // For example, a payload built without a "value" entry reports -1 here instead of null.
        return getLong("value", -1L);
    }

    @Override
    public String toString() {
        // For example, name "load" and value 250 give UserTimePayload{name="load",value="250"}.
        return "UserTimePayload{" +
                "name=\"" + name() +
                "\",value=\"" + value() +
                "\"}";
    }

    public static class Builder extends BasePayload.Builder {
        private String name;
        private Long value;
        private Map<String, Object> properties;

        @Override
        Builder self() {
            return this;
        }

        public Builder name(String name) {
            // Rejecting a bad name here makes the error surface at the caller's setter call rather
            // than later at build time.
            Utils.assertNotNullOrEmpty(name, "name");
            this.name = name;
            return this;
        }

        public Builder value(Long value) {
            Utils.assertNotNull(value, "value");
            this.value = value;
            return this;
        }

        public Builder properties(Map<String, ?> map) {
            Utils.assertNotNull(map, "properties");
            // The map is copied into an order-keeping LinkedHashMap and wrapped read-only, so
            // later changes to the caller's map do not reach the payload.
            this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            return this;
        }

        protected UserTimePayload realBuild(String messageId, Date timestamp,
                                            Map<String, Object> context, Map<String, Object> integrations,
                                            String anonymousId, String userId) {
            // The checks are repeated because name and value start as null and their setters may
            // never have been called.
            Utils.assertNotNullOrEmpty(name, "name");
            Utils.assertNotNull(value, "value");
            Map<String, Object> properties = this.properties;
            // Replacing a null or empty map with an empty one means a built payload always has a
            // non-null "properties" entry.
            if (Utils.isNullOrEmpty(properties)) {
                properties = Collections.emptyMap();
            }
            return new UserTimePayload(messageId, timestamp, context, integrations, anonymousId,
                    userId, name, value, properties);
        }
    }
}
