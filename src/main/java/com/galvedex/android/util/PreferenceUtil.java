package com.galvedex.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.emergetools.reaper.ReaperInternal;

import java.util.Date;
import java.util.Set;

import javax.inject.Inject;

/**
 * Static facade over the default SharedPreferences. Keys are string resources resolved through the
 * stored Context, so changing a key string's text orphans values stored under the old text.
 */
@Deprecated
public class PreferenceUtil {

    /**
     * Whatever Context initialize receives is held for the life of the process, so an Activity
     * passed there is never released.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    @Inject
    public PreferenceUtil() {
        ReaperInternal.logMethodEntry(-7499851888862165464L);
    }

    /**
     * Initialize method. This is not on the callable instance,
     * so be smart about calling things before this point.
     * @param ctx A Context instance to use for pulling preferences out.
     */
    public static void initialize(Context ctx) {
        // Must run before any getter or setter. Calling it again replaces the Context for every
        // later call.
        mContext = ctx;
    }

    /**
     * Public static method for setting a boolean preference.
     * @param resId Resource ID for storage key
     * @param value Boolean value to store
     */
    public static void setBoolean(int resId, boolean value) {
        // Unlike most methods here there is no ZAssert. Before initialize, ctx.getString throws
        // NullPointerException.
        setBoolPreferenceWithId(mContext, resId, value);
    }

    /**
     * Instance method for setting a boolean preference.
     * @param resId Resource ID for storage key
     * @param value Boolean value to store
     */
    public void setBooleanFromInstance(int resId, boolean value) {
        // Instance methods only forward to the static ones and share the same static Context.
        setBoolean(resId, value);
    }

    /**
     * Public static method for getting a boolean preference.
     * @param resId Resource ID for storage key
     * @param defaultValue Default boolean value if not previously stored
     * @return boolean
     */
    public static boolean getBoolean(int resId, boolean defaultValue) {
        // No assert here either, so this throws NullPointerException before initialize.
        return getBoolPreferenceWithId(mContext, resId, defaultValue);
    }

    /**
     * Instance method for getting a boolean preference.
     * @param resId Resource ID for storage key
     * @param defaultValue Default boolean value if not previously stored
     * @return boolean
     */
    public boolean getBooleanFromInstance(int resId, boolean defaultValue) {
        return getBoolean(resId, defaultValue);
    }

    /**
     * Public static method for setting a String preference.
     * @param resId Resource ID for storage key
     * @param value String value to store, can be null
     */
    public static void setString(int resId, String value) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        setStringPreferenceWithId(mContext, resId, value);
    }

    /**
     * Public static method for getting a String preference.
     * @param resId Resource ID for storage key
     * @param defaultValue Default String value if not previously stored
     * @return String preference value
     */
    public static String getString(int resId, String defaultValue) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        return getStringPreferenceWithId(mContext, resId, defaultValue);
    }

    /**
     * Instance method for getting a String preference.
     * @param resId Resource ID for storage key
     * @param defaultValue Default String value if not previously stored
     * @return String preference value
     */
    public String getStringFromInstance(int resId, String defaultValue) {
        return getString(resId, defaultValue);
    }

    /**
     * Public static method for setting a int preference.
     * @param resId Resource ID for storage key
     * @param value int value to store
     */
    public static void setInt(int resId, int value) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        setIntPreferenceWithId(mContext, resId, value);
    }

    /**
     * Public static method for getting a int preference.
     * @param resId Resource ID for storage key
     * @param defaultValue Default int value if not previously stored
     * @return int preference value
     */
    public static int getInt(int resId, int defaultValue) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        return getIntPreferenceWithId(mContext, resId, defaultValue);
    }

    /**
     * Public static method for setting a long preference.
     * @param resId Resource ID for storage key
     * @param value long value to store
     */
    public static void setLong(int resId, long value) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        setLongPreferenceWithId(mContext, resId, value);
    }

    /**
     * Public static method for getting a long preference.
     * @param resId Resource ID for storage key
     * @param defaultValue Default long value if not previously stored
     * @return long preference value
     */
    public static long getLong(int resId, long defaultValue) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        return getLongPreferenceWithId(mContext, resId, defaultValue);
    }

    /**
     * Long preference stored under the key text itself rather than a key string resource.
     */
    public static long getLong(String key, long defaultValue) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        return PreferenceManager.getDefaultSharedPreferences(mContext).getLong(key, defaultValue);
    }

    /**
     * Stores a long preference under the key text itself rather than a key string resource.
     */
    public static void setLong(String key, long value) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putLong(key, value).apply();
    }

    /** Key of the flag set once the renter hub was opened from the applications upsell. */
    public static final String PREF_APPLICATIONS_UPSELL_RENTER_HUB_TAB_PRESSED = "pref_applications_upsell_renter_hub_tab_pressed";

    /**
     * Stores a boolean preference under the key text itself rather than a key string resource.
     */
    public static void setUserBoolean(String key, boolean value) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean(key, value).apply();
    }

    /**
     * Public static method for getting a float preference.
     * @param resId Resource ID for storage key
     * @param defaultValue Default float value if not previously stored
     * @return float preference value
     */
    public static float getFloat(int resId, float defaultValue) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        return getFloatPreferenceWithId(mContext, resId, defaultValue);
    }

    /**
     * Public static method for setting a float preference.
     * @param resId Resource ID for storage key
     * @param value float value to store
     */
    public static void setFloat(int resId, float value) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        setFloatPreferenceWithId(mContext, resId, value);
    }

    /**
     * Stored as epoch milliseconds through the long setter, with a null date stored as 0.
     */
    public static void setDate(int resId, Date date) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        setDatePreferenceWithId(mContext, resId, date);
    }

    /**
     * 0 means unset. A date at the epoch itself, or one written as null, reads back as
     * defaultValue.
     */
    public static Date getDate(int resId, Date defaultValue) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        return getDatePreferenceWithId(mContext, resId, defaultValue);
    }

    /**
     * SharedPreferences forbids modifying the returned set, so copy it before changing it.
     */
    public static Set<String> getStringSet(int resId, Set<String> defaultValue) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        return getStringSetPreferenceWithId(mContext, resId, defaultValue);
    }

    public static void removePrefKey(int resId) {
        ZAssert.assertTrue(mContext != null, "PreferenceUtil.initialize() must be called first!");
        removePrefKey(mContext, resId);
    }

    //region Utility methods for manipulating preferences

    /**
     * Sets a boolean value for a preference by Id. This is a stored preference that outlives the runtime.
     * @param ctx Context which yields access to our preference key string resource.
     * @param id Resource Id (int) for preference key.
     * @param value Boolean value to store
     */
    protected static void setBoolPreferenceWithId( Context ctx, int id, boolean value ) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A following get sees the new value, but a process death right after can lose it.
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.apply();
    }

    /**
     * Gets a boolean value from a stored preference. Uses the preference string ID to read the key.
     * @param ctx Context which yields access to our preference key string resource.
     * @param id Resource Id (int) for preference key.
     * @param defaultValue Default value if preference is not yet stored or was removed.
     * @return boolean The stored boolean value or default passed in.
     */
    protected static boolean getBoolPreferenceWithId( Context ctx, int id, boolean defaultValue ) {
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        // Throws ClassCastException if the key holds a value of another type. The same holds for
        // every typed getter here.
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Sets a String value for a preference by Id. This is a stored preference that outlives the runtime.
     * @param ctx Context which yields access to our preference key string resource.
     * @param id Resource Id (int) for preference key.
     * @param value String value to store
     * @see PreferenceUtil#getStringPreferenceWithId(Context, int, String)
     */
    protected static void setStringPreferenceWithId(Context ctx, int id, String value) {
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        SharedPreferences.Editor editor = prefs.edit();
        // A null value removes the key, so a later get returns the default.
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Gets a String value from a stored preference or a default value if the preference DNE. Uses the preference string ID to read the key.
     * @param ctx Context which yields access to our preference key string resource.
     * @param id Resource Id (int) for preference key.
     * @param defaultValue Default value if preference is not yet stored or was removed. Can be null.
     * @return String The stored String value or default passed in.
     * @see PreferenceUtil#setStringPreferenceWithId(Context, int, String)
     */
    protected static String getStringPreferenceWithId(Context ctx, int id, String defaultValue) {
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        return prefs.getString(key, defaultValue);
    }

    /**
     * Sets a int value for a preference by Id. This is a stored preference that outlives the runtime.
     * @param ctx Context which yields access to our preference key string resource.
     * @param id Resource Id (int) for preference key.
     * @param value int value to store
     * @see PreferenceUtil#getIntPreferenceWithId(Context, int, int)
     */
    protected static void setIntPreferenceWithId(Context ctx, int id, int value) {
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Gets a int value from a stored preference or a default value if the preference DNE. Uses the preference string ID to read the key.
     * @param ctx Context which yields access to our preference key string resource.
     * @param id Resource Id (int) for preference key.
     * @param defaultValue Default value if preference is not yet stored or was removed.
     * @return int The stored int value or default passed in.
     * @see PreferenceUtil#setIntPreferenceWithId(Context, int, int)
     */
    protected static int getIntPreferenceWithId(Context ctx, int id, int defaultValue) {
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        return prefs.getInt(key, defaultValue);
    }

    /**
     * Sets a long value for a preference by Id. This is a stored preference that outlives the runtime.
     * @param ctx Context which yields access to our preference key string resource.
     * @param id Resource Id (int) for preference key.
     * @param value long value to store
     * @see PreferenceUtil#getLongPreferenceWithId(Context, int, long)
     */
    protected static void setLongPreferenceWithId(Context ctx, int id, long value) {
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Gets a long value from a stored preference or a default value if the preference DNE. Uses the preference string ID to read the key.
     * @param ctx Context which yields access to our preference key string resource.
     * @param id Resource Id (int) for preference key.
     * @param defaultValue Default value if preference is not yet stored or was removed.
     * @return The stored long value or default passed in.
     * @see PreferenceUtil#setLongPreferenceWithId(Context, int, long)
     */
    protected static long getLongPreferenceWithId(Context ctx, int id, long defaultValue) {
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        return prefs.getLong(key, defaultValue);
    }

    protected static void setFloatPreferenceWithId(Context ctx, int id, float value) {
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    /**
     * Gets a float value from a stored preference or a default value if the preference DNE. Uses the preference string ID to read the key.
     * @param ctx Context which yields access to our preference key string resource.
     * @param id Resource Id (int) for preference key.
     * @param defaultValue Default value if preference is not yet stored or was removed.
     * @return The stored float value or default passed in.
     */
    protected static float getFloatPreferenceWithId(Context ctx, int id, float defaultValue) {
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        return prefs.getFloat(key, defaultValue);
    }

    protected static void setDatePreferenceWithId(Context ctx, int id, Date date) {
        // The key ends up holding a long, so read it only with getLong or getDate.
        setLongPreferenceWithId(ctx, id, date == null ? 0 : date.getTime());
    }

    protected static Date getDatePreferenceWithId(Context ctx, int id, Date defaultValue) {
        long time = getLongPreferenceWithId(ctx, id, 0);
        return time != 0 ? new Date(time) : defaultValue;
    }

    protected static Set<String> getStringSetPreferenceWithId(Context ctx, int id, Set<String> defaultValue) {
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        return prefs.getStringSet(key, defaultValue);
    }

    protected static void removePrefKey(Context ctx, int id) {
        String key = ctx.getString( id );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( ctx );
        // An editor is opened only when the key exists, so removing an absent key writes nothing.
        if (prefs.contains(key)) {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.remove(key);
            prefsEditor.apply();
        }
    }
}
