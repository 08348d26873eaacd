/*
 * Gives the rest of the app the default SharedPreferences from PreferenceManager behind a type of
 * its own, obtained only through the static factory. Each read, the editor and listener
 * registration are passed through unchanged, so the wrapper holds no state beyond the wrapped
 * instance and adds no caching or checks of its own. Writes go through the Editor that edit()
 * returns, which belongs to the wrapped preferences, so apply and commit behave exactly as in the
 * underlying store.
 */
package com.galvedex.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * The app's default SharedPreferences (the same file PreferenceUtil reads), handed out through
 * one place. Every call goes to the wrapped preferences.
 */
public class SharedPreferencesWrapper implements SharedPreferences {

    private final SharedPreferences mPreferences;

    /**
     * Private, so every instance comes from getDefaultSharedPreferences.
     */
    private SharedPreferencesWrapper(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * Each call builds a new wrapper, but every wrapper for the same context reads and writes the
     * same default preferences file, so a change made through one shows in the others.
     */
    public static SharedPreferencesWrapper getDefaultSharedPreferences(Context context) {
        return new SharedPreferencesWrapper(PreferenceManager.getDefaultSharedPreferences(context));
    }

    @Override
    public Map<String, ?> getAll() {
        return mPreferences.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return mPreferences.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return mPreferences.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return mPreferences.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    @Override
    public Editor edit() {
        // The editor is not wrapped, so its writes bypass this class; listeners registered here
        // still hear them, because registration also goes to the wrapped preferences.
        return mPreferences.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Removal only matches when given the same listener object that was registered.
        mPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
