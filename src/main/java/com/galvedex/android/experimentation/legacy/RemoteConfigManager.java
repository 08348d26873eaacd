/*
 * Serves feature configuration values from three layers: per-key defaults from the
 * RemoteConfigKeys enum, values fetched from Firebase Remote Config, and local overrides that are
 * parsed from text and saved to a private file. Construction registers the defaults and loads
 * saved overrides. Unless the refresh cycle is negative, it then starts a Handler loop that
 * fetches, activates and reports the fetched keys to telemetry. The typed getters prefer an
 * override over the fetched or default value. Keys flagged to lock on first read keep that first
 * answer in mLockedValues for the rest of this object's life.
 */
package com.galvedex.android.experimentation.legacy;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.galvedex.android.experimentation.legacy.di.RemoteConfigInjector;
import com.galvedex.android.experimentation.legacy.di.RemoteConfigManagerInjector;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Set;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteConfigManager
{
    /**
     * Set once in the constructor; every read, default registration and fetch goes through this
     * single Firebase instance.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Maps a key name to a typed override (Long, Double, Boolean or String, as setOverride parses
     * it). readOverrideInfo replaces it wholesale, and every change is written back to the
     * RemoteConfigOverrides file.
     */
    private HashMap<String, Object> mOverrides = new HashMap<>();
    /**
     * Holds values captured on the first read of keys that lock on first read. It is shared by all
     * three getters, so a key locked by one getter is returned as that same stored object by the
     * others.
     */
    private HashMap<String, Object> mLockedValues = new HashMap<>();

    /**
     * When this is null, override file reads and writes fall back to a file named
     * RemoteConfigOverrides in the process working directory.
     */
    private Context mContext = null;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs
     * this manager, and the refresh loop runs there.
     */
    private Handler mHandler = new Handler();

    /**
     * Main constructor with an option called refreshCycleInMs - this is "Remote Config Refresh Time" that is typically set to 1 hour.
     * A negative value disables fetching.
     */
    private RemoteConfigManager(Context context, int refreshCycleInMs)
    {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        mContext = context;

        // Defaults are registered before anything can read, so the getters return the enum
        // defaults until the first fetch is activated.
        initializeDefaults();
        // Saved overrides are loaded before the first fetch is posted; a missing file only logs a
        // warning and leaves mOverrides empty.
        readOverrideInfo();

        // Only negative values disable fetching; zero still starts the loop, and each repost then
        // happens with no delay.
        if (refreshCycleInMs >= 0)
        {
            //Fetch now and then again after every refresh cycle.
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // A cache expiration of 0 seconds asks Firebase for fresh values instead of
                    // serving cached ones.
                    mFirebaseRemoteConfig.fetch(0).
                        addOnCompleteListener(new OnCompleteListener<Void>()
                        {
                            @Override
                            public void onComplete(Task<Void> task)
                            {
                                if (task.isSuccessful())
                                {
                                    // Fetched values become visible to the getters only after
                                    // activation, and keys that are already locked keep their
                                    // first value anyway.
                                    mFirebaseRemoteConfig.activateFetched();
                                    ZLog.verbose("REMOTE: successfully fetched configuration");

                                    //Log remote params now.
                                    Set<String> set = mFirebaseRemoteConfig.getKeysByPrefix("");
                                    // Builds one string such as rc_a:1 , rc_b:x , with a trailing
                                    // separator, covering every key because the empty prefix
                                    // matches all keys.
                                    StringBuilder sb = new StringBuilder();
                                    for (String s : set)
                                    {
                                        String tmpKey = "rc_" + s;
                                        String val = mFirebaseRemoteConfig.getValue(s).asString();
                                        sb.append(tmpKey).append(":").append(val).append(" , ");
                                    }
                                    // Uses the constructor's context argument, captured by the
                                    // anonymous class, rather than mContext.
                                    RemoteConfigManagerInjector.get(context).telemetry()
                                            .addKeyValueGlobalAttribute("remote-config", sb.toString());
                                }
                                else
                                {
                                    ZLog.warn("REMOTE: FAILED to fetch configuration: " + task.getException());
                                }
                            }
                        });

                    // Reposts this same Runnable right after the fetch starts, not after it
                    // completes, so cycles are timed from each fetch start; with 3600000 ms the
                    // next fetch begins one hour later.
                    mHandler.postDelayed(this, refreshCycleInMs);
                }
            });
        }

        // Reports the enum defaults, not fetched values, once per construction, using the same rc_
        // key prefix as the fetch telemetry.
        HashMap<String, Object> params = new HashMap<>();

        for (RemoteConfigKeys rcParam : RemoteConfigKeys.values())
        {
            params.put("rc_" + rcParam.getKeyName(), rcParam.getDefaultValue());
        }

        //Lets track what we think our defaults are.
        ZillowTelemetryUtil.logEvent("AndroidAppRCParams", params, false);
    }

    @Inject
    public RemoteConfigManager(Application application)
    {
        // 3600000 ms is 60 × 60 × 1000, one hour between fetches.
        this(application,3600000 /* 1 hour */);
    }

    private void initializeDefaults()
    {
        HashMap<String, Object> defaultValues = new HashMap<>();
        for (RemoteConfigKeys rcKey : RemoteConfigKeys.values())
        {
            String key = rcKey.getKeyName();
            Object val = rcKey.getDefaultValue();

            // Defaults must be Boolean, Double, String or Long
            boolean isValidType = val instanceof Boolean ||
                    val instanceof Double ||
                    val instanceof String ||
                    val instanceof Long;

            // The first default of any other type aborts the loop, so setDefaults never runs. For
            // example, an Integer default throws IllegalArgumentException out of the constructor.
            if (isValidType)
            {
                defaultValues.put(key, val);
            }
            else
            {
                throw new IllegalArgumentException(
                        String.format(
                                "Expected argument for key %s to be Boolean, Double, String or Long, was %s",
                                key,
                                val.getClass().getName()));
            }
        }

        mFirebaseRemoteConfig.setDefaults(defaultValues);
    }

    public static RemoteConfigManager getInstance()
    {
        // Returns whatever instance RemoteConfigInjector holds; this class itself does not prevent
        // other instances from being built through the public constructor.
        return RemoteConfigInjector.get();
    }

    private void writeOverrideInfo()
    {
        ObjectOutputStream oos;
        try
        {
            FileOutputStream fos;
            if (mContext != null)
            {
                // Mode 0 is Context.MODE_PRIVATE, and opening for output truncates the file, so
                // each write replaces the whole saved map.
                fos = mContext.openFileOutput("RemoteConfigOverrides", 0);
            }
            else
            {
                // no context, fall back to a file in the working directory
                fos = new FileOutputStream("RemoteConfigOverrides");
            }

            oos = new ObjectOutputStream(fos);
        }
        catch (FileNotFoundException e)
        {
            ZLog.error("FAILED to open output file RemoteConfigOverrides");
            // Open failures are only logged, so the in-memory change still takes effect but will
            // not be found by the next readOverrideInfo.
            return;
        }
        catch (IOException e)
        {
            ZLog.error("FAILED to open output file RemoteConfigOverrides: " + e);
            return;
        }

        try
        {
            // Writes the whole HashMap with Java serialization; readOverrideInfo reads it back
            // with the same Long, Double, Boolean and String value types.
            oos.writeObject(this.mOverrides);
        }
        catch (IOException e)
        {
            ZLog.error("FAILED to write output: " + e);
        }
        finally
        {
            StreamUtil.closeQuietly(oos);
        }
    }

    /**
     * Public so callers can reload from disk. A successful read replaces the in-memory override
     * map entirely.
     */
    public void readOverrideInfo()
    {
        ObjectInputStream ois;
        FileInputStream fis = null;
        try
        {
            if (mContext != null)
            {
                fis = mContext.openFileInput("RemoteConfigOverrides");
            }
            else
            {
                // no context, fall back to a file in the working directory
                fis = new FileInputStream("RemoteConfigOverrides");
            }

            ois = new ObjectInputStream(fis);
        }
        catch (FileNotFoundException e)
        {
            ZLog.warn("Could not find file RemoteConfigOverrides");
            return;
        }
        catch (IOException e)
        {
            ZLog.warn("Could not open file RemoteConfigOverrides: " + e);
            StreamUtil.closeQuietly(fis);
            return;
        }

        try
        {
            // Only a successful read reaches this assignment; on any failure mOverrides keeps its
            // previous contents, which is the empty map during construction.
            this.mOverrides = (HashMap<String, Object>)ois.readObject();
        }
        catch (IOException e)
        {
            ZLog.warn("Could not read object: " + e);
        }
        catch (ClassNotFoundException e)
        {
            ZLog.warn("Class not found: " + e);
        }
        finally
        {
            StreamUtil.closeQuietly(ois);
        }
    }

    private String getAssignedString(String key)
    {
        return mFirebaseRemoteConfig.getString(key);
    }

    public String getConfigString(RemoteConfigKeys key)
    {
        final String keyName = key.getKeyName();

        // Any override type is turned into text, so a Long 5 override yields "5" and a Boolean
        // true yields "true".
        String override = this.mOverrides.containsKey(keyName)
                ? this.mOverrides.get(keyName).toString()
                : null;

        String assigned = getAssignedString(keyName);

        if (key.shouldLockOnFirstRead())
        {
            if (!mLockedValues.containsKey(keyName))
            {
                // Text equal to true or false, in any letter case, is stored as a Boolean so a
                // later getConfigBoolean on the same key can cast it; any other text is stored as
                // a String.
                String lockedValue = override != null ? override : assigned;
                if (lockedValue.equalsIgnoreCase("true"))
                {
                    mLockedValues.put(keyName, true);
                }
                else if (lockedValue.equalsIgnoreCase("false"))
                {
                    mLockedValues.put(keyName, false);
                }
                else
                {
                    mLockedValues.put(keyName, lockedValue);
                }
            }
            // Once locked, later overrides and fetched values are ignored for this key. A locked
            // "TRUE" is returned as "true", because the Boolean is printed back.
            return mLockedValues.get(keyName).toString();
        }

        return override != null ? override : assigned;
    }

    public boolean getConfigBoolean(RemoteConfigKeys key)
    {
        String keyName = key.getKeyName();

        // The stored override must be a Boolean, which setOverride produces only from the text
        // true or false.
        Boolean override = this.mOverrides.containsKey(keyName)
                ? (Boolean) this.mOverrides.get(keyName)
                : null;

        boolean assigned = mFirebaseRemoteConfig.getBoolean(keyName);

        if (key.shouldLockOnFirstRead())
        {
            if (!mLockedValues.containsKey(keyName))
            {
                boolean lockedValue = override != null ? override : assigned;
                mLockedValues.put(keyName, lockedValue);
            }

            // The cast expects the key to have been locked as a Boolean, either here or by
            // getConfigString from true/false text.
            return  ((Boolean) mLockedValues.get(keyName));
        }

        return override != null ? override : assigned;
    }

    public long getConfigLong(RemoteConfigKeys key)
    {
        String keyName = key.getKeyName();

        // The stored override must be a Long, which setOverride produces for whole-number text
        // such as "42"; text such as "4.2" becomes a Double instead.
        Long override = this.mOverrides.containsKey(keyName)
                ? (Long) this.mOverrides.get(keyName)
                : null;

        long assigned = mFirebaseRemoteConfig.getLong(keyName);

        if (key.shouldLockOnFirstRead())
        {
            if (!mLockedValues.containsKey(keyName))
            {
                long lockedValue = override != null ? override : assigned;
                mLockedValues.put(keyName, lockedValue);
            }

            // The cast expects the key to have been locked here as a Long, because getConfigString
            // would lock it as a String or Boolean.
            return  ((Long) mLockedValues.get(keyName));
        }

        return override != null ? override : assigned;
    }

    public double getConfigDouble(RemoteConfigKeys key)
    {
        String keyName = key.getKeyName();

        // setOverride stores whole-number text as a Long and other numbers as a Double.
        Number override = this.mOverrides.containsKey(keyName)
                ? (Number) this.mOverrides.get(keyName)
                : null;

        double assigned = mFirebaseRemoteConfig.getDouble(keyName);

        if (key.shouldLockOnFirstRead())
        {
            if (!mLockedValues.containsKey(keyName))
            {
                double lockedValue = override != null ? override.doubleValue() : assigned;
                mLockedValues.put(keyName, lockedValue);
            }

            return ((Number) mLockedValues.get(keyName)).doubleValue();
        }

        return override != null ? override.doubleValue() : assigned;
    }

    /**
     * The parse order decides the stored type: "42" becomes Long 42, "4.2" and "NaN" become
     * Doubles, "TRUE" becomes Boolean true, and "abc" stays a String.
     */
    public void setOverride(String key, String value)
    {
        // try to parse out the value as every different kind of type
        Object val = null;
        try
        {
            val = Long.parseLong(value); // try Long
        }
        catch (NumberFormatException ignore) { }

        if (val == null)
        {

            try
            {
                val = Double.parseDouble(value); // try double
            } catch (NumberFormatException ignore)
            {
            }
        }

        if (val == null)
        {
            if (value.equalsIgnoreCase("true"))
            {
                val = true;
            }

            else if (value.equalsIgnoreCase("false"))
            {
                val = false;
            }
        }

        if (val == null)
        {
            val = value;
        }

        // Replaces any earlier override for the key, then writes the whole map to disk right away.
        this.mOverrides.put(key, val);
        writeOverrideInfo();
    }

    public void removeOverride(String key)
    {
        // Removing a key that was never overridden still rewrites the file, and a key that is
        // already locked keeps its locked value.
        this.mOverrides.remove(key);
        writeOverrideInfo();
    }

    public boolean isOverridden(String key)
    {
        // Checks only the override map, so a locked key can still return a value that differs from
        // its current override.
        return this.mOverrides.containsKey(key);
    }
}
