// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, legacy API; not served): serves the in-app defaults; fetches fail.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Remote Config with no backend: every fetch fails with "not available", so nothing is ever
 * activated and the getters return the defaults set with {@link #setDefaults}, or the static
 * defaults ("", false, 0) for unknown keys.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new TreeMap<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Replaces the in-app defaults; values are kept as their string form. */
    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        if (defaults != null) {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
    }

    /** Fails: the Remote Config backend is not reachable. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forException(new FirebaseRemoteConfigFetchException("Remote Config backend not available"));
    }

    /** Activates the last fetched values; there never are any, so this returns false. */
    public boolean activateFetched() {
        return false;
    }

    /** Keys that start with the prefix (only defaults exist, since nothing is ever activated). */
    public synchronized Set<String> getKeysByPrefix(String prefix) {
        String p = prefix == null ? "" : prefix;
        Set<String> keys = new TreeSet<>();
        for (String key : defaults.keySet()) {
            if (key.startsWith(p)) keys.add(key);
        }
        return keys;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = raw(key);
        return new FirebaseRemoteConfigValue(value == null ? DEFAULT_VALUE_FOR_STRING : value);
    }

    public String getString(String key) {
        String value = raw(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    /** "1", "true", "t", "yes", "y", "on" are true and "0", "false", "f", "no", "n", "off", "" are false (any case); anything else is false. */
    public boolean getBoolean(String key) {
        String value = raw(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        switch (value.toLowerCase(java.util.Locale.ROOT)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }

    /** The value as a long; 0 when absent or not a whole number. */
    public long getLong(String key) {
        String value = raw(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    /** The value as a double; 0 when absent or not a number. */
    public double getDouble(String key) {
        String value = raw(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    private synchronized String raw(String key) {
        return defaults.get(key);
    }
}
