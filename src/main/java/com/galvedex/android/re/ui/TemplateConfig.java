/*
 * Turns a set of optional page inputs into one JSON string for a home-details web template. A
 * nested builder collects the inputs, and build() passes them to the private constructor, which
 * also works out the home info and id from the item's runtime type. toJson() then merges fixed
 * fields with the nested user, mortgage, timing, device and A/B trial objects made by the private
 * helpers. A capabilities object held in a static field is created on the first call and then
 * shared by every instance. Intent parameters are written last, so they override any earlier key
 * with the same name.
 */
package com.galvedex.android.re.ui;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.config.AppConfig;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.re.ui.homedetailsscreen.HDPTemplateCacheableWebView;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.controls.ZillowWebView;
import com.galvedex.android.util.ABTestInfo;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateConfig {

    private final MappableItem mMappableItem;

    private final Activity mActivity;

    private final String mNotes;

    private final ZillowWebView mWebView;

    private final TemplateTimingInfo mTimingInfo;

    private final String mHost;

    private final Boolean mShowOwnerView;

    private final String mRenterProfileVersion;

    private final String mFontFamily;

    private final Map<String, String> mIntentParams;

    /**
     * Written as "homeInfoFromSearch" only when non-null. The constructor sets it to null.
     */
    private JSONObject mHomeSummaryObject;

    private final HomeInfo mHomeInfo;

    /**
     * Holds the home's id for a HomeMapItem, the building's id for a BuildingMapItem, and -1
     * otherwise (including a null item). It is only sent when an item was given.
     */
    private final int mZpid;

    /**
     * Built on the first toJson() call and then reused by every later instance, since its contents
     * are fixed.
     */
    private static JSONObject sCapabilitiesObject;

    private TemplateConfig(MappableItem mappableItem,
                           Activity activity,
                           String notes,
                           ZillowWebView webView,
                           TemplateTimingInfo timingInfo,
                           String host,
                           Boolean showOwnerView,
                           String renterProfileVersion,
                           String fontFamily,
                           Map<String, String> intentParams) {

        mHomeSummaryObject = null;
        mMappableItem = mappableItem;

        // A null item fails both instanceof checks and falls to the last branch. Every branch must
        // assign both final fields.
        if (mappableItem instanceof HomeMapItem) {
            final HomeInfo home = ((HomeMapItem)mappableItem).getHome();
            mHomeInfo = home;
            mZpid = home.getZpid();
        } else if (mappableItem instanceof BuildingMapItem) {
            mHomeInfo = null;
            mZpid = ((BuildingMapItem)mappableItem).getBuilding().getBuildingZpid();
        } else {
            mHomeInfo = null;
            mZpid = -1;
        }

        mActivity = activity;
        mNotes = notes;
        mWebView = webView;
        mTimingInfo = timingInfo;
        mHost = host;
        mShowOwnerView = showOwnerView;
        mRenterProfileVersion = renterProfileVersion;
        mFontFamily = fontFamily;
        mIntentParams = intentParams;
    }

    public String toJson() throws JSONException {

        // Stays 0 unless the web view is the cacheable home-details subtype and has a resource of
        // record. In that case the resource's JSON version is used.
        int jsonVersion = 0;
        if (mWebView instanceof HDPTemplateCacheableWebView) {
            HDPTemplateCacheableWebView hdpWebView = (HDPTemplateCacheableWebView) mWebView;
            ResourceManager.Resource hdpTemplateResource = hdpWebView.getResourceOfRecord();
            if (hdpTemplateResource != null) {
                jsonVersion = hdpTemplateResource.mJsonVersion;
            }
        }

        JSONObject mortgageObject = produceMortgageObject();

        JSONObject timingObject = null;
        if (mTimingInfo != null) {
            timingObject = new JSONObject();
            // The reload time defaults to -1, which means no reload was recorded, so the five
            // initial-load timings are sent. Otherwise only the reload time is sent: for example,
            // a reload value of 1500 gives {"home_data_reload":1500}.
            if (mTimingInfo.mTimeHomeDataReload == -1) {
                timingObject.put("template_load", mTimingInfo.mTimeTemplateLoad);
                timingObject.put("template_ready", mTimingInfo.mTimeTemplateReady);
                timingObject.put("webservice_request", mTimingInfo.mTimeWebServiceRequest);
                timingObject.put("webservice_response", mTimingInfo.mTimeWebServiceResponse);
                timingObject.put("home_data_load", mTimingInfo.mTimeHomeDataLoad);
            } else {
                timingObject.put("home_data_reload", mTimingInfo.mTimeHomeDataReload);
            }
        }

        ZillowBaseApplication app = ZillowBaseApplication.getInstance();

        JSONObject userObject = produceUserObject();
        JSONObject json = new JSONObject();

        json.put("host", mHost);
        json.put("deviceType", "android");
        json.put("isTablet", app.isTablet());

        // The API version comes from the companion of GetZRectResults2Api, so the template sees
        // the same version the search web service uses.
        json.put("apiver", GetZRectResults2Api.Companion.getGET_ZRECT2_API_VERSION());
        json.put("renterProfileVersion", mRenterProfileVersion);
        json.put("fontFamily", mFontFamily);
        json.put("appName", app.getPackageName());

        // The check stops the constant object from being rebuilt on every serialization.
        if (sCapabilitiesObject == null) {
            sCapabilitiesObject = new JSONObject()
                    .put("SUPPORTS_GPT", true)
                    .put("SUPPORTS_GPT2", true);
        }

        json.put("capabilities", sCapabilitiesObject);

        json.put("skinver", 8);
        json.put("jsonver", jsonVersion);

        // Optional sections are added only when their producer returned something, so the key is
        // absent rather than null.
        if (mortgageObject != null) {
            json.put("mortgage", mortgageObject);
        }

        if (timingObject != null) {
            json.put("timing", timingObject);
        }

        json.put("user", userObject);
        json.put("trials", produceABTestObject());

        // Item fields are sent only when an item was given. The Google Maps and Street View flags
        // additionally need an activity, and the Street View flag also needs a location.
        if (mMappableItem != null) {
            json.put("zpid", mZpid);

            if (mMappableItem.getLocation() != null) {
                json.put("latitude", mMappableItem.getLocation().getLatitude());
                json.put("longitude", mMappableItem.getLocation().getLongitude());
            }

            if (mActivity != null) {
                // True when a directions intent can be built for the item.
                json.put("gmaps", GoogleAppsUtil.getDirectionsIntent(mMappableItem, app) != null);
                if (mMappableItem.getLocation() != null) {
                    json.put("streetview", GoogleAppsUtil.isStreetViewSupportAvailable(mActivity, mMappableItem.getLocation().getLatitude(), mMappableItem.getLocation().getLongitude()));
                }
            }

        }

        // The Boolean has three states: null means the builder's setter was never called, so the
        // key is left out.
        if (mShowOwnerView != null) {
            json.put("showOwnerView", mShowOwnerView.booleanValue());
        }

        if (mHomeSummaryObject != null) {
            json.put("homeInfoFromSearch", mHomeSummaryObject);
        }

        json.put("deviceInfo", produceDeviceInfoObject());

        // JSONObject.put replaces existing keys, so an intent parameter named, say, "host" or
        // "zpid" overwrites the value set above with its string value.
        if (mIntentParams != null && mIntentParams.size() > 0) {
            Set<String> keys = mIntentParams.keySet();
            for (String key :
                    keys) {
                String value = mIntentParams.get(key);
                json.put(key, value);

            }
        }

        return json.toString();
    }

    /**
     * Collects the account data the template shows: the primary email, the phone number from the
     * telephony manager (given the activity), the login flag, and the notes text.
     */
    private JSONObject produceUserObject() throws JSONException {
        boolean isUserLoggedIn = LoginManager.getInstance().isUserLoggedIn();

        String primaryEmailAddress = REUILibraryApplication.getInstance().getPrimaryEmailAddress();

        String phone = ZillowTelephonyManager.getInstance().getPhoneNumberIfPermissionGranted(mActivity);

        JSONObject r = new JSONObject();
        r.put("email", primaryEmailAddress);
        r.put("phone", phone);
        r.put("isLoggedIn", isUserLoggedIn);

        // Notes are chosen in order: explicit non-empty notes, then the home's own note, then an
        // empty string. For example, notes "" with a home note "Corner lot" sends "Corner lot".
        if (!StringUtil.isEmpty(mNotes)) {
            r.put("notes", mNotes);
        } else {
            if (mHomeInfo != null && mHomeInfo.getNote() != null) {
                r.put("notes", mHomeInfo.getNote());
            } else {
                r.put("notes", "");
            }
        }

        return r;
    }

    /**
     * Needs both an activity (for formatting) and home info. Without either it returns null, and
     * toJson() leaves out the "mortgage" key.
     */
    private JSONObject produceMortgageObject() throws JSONException {
        if (mActivity != null && mHomeInfo != null) {
            // A negative price skips the payment calculation and passes -1 to the formatter.
            int monthlyPNI = mHomeInfo.getPrice() >= 0 ? REUILibraryApplication.getInstance().getCanonicalMonthlyPNI(mHomeInfo.getPrice()) : -1;

            // The formatted monthly principal-and-interest string is sent as text, not as a
            // number.
            String approxPrice = HomeFormat.getLongPrice(mActivity, Integer.valueOf(monthlyPNI), true, true);

            JSONObject mortgageObj = new JSONObject();
            mortgageObj.put("payments", approxPrice);

            return mortgageObj;
        }

        return null;
    }

    /**
     * Describes the device: brand, model, Android id, carrier, Wi-Fi IP address, install id and
     * user agent.
     */
    private JSONObject produceDeviceInfoObject() throws JSONException {
        JSONObject deviceInfo = new JSONObject();

        deviceInfo.put("make", Build.BRAND);
        deviceInfo.put("model", Build.MODEL);
        deviceInfo.put("androidId", ZillowWebServiceClient.getInstance().getAndroidId());

        // Stays "unknown" when there is no activity or the SIM operator string comes back empty.
        String carrierName = "unknown";
        if (mActivity != null) {
            String simCarrierName = ZillowTelephonyManager.getInstance().getSimOperatorIfPermissionGranted(mActivity);
            if (!StringUtil.isEmpty(simCarrierName)) {
                carrierName = simCarrierName;
            }
        }
        deviceInfo.put("carrier", carrierName);

        String ipAddress = "unknown";
        if (mActivity != null) {
            // The Wi-Fi service lookup needs a Context, which is why this is tied to the activity.
            Object service = mActivity.getSystemService(Context.WIFI_SERVICE);
            WifiManager wifiManager = (WifiManager) service;
            if (null != wifiManager) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int ipAddressInt = wifiInfo.getIpAddress();
                ipAddress = Formatter.formatIpAddress(ipAddressInt);
            }
        }
        deviceInfo.put("ipAddress", ipAddress);

        String installId = PreferenceUtil.getString(R.string.pref_key_zillow_install_id, null);
        // Hyphens are removed from the stored install id: for example, "ab12-cd34" is sent as
        // "ab12cd34".
        deviceInfo.put("guid", installId.replace("-", ""));
        deviceInfo.put("userAgent", ZillowWebServiceClient.getInstance().getAppUserAgent());

        return deviceInfo;
    }

    /**
     * Merges server-configured trials with local ones into a map from trial name to treatment
     * name. Local trials are written second, so a local trial with the same name replaces the
     * server entry.
     */
    private JSONObject produceABTestObject() throws JSONException {
        JSONObject trials = new JSONObject();

        //Server-based trials
        {
            AppConfig appConfig = REUILibraryApplication.getInstance().getAppConfig();
            // With no app config, the server trials are skipped and only a warning is logged, so
            // the local trials are still sent.
            ABTestManager.ServerABTestInfo[] abTests = (appConfig == null)  ?  null  :  appConfig.getABTestConfig();
            if (abTests != null) {
                for (ABTestManager.ServerABTestInfo i : abTests) {
                    trials.put(i.mTrialName, i.mTreatmentName);
                }
            } else {
                ZLog.warn("JS: Unable to access server a/b test info.  appConfig=" + appConfig + ",abTests=" + abTests);
            }
        }

        //Local trials
        {
            if (ABTestManager.getInstance() != null) {
                for (ABTestInfo i : ABTestManager.getInstance().getTrialCollection()) {
                    // The treatment is sent as its enum constant name.
                    trials.put(i.getTrialName(), i.getTreatment().name());
                }
            }
        }

        return trials;
    }

    /**
     * Every field starts as null. Each setter returns the builder so calls can be chained, and
     * build() can be called more than once, each time making a new TemplateConfig from the current
     * values.
     */
    public static class TemplateConfigBuilder {

        private MappableItem mMappableItem;

        private Activity mActivity;

        private String mNotes;

        private ZillowWebView mWebView;

        private TemplateTimingInfo mTimingInfo;

        /**
         * Passed to the constructor as the host and sent under "host".
         */
        private String mPreferredHost;

        private Boolean mShowOwnerView;

        private String mRenterProfileVersion;

        private String mFontFamily;

        private Map<String, String> mIntentParams;

        public TemplateConfigBuilder() {
            mMappableItem = null;
            mActivity = null;
            mNotes = null;
            mWebView = null;
            mTimingInfo = null;
            mPreferredHost = null;
            mShowOwnerView = null;
            mRenterProfileVersion = null;
        }

        public TemplateConfigBuilder setMappableItem(MappableItem mi) {
            mMappableItem = mi;
            return this;
        }

        public TemplateConfigBuilder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public TemplateConfigBuilder setNotes(String notes) {
            mNotes = notes;
            return this;
        }

        public TemplateConfigBuilder setWebView(ZillowWebView webView) {
            mWebView = webView;
            return this;
        }

        public TemplateConfigBuilder setTimingInfo(TemplateTimingInfo ti) {
            mTimingInfo = ti;
            return this;
        }

        public TemplateConfigBuilder setPreferredHost(String preferredHost) {
            mPreferredHost = preferredHost;
            return this;
        }

        /**
         * The primitive argument is boxed, so once this is called "showOwnerView" is always
         * written, even when false.
         */
        public TemplateConfigBuilder setShowOwnerView(boolean showOwnerView) {
            mShowOwnerView = showOwnerView;
            return this;
        }

        public TemplateConfigBuilder setRenterProfileVersion(String renterProfileVersion) {
            this.mRenterProfileVersion = renterProfileVersion;
            return this;
        }

        public TemplateConfigBuilder setFontFamily(String fontFamily) {
            mFontFamily = fontFamily;
            return this;
        }

        public TemplateConfigBuilder setIntentParams(Map<String, String> intentParams) {
            mIntentParams = intentParams;
            return this;
        }

        public TemplateConfigBuilder includeHomeSummaryData() {
            return this;
        }

        public TemplateConfig build() {
            // The argument order must match the private constructor, which has four String
            // parameters in a row. Swapping two of them would still compile.
            return new TemplateConfig(mMappableItem, mActivity, mNotes, mWebView, mTimingInfo, mPreferredHost, mShowOwnerView, mRenterProfileVersion, mFontFamily, mIntentParams);
        }
    }

    /**
     * Holds the timing values that toJson() copies into the "timing" object. All are public and
     * mutable.
     */
    public static class TemplateTimingInfo {
        /**
         * -1 is the value that selects the initial-load set of timings in toJson(). Any other
         * value sends only this field.
         */
        public long mTimeHomeDataReload = -1;
        public long mTimeTemplateLoad;
        public long mTimeTemplateReady;
        public long mTimeWebServiceRequest;
        public long mTimeWebServiceResponse;
        public long mTimeHomeDataLoad;
    }
}
