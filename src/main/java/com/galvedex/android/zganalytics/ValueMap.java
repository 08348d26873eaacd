package com.galvedex.android.zganalytics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A string-keyed map of event data with typed reads; nested maps come back as ValueMaps.
 */
public class ValueMap implements Map<String, Object> {
    private final Map<String, Object> delegate;

    public ValueMap() {
        delegate = new LinkedHashMap<>();
    }

    /**
     * Wraps (not copies) the given map.
     */
    protected ValueMap(Map<String, Object> map) {
        if (map == null) {
            throw new IllegalArgumentException("Map must not be null.");
        }
        delegate = map;
    }

    public ValueMap putValue(String key, Object value) {
        delegate.put(key, value);
        return this;
    }

    /**
     * The value as text: strings as they are, other values through String.valueOf, null when
     * absent.
     */
    public String getString(String key) {
        Object value = delegate.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return value != null ? String.valueOf(value) : null;
    }

    /**
     * The value as a long: numbers directly, numeric text parsed; otherwise the default.
     */
    public long getLong(String key, long defaultValue) {
        Object value = delegate.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
                // falls through to the default
            }
        }
        return defaultValue;
    }

    /**
     * The nested map under the key, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public ValueMap getValueMap(String key) {
        Object value = delegate.get(key);
        if (value instanceof ValueMap) {
            return (ValueMap) value;
        }
        if (value instanceof Map) {
            return new ValueMap((Map<String, Object>) value);
        }
        return null;
    }

    @Override public int size() { return delegate.size(); }
    @Override public boolean isEmpty() { return delegate.isEmpty(); }
    @Override public boolean containsKey(Object key) { return delegate.containsKey(key); }
    @Override public boolean containsValue(Object value) { return delegate.containsValue(value); }
    @Override public Object get(Object key) { return delegate.get(key); }
    @Override public Object put(String key, Object value) { return delegate.put(key, value); }
    @Override public Object remove(Object key) { return delegate.remove(key); }
    @Override public void putAll(Map<? extends String, ?> map) { delegate.putAll(map); }
    @Override public void clear() { delegate.clear(); }
    @Override public Set<String> keySet() { return delegate.keySet(); }
    @Override public Collection<Object> values() { return delegate.values(); }
    @Override public Set<Entry<String, Object>> entrySet() { return delegate.entrySet(); }
    @Override public boolean equals(Object other) { return other == this || delegate.equals(other); }
    @Override public int hashCode() { return delegate.hashCode(); }
    @Override public String toString() { return delegate.toString(); }
}
