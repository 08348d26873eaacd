/*
 * Stores one release and one debug key string per external service as enum constants, and returns
 * the one matching a debug flag. Enum constants are single shared instances, so setApiKey changes
 * the value that every ApiKeyManager and every caller sees, and keys must be set before they are
 * read. The manager itself holds only the flag chosen at construction and forwards each lookup to
 * the constant.
 */
package com.galvedex.android.ui.base.util;

public class ApiKeyManager
{

public enum ApiId
{
    GOOGLE_STREET_VIEW_IMAGE_API_KEY("YOUR_GOOGLE_STREET_VIEW_IMAGE_API_KEY"),
    URBANAIRSHIP_DEVELOPMENT_KEY(),
    URBANAIRSHIP_DEVELOPMENT_SECRET(),
    URBANAIRSHIP_PRODUCTION_KEY(),
    URBANAIRSHIP_PRODUCTION_SECRET(),
    URBANAIRSHIP_GCMSENDER("YOUR_GCM_SENDER_ID"),
    FACEBOOK_APP_ID("YOUR_FACEBOOK_APP_ID"),
    FACEBOOK_TEST_APP_ID("YOUR_FACEBOOK_TEST_APP_ID"),
    GOOGLE_NOW_CLIENT_ID("YOUR_GOOGLE_NOW_CLIENT_ID"),
    GOOGLE_PLACES_API_KEY_ANDROID_SDK("YOUR_GOOGLE_PLACES_RELEASE_API_KEY", "YOUR_GOOGLE_PLACES_DEBUG_API_KEY"),
    GOOGLE_PLACES_API_KEY_HTTP("YOUR_GOOGLE_PLACES_RELEASE_API_KEY", "YOUR_GOOGLE_PLACES_DEBUG_API_KEY"),
    SPLUNK_MINT_API_KEY(),
    APPTENTIVE_APP_KEY(),
    APPTENTIVE_APP_SIGNATURE(),
    PERIMETER_X_APP_ID("YOUR_PERIMETER_X_RELEASE_APP_ID", "YOUR_PERIMETER_X_DEBUG_APP_ID"),
    PERIMETER_X_ACCESS_TOKEN("", "YOUR_PERIMETER_X_DEBUG_ACCESS_TOKEN"),
    ADJUST_APP_TOKEN(),
    ADJUST_SECRET_IDS(),
    RADAR_API_KEY("YOUR_RADAR_LIVE_API_KEY", "YOUR_RADAR_TEST_API_KEY"),
    DATADOG_CLIENT_TOKEN(),
    DATADOG_APPLICATION_ID();

    private String mReleaseApiKey;
    private String mDebugApiKey;

    /**
     * Constants declared with no arguments start with a marker text in both slots, so a read
     * before setApiKey returns that text instead of null.
     */
    ApiId()
    {
        mReleaseApiKey = "INVALID RELEASE API KEY - Please call ApiKeyManager.ApiId.setApiKey() to initialize the key!";
        mDebugApiKey = "INVALID DEBUG API KEY - Please call ApiKeyManager.ApiId.setApiKey() to initialize the key!";
    }

    ApiId(final String apiKey)
    {
        mReleaseApiKey = mDebugApiKey = apiKey;
    }

    ApiId(final String releaseApiKey, final String debugApiKey)
    {
        mReleaseApiKey = releaseApiKey;
        mDebugApiKey = debugApiKey;
    }

    /**
     * Picks the slot by flag: true returns the debug key and false the release key, while
     * single-key constants return the same string either way.
     */
    public String getApiKey(boolean debug)
    {
        return debug ? mDebugApiKey : mReleaseApiKey;
    }

    public void setApiKey(final String apiKey)
    {
        mReleaseApiKey = mDebugApiKey = apiKey;
    }

    public void setApiKey(final String releaseApiKey, final String debugApiKey)
    {
        mReleaseApiKey = releaseApiKey;
        mDebugApiKey = debugApiKey;
    }
}

private boolean mDebug = false;

public ApiKeyManager(final boolean debug)
{
    mDebug = debug;
}

public String getKey(final ApiId apiId)
{
    return getKey(apiId, mDebug);
}

public String getKey(final ApiId apiId, boolean debug)
{
    return apiId.getApiKey(debug);
}

public boolean isDebug()
{
    return mDebug;
}

}
