package com.galvedex.android.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * Singleton resource management class - keeps track of internal resources
 * (bundled as assets or fetched from a URL) copied to the app's internal storage.
 *
 */
public class ResourceManager {
    /**
     * Set by the first getInstance(Context, ...) call and never cleared, so getInstance() returns
     * null until then.
     */
    private static ResourceManager sInstance;

    /**
     * Keyed by the full resource name, such as "home-details/android.hdp.v1.1.html". Each entry is
     * the version currently served, and it is only put here after its file has been written.
     */
    private final Map<String, Resource> mResourceMap = Collections.synchronizedMap(new HashMap<String, Resource>());
    private final Context mContext;
    private final AssetResourceManifest mAssetResourceManifest;
    private final String mUnitTestTempDir;
    private final Resource mPreExistingStoreResource;
    private SharedPreferences mPreferences;

    // when true, we ignore any offers to update resources
    private boolean mSuppressConfigUpdates = false;

    public static class Resource implements Serializable {
        private static final long serialVersionUID = 5808084837011288919L;

        public String mName;
        public String mVersion;
        /**
         * Still read and written so the state file keeps its "date" field.
         */
        @Deprecated
        public long mDate;
        public String mUrl;
        public int mJsonVersion;

        /**
         * Missing keys come back as "" for the strings and 0 for the numbers, because optString,
         * optLong and optInt fall back to those defaults.
         */
        public static Resource fromJSONObject(JSONObject jobj) {
            Resource res = new Resource();

            res.mName = jobj.optString("name");
            res.mVersion = jobj.optString("ver");
            res.mDate = jobj.optLong("date");
            res.mUrl = jobj.optString("uri");
            res.mJsonVersion = jobj.optInt("jsonver", 0);

            return res;
        }

        /**
         * readStateFromStore reads this text back with org.json's JSONArray, so any change here
         * must stay parseable by that reader.
         */
        public String toJsonString() {
            return String.format(
                    " {\"name\"=\"%s\", \"ver\"=\"%s\", \"date\"=%d, \"uri\"=\"%s\", \"jsonver\":%d}",
                    mName, mVersion, mDate, mUrl, mJsonVersion);
        }

        /** helper function - return the name of the file that stores the resource cache to the app's internal storage */
        public String getFilename(Context context) {
            // Example: name "bdp/android.bdp.v1.1.html" with version "7" gives
            // <filesDir>/resource_store/bdp/android.bdp.v1.1.html/7. The slash in the name adds a
            // directory level, and each version is a file in the last directory.
            return context.getFilesDir() + File.separator + "resource_store" + File.separator + mName + File.separator + mVersion;
        }

        /** unit test helper function - same as the other one, but without dependency on the Context class */
        public String getFilename(String tmpDir) {
            // Uses "store", not "resource_store", and must match the test path in
            // writeStateToStore.
            return tmpDir + File.separator + "store" + File.separator + mName + File.separator + mVersion;
        }

        /** return a file:/// URL pointing to the location of the resource on the device's local storage */
        public String getUrlFilename(Context context) {
            return "file:///" + getFilename(context);
        }
    }

    public enum ResourceEnum {
        RE_HDP("home-details/android.hdp.v1.1.html"),
        RE_BDP("bdp/android.bdp.v1.1.html"),
        LEADERBOARD("leaderboard/android.leaderboard.v1.1.html"),

        NATIVE("native_resource.html"),
        // for unit tests
        TEST1("testDir/test.html");

        private String mFullResourceName;

        ResourceEnum(String fullResourceName) {
            this.mFullResourceName = fullResourceName;
        }
        public String getFullResourceName() {
            return this.mFullResourceName;
        }

        /**
         * 
         * @param str
         * @return the enum matching str - which should be the full name of a resource.
         * If str doesn't match the full resource name of any of our enum values, return null.
         */
        public static ResourceEnum fromResourceName(String str) {
            // Matching is exact and case-sensitive, and a null str matches nothing.
            for (ResourceEnum re : values()) {
                if (re.getFullResourceName().equals(str)) {
                    return re;
                }
            }
            return null;
        }
    }

    /**
     * Owns mOutputStream and always closes it in doInBackground, whether the download succeeds or
     * fails.
     */
    private static class ResourceRequestTask extends ZAsyncTask implements MeteredNetworkRequest {
        public Resource mResource;
        public FileOutputStream mOutputStream;
        public Exception mException;
        private String mFinalUrl; /* Determined in doInBackground. */
        private long mResponseLatency; /* Calculated in doInBackground. */
        private int mResponseSize; /* Calculated in doInBackground. */
        private SharedPreferences mPreferences;

        public ResourceRequestTask(Resource resource, FileOutputStream fos, SharedPreferences preferences) {
            super();
            mResource = resource;
            mOutputStream = fos;
            mException = null;
            mPreferences = preferences;
        }

        @Override
        protected Void doInBackground(Void... params) {
            InputStream is = null;
            HttpURLConnection conn = null;
            URL url = null;
            try {
                url = new URL(mResource.mUrl);
                // A non-empty "mor_location" preference replaces everything in the URL except its
                // last path segment.
                if (mPreferences != null) {
                    String morLocation = mPreferences.getString("mor_location", null);
                    if (!StringUtil.isEmpty(morLocation)) {
                        Uri morUri = Uri.parse(mResource.mUrl);
                        String resourceName = morUri.getLastPathSegment();

                        StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append(morLocation);
                        if (!morLocation.endsWith("/")) {
                            // if it doesn't end with a slash, append one.
                            urlBuilder.append("/");
                        }
                        // Example: mor_location "base" and a URL ending in "/page.html" give
                        // "base/page.html?ts=<current millis>". The ts value differs on every
                        // request.
                        urlBuilder.append(resourceName);
                        urlBuilder.append("?ts=");
                        urlBuilder.append(new Date().getTime());

                        // Override the url to be fetched, since the mor_location
                        // is in the shared preferences.
                        String newUrl = urlBuilder.toString();
                        ZLog.verbose(String.format("Changing resource url from \"%s\" to \"%s\"", mResource.mUrl, newUrl));
                        url =  new URL(newUrl);
                    }
                }
                // Stays null if building the URL threw, and getUrl then reports null.
                mFinalUrl = url.toString();

                // The latency covers connecting, downloading and writing to disk.
                long before = System.currentTimeMillis();
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                is = conn.getInputStream();
                mResponseSize = StreamUtil.copyStream(new BufferedInputStream(is), mOutputStream);
                mResponseLatency = System.currentTimeMillis() - before;
                ZLog.verbose("Retrieved " + url.toString() + " and wrote to persistent store");
            } catch (Exception e) {
                ZLog.warn("FAILED to grab resource at " + (url == null ? "null" : url.toString()) + ": " + e);
                mException = e;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
                StreamUtil.closeQuietly(is);
                StreamUtil.closeQuietly(mOutputStream);

                // Every attempt is recorded, failures included. On a failure the size and latency
                // stay at 0.
                NetworkMonitor.getInstance().recordRequest(this);
            }

            return null;
        }

        @Override
        public String getUrl() {
            return this.mFinalUrl;
        }

        @Override
        public long getRequestLatency() {
            return this.mResponseLatency;
        }

        @Override
        public int getResponseSize() {
            return this.mResponseSize;
        }

        @Override
        public boolean isFromCache() {
            // We never get anything from the cache.
            return false;
        }
    }

    /**
     * A static method to return a singleton instance of ResourceManager.
     * @param context
     * @return ResourceManager instance
     */
    public static ResourceManager getInstance(Context context) {
        return getInstance(context, false);
    }

    /**
     * A static method to return a singleton instance of ResourceManager.
     * @param context
     * @param suppressConfigUpdates if true, ignore any server offers to update resources.
     * @return ResourceManager instance
     */
    public static ResourceManager getInstance(Context context, boolean suppressConfigUpdates) {
        // The arguments only matter on the first call, and later calls return the existing
        // instance unchanged.
        if (sInstance == null) {
            sInstance = new ResourceManager(context, suppressConfigUpdates);
        }
        return sInstance;
    }

    /**
     * returns a fully-inited instance of ResourceManager, or null if no prior call to getInstance(Context) happened.
     */
    public static ResourceManager getInstance() {
        return sInstance;
    }

    /**
     * Returns null when the resource is neither in the store nor in the bundled assets.
     */
    public Resource getResource(ResourceEnum enu) {
        String name = enu.getFullResourceName();
        return mResourceMap.get(name);
    }

    /**
     * processClientConfigResources -
     * Helper function to process an array of Resource objects and load/reload
     * any Resources that we care about.
     * 
     * @param resources
     * @param forceResourceLoads if true, re-read all of the resources
     */
    public void processClientConfigResources(boolean forceResourceLoads, Resource[] resources) {
        if (resources == null) {
            return;
        }
        // Suppression drops the whole batch, not just some entries.
        if (mSuppressConfigUpdates) {
            ZLog.info("SUPPRESSING resource updates");
            return;
        }
        for (Resource cur : resources) {
            processSingleResource(forceResourceLoads, cur);
        }
    }

    private void processSingleResource(boolean forceResourceLoads, Resource resource) {
        // Checking to see if we care about this resource
        ResourceEnum re = ResourceEnum.fromResourceName(resource.mName);
        if (re == null) {
            ZLog.info("Not interested in resource \"" + resource.mName + "\"");
            return;
        }

        // a version may carry an "|ignore" suffix; only the part before it is used
        boolean shouldReplaceResource = false;
        // Example: "1.4|ignore" becomes "1.4" before the comparison below, so it matches a stored
        // "1.4" and no download happens.
        if (resource.mVersion != null && resource.mVersion.contains("|ignore")) {
            int pos = resource.mVersion.indexOf("|ignore");
            // strip the suffix and everything after it
            resource.mVersion = resource.mVersion.substring(0, pos);
        }

        // the version names a single file inside the resource's directory
        if (!isPlainVersionName(resource.mVersion)) {
            ZLog.warn("Ignoring resource \"" + resource.mName + "\" with invalid version \"" + resource.mVersion + "\"");
            return;
        }

        Resource oldResource = mResourceMap.get(resource.mName);
        // This is a plain string comparison, so any different version replaces the stored one,
        // including an older one.
        if (oldResource == null 
                || forceResourceLoads
                || !oldResource.mVersion.equals(resource.mVersion)) {
            ZLog.info("Replacing resource \"" + resource.mName + "\"");
            ZLog.info("--old resource version=" + (oldResource == null ? "<null>" : oldResource.mVersion)
                    + ", new version = " + resource.mVersion);
            shouldReplaceResource = true;
        }

        if (!shouldReplaceResource) {
            ZLog.info("resource already up to date: \"" + resource.mName + "\"");
            return;
        }

        // Replace the resource
        // Note that this branch is used only for unit testing
        if (mContext == null) {
            // In this mode the map and the state file are updated right away, with no download.
            FileOutputStream fos = null;
            byte data[];
            try {
                data = "some stuff".getBytes("UTF-8");
                fos = createFileOutputStreamForResource(resource);
                fos.write(data);

                mResourceMap.put(resource.mName, resource);
                writeStateToStore();
            } catch (Exception e) {
                ZLog.info("FAILED to write out resource " + resource.mName + ": " + e);
            } finally {
                StreamUtil.closeQuietly(fos);
            }
            return;
        }

        final File tmpFile = new File(resource.getFilename(mContext) + ".download");
        FileOutputStream fos;
        try {
            // The new version is written to a temporary file beside it. The map and the served
            // file stay as they are until the download succeeds.
            tmpFile.getParentFile().mkdirs();
            fos = new FileOutputStream(tmpFile);
        } catch (IOException e) {
            ZLog.warn(" FAILED to create FileOutputStream for " + resource.mName + ": " + e);
            return;
        }

        // onPostExecute runs on the main thread, which the Toast needs. On failure the map and
        // state file are left as they were, and the partly written temporary file is deleted.
        ResourceRequestTask rrt = new ResourceRequestTask(resource, fos, mPreferences) {

            @Override
            protected void onPostExecute(Void result) {
                if (mException != null || !tmpFile.renameTo(new File(mResource.getFilename(mContext)))) {
                    tmpFile.delete();
                } else {
                    mResourceMap.put(mResource.mName, mResource);
                    writeStateToStore();
                    if (forceResourceLoads) {
                        Toast.makeText(mContext, "Loaded resource " + mResource.mName, Toast.LENGTH_SHORT).show();
                    }

                    // Clean up old versions
                    if (oldResource == null) {
                        cleanupResource(mResource, mResource.mVersion);
                    } else {
                        // The previous version's file is kept as well. It is deleted by
                        // cleanupOldResources the next time a ResourceManager is constructed.
                        cleanupResource(mResource, mResource.mVersion, oldResource.mVersion);
                    }
                }
            }
        };

        // Uses the thread pool, so several resources in one batch can download at the same time.
        rrt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Example: "1.4" passes, while "a/1.4", "." and ".." fail, so a version cannot point outside
     * the resource's directory. A null version passes.
     */
    private static boolean isPlainVersionName(String version) {
        return version == null
                || (!".".equals(version) && !"..".equals(version) && new File(version).getName().equals(version));
    }

    /**
     * The injected form, on the app's shared preferences. It becomes the instance getInstance
     * returns when none was made before, so the app keeps one manager over the resource store.
     */
    @Inject
    public ResourceManager(Application application, SharedPreferences sharedPreferences) {
        this(application, false);
        mPreferences = sharedPreferences;
        if (sInstance == null) {
            sInstance = this;
        }
    }

    private ResourceManager(Context context, boolean suppressConfigUpdates) {
        this.mContext = context;
        this.mUnitTestTempDir = null;
        // unused by the production code -- used by unit tests for sample data
        this.mPreExistingStoreResource = null;
        mSuppressConfigUpdates = suppressConfigUpdates;

        // The manifest must exist before readInitialState, which falls back to it.
        mAssetResourceManifest = AssetResourceManifest.getInstance(context);
        mPreferences = (context != null ? SharedPreferencesWrapper.getDefaultSharedPreferences(context) : null);

        // init mResourceMap from the store and the bundled assets
        readInitialState();

        // clean up old resource versions
        cleanupOldResources();
    }

    /**
     * Returns true if all resource updates are being ignored.
     * @return boolean
     */
    public boolean getSuppressConfigUpdates() {
        return mSuppressConfigUpdates;
    }

    /**
     * when set to true, ignore all resource updates.
     * Writes out (or overwrites) the existing assets with the bundled assets.
     *
     * @param mSuppressConfigUpdates
     */
    public void setSuppressConfigUpdates(boolean mSuppressConfigUpdates) {
        if (this.mSuppressConfigUpdates == mSuppressConfigUpdates) {
            return;
        }
        ZLog.info("ResourceManager setting mSuppressConfigUpdates to " + mSuppressConfigUpdates);
        this.mSuppressConfigUpdates = mSuppressConfigUpdates;

        // if we're suppressing resource loading, we still need to reinitialize all the asset resources to their bundled values!
        if (mSuppressConfigUpdates) {
            // Only a change from false to true recopies the bundled assets. Turning suppression
            // off copies nothing back, and the map keeps the bundled entries.
            ResourceEnum[] enums = ResourceEnum.values();
            boolean shouldUpdate = false;
            for (ResourceEnum re : enums) {
                // grab data from the asset bundle...
                String resName = re.getFullResourceName();
                Resource info = mAssetResourceManifest.getResourceInfo(resName);
                if (info != null) {
                    if (copyAssetFileToStore(info)) {
                        mResourceMap.put(info.mName, info);
                        shouldUpdate = true;
                    }
                }
            }
            if (shouldUpdate == true) {
                // some new assets were retrieved from the bundle -- write state
                writeStateToStore();
            }
        }
    }

    /**
     * Lists the directory that holds the resource's versions and deletes each file whose name is
     * not in keepVersions. If the directory does not exist, listFiles returns null and nothing
     * happens.
     */
    private void cleanupResource(Resource resource, String... keepVersions) {
        // Delete every stored version of the resource except the ones in keepVersions.

        ZLog.info("Cleaning up for resource " + resource.mName);
        String fileName = resource.getFilename(mContext);
        File resFile = new File(fileName);
        File resDir = resFile.getParentFile();
        File[] files = resDir.listFiles();
        if (files == null) {
            return;
        }
        for (File access : files) {
            boolean shouldKeep = false;
            String version = access.getName();
            for (String val : keepVersions) {
                if (val.equals(version)) {
                    shouldKeep = true;
                    break;
                }
            }
            if (!shouldKeep) {
                ZLog.info("resource cleanup: deleting " + access.getPath());
                access.delete();
            } else {
                ZLog.info("resource cleanup: keeping " + access.getPath());
            }
        }
    }

    private void cleanupOldResources() {
        // Delete every stored version but whatever is currently in mResourceMap.
        if (mResourceMap != null) {
            // Runs after readInitialState, so only the versions in the final map survive. This
            // includes leftovers from failed downloads.
            for (Resource res : mResourceMap.values()) {
                cleanupResource(res, res.mVersion);
            }
        } else {
            ZLog.info("resource cleanup: mResourceMap is null!");
        }
    }

    /**
     * copyAssetFileToStore - copy a resource from the assets folder to internal storage
     *
     * @param resInfo
     * @return boolean	true: the copy succeeded; false: the copy failed.
     */
    private boolean copyAssetFileToStore(Resource resInfo) {
        InputStream is = null;
        FileOutputStream fos = null;

        String resName = resInfo.mName;
        try {
            if (mContext != null) {
                mAssetResourceManifest.getResourceInfo(resName);
                is = mContext.getAssets().open(resInfo.mUrl);
            } else {
                // for testing purposes only
                // mock out assets with a couple of sample files
                String sourceFilename = mUnitTestTempDir + File.separator + "assets" + File.separator + resName;
                is = new FileInputStream(sourceFilename);
            }

            // Opening the stream truncates any existing file for this name and version. If a copy
            // fails partway, the method returns false and may leave a partial file.
            fos = createFileOutputStreamForResource(resInfo);
            StreamUtil.copyStream(is, fos);
            ZLog.verbose("Copied asset to store for " + resName);
            return true;
        }
        catch (Exception e) {
            ZLog.warn("FAILED to copy asset to store for " + resName + ": " + e);
        }
        finally {
            StreamUtil.closeQuietly(is);
            StreamUtil.closeQuietly(fos);
        }

        return false;
    }

    /**
     * Rewrites the whole state file from the map. The file lives next to the resource directories
     * under the name "__state".
     */
    private void writeStateToStore() {
        String fileName;
        if (mContext != null) {
            fileName = mContext.getFilesDir() + File.separator + "resource_store" + File.separator + "__state";
        } else {
            fileName = mUnitTestTempDir + File.separator + "store" + File.separator + "__state";
        }

        try {
            File outFile = new File(fileName);
            outFile.getParentFile().mkdirs();
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            boolean isFirst = true;
            // Example output for two entries: "[ {...}, {...}]".
            for (Map.Entry<String, Resource> entry : mResourceMap.entrySet()) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    sb.append(",");
                }
                sb.append(entry.getValue().toJsonString());
            }
            sb.append("]");

            // write the resources out to the outFile object
            FileOutputStream fos = new FileOutputStream(outFile);
            StreamUtil.writeStringToStream(fos, sb.toString());
            ZLog.info("Wrote state to persistent store.");
        } catch (IOException e) {
            ZLog.error("FAILED to write state to persistent store: " + e);
        }
    }

    private FileOutputStream createFileOutputStreamForResource(Resource resInfo) throws IOException {
        // are we running in a unit test?  no context means yes, let's use a fixed, temp dir
        String stateFileName;
        if(mContext != null) {
            stateFileName = resInfo.getFilename(mContext);
        }
        else {
            stateFileName = resInfo.getFilename(mUnitTestTempDir);
        }

        File outFile = new File(stateFileName);
        outFile.getParentFile().mkdirs();
        return new FileOutputStream(outFile);
    }

    private void readInitialState() {
        boolean shouldUpdate = false;

        mResourceMap.clear();

        // The stored state is read first, so stored versions win over bundled ones. Assets are
        // copied only for enum names that have no stored entry.
        readStateFromStore();

        ResourceEnum[] enums = ResourceEnum.values();
        for (ResourceEnum re : enums) {
            String resName = re.getFullResourceName();
            Resource info = mResourceMap.get(resName);
            if (info == null) {
                // grab data from the asset bundle...
                info = mAssetResourceManifest.getResourceInfo(resName);
                if (info != null) {
                    if (copyAssetFileToStore(info)) {
                        mResourceMap.put(info.mName, info);
                        shouldUpdate = true;
                    }
                }
            }
        }

        // some assets were copied from the bundle -- write state
        if (shouldUpdate) {
            // The state is written only when at least one asset was copied.
            writeStateToStore();
        }
    }

    private void readStateFromStore() {
        // Clearing here means a failed read leaves only the entries parsed before the failure.
        mResourceMap.clear();

        // if we're operating within a unit test, we don't have access to a context object, 
        // so just use a hard-coded location
        if (mContext == null) {
            if (mPreExistingStoreResource != null) {
                mResourceMap.put(mPreExistingStoreResource.mName, mPreExistingStoreResource);
                writeStateToStore();
            }
            return;
        }

        String fileName = mContext.getFilesDir() + File.separator + "resource_store"
                + File.separator + "__state";
        try {
            // On first run there is no state file, so the exception is caught, the map stays
            // empty, and readInitialState fills it from assets.
            FileInputStream fis = new FileInputStream(fileName);
            String file_raw = StreamUtil.readStringFromStream(fis);
            JSONArray array = new JSONArray(file_raw);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jobj = array.optJSONObject(i);
                // Elements that are not objects are skipped. Entries whose names are not in
                // ResourceEnum are still loaded and kept.
                if (jobj == null) {
                    continue;
                }
                Resource newRes = Resource.fromJSONObject(jobj);
                mResourceMap.put(newRes.mName, newRes);
                ZLog.verbose("Read info for resource \"" + newRes.mName + "\" from store");
            }

            ZLog.info("Opened/read resource state");
        } catch (Exception e) {
            ZLog.warn("FAILED to open/read resource state: " + e);
        }
    }
}
