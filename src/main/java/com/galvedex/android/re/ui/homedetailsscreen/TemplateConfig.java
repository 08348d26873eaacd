/*
 * Builds the JSON configuration string handed to a web template. A TemplateConfigBuilder collects
 * optional inputs, build turns them into an immutable TemplateConfig, and toJson combines host,
 * device, user, mortgage, timing, location, A/B trial and intent values into one object. Much of
 * the content is read at toJson time from app-wide singletons such as LoginManager, ABTestManager
 * and PreferenceUtil, so two calls on the same config can differ. All instances share one
 * capabilities object through a static field.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.experimentation.legacy.ABTestInfo;
import com.galvedex.android.experimentation.legacy.ABTestManager;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.controls.ZillowWebView;
import com.galvedex.android.util.App;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.webservices.di.ZillowDeviceInjector;
import com.galvedex.android.webservices.di.ZillowIdInjector;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateConfig {
    /**
     * Built lazily on the first toJson call and then reused by every TemplateConfig; the static
     * block only resets it to null.
     */
    private static JSONObject sCapabilitiesObject;
    private final HomeInfo mHomeInfo;
    private final MappableItem mMappableItem;
    private final Activity mActivity;
    private final String mNotes;
    private final ZillowWebView mWebView;
    private final Boolean mShowOwnerView;
    private final String mRenterProfileVersion;
    /**
     * The zpid is derived in the constructor: the home's zpid, the building's zpid, or -1 for any
     * other item or a null item.
     */
    private final int mZpid;
    private final TemplateTimingInfo mTimingInfo;
    private final JSONObject sEmptyJSONObject;
    private final JSONObject mHomeSummaryObject;
    private final String mHost;
    private final String mFontFamily;
    private final Map<String, String> mIntentParams;
    private final MortgageDataUseCase mortgageDataUseCase;

    static {
        ReaperInternal.logMethodEntry(-2968099349800101738L);
        sCapabilitiesObject = null;
    }

    /**
     * Private, so instances come only from TemplateConfigBuilder.build.
     */
    private TemplateConfig(MappableItem mappableItem, Activity activity, String notes, ZillowWebView webView
        , TemplateTimingInfo timingInfo, String host, Boolean showOwnerView, String renterProfileVersion, String fontFamily, Map<String, String> intentParams, MortgageDataUseCase mortgageDataUseCase) {
        ReaperInternal.logMethodEntry(-2968099349800101738L);
        mHomeSummaryObject = null;
        sEmptyJSONObject = new JSONObject();
        this.mortgageDataUseCase = mortgageDataUseCase;
        mMappableItem = mappableItem;

        // For example, a HomeMapItem gives mHomeInfo its home and mZpid that home's zpid. A
        // BuildingMapItem gives the building zpid but leaves mHomeInfo null, which later turns off
        // the mortgage block and the HomeInfo note. Any other item leaves -1 and null.
        int zpid = -1;
        HomeInfo homeInfo = null;
        if (mappableItem instanceof HomeMapItem) {
            homeInfo = ((HomeMapItem) mappableItem).getHome();
            zpid = homeInfo.getZpid();
        } else if (mappableItem instanceof BuildingMapItem) {
            zpid = ((BuildingMapItem) mappableItem).getBuilding().getBuildingZpid();
        }
        mHomeInfo = homeInfo;
        mZpid = zpid;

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

    /**
     * Assembles the config anew on each call. Mortgage, timing, location and owner view are added
     * only when their inputs exist, while user, trials and deviceInfo are always written.
     */
    public String toJson() throws JSONException {
        // json version of the cached template resource, 0 when there is none
        int jsonver = 0;
        if (mWebView != null && mWebView instanceof HDPTemplateCacheableWebView) {
            ResourceManager.Resource resource = ((HDPTemplateCacheableWebView) mWebView).getResourceOfRecord();
            if (resource != null) {
                jsonver = resource.mJsonVersion;
            }
        }
        // Computed first; it is null unless both an activity and a HomeInfo are present, and a
        // null result leaves the mortgage key out.
        JSONObject mortgageObject = produceMortgageObject();

        JSONObject timingObject = null;
        if (mTimingInfo != null) {
            timingObject = new JSONObject();
            // The -1 default of mTimeHomeDataReload marks a first load, which reports all five
            // load timings; any other value reports only the reload time. For example, setting the
            // reload field to 850 yields timing {"home_data_reload":850}.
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

        Context ctx = App.application;

        JSONObject userObject = produceUserObject();

        JSONObject config = new JSONObject();
        config.put("host", mHost);
        config.put("deviceType", "android");
        config.put("isTablet", UiUtil.isTablet(App.application));
        config.put("apiver", 31);
        config.put("renterProfileVersion", mRenterProfileVersion);
        config.put("fontFamily", mFontFamily);
        config.put("appName", ctx.getPackageName());

        // The capabilities object is created once, and the same JSONObject goes into every later
        // config, so changing it would change all of them.
        if (sCapabilitiesObject == null) {
            sCapabilitiesObject = (new JSONObject()).put("SUPPORTS_GPT", true).put("SUPPORTS_GPT2", true);
        }
        config.put("capabilities", sCapabilitiesObject);
        config.put("skinver", 8);
        config.put("jsonver", jsonver);
        if (mortgageObject != null) {
            config.put("mortgage", mortgageObject);
        }

        if (timingObject != null) {
            config.put("timing", timingObject);
        }
        config.put("user", userObject);
        config.put("trials", produceABTestObject());

        // Location and map keys need a mappable item; with none set, zpid, latitude, longitude,
        // gmaps and streetview are all absent.
        if (mMappableItem != null) {
            // mZpid is -1 here when the item is neither a home nor a building.
            config.put("zpid", mZpid);

            if (mMappableItem.getLocation() != null) {
                config.put("latitude", mMappableItem.getLocation().getLatitude());
                config.put("longitude", mMappableItem.getLocation().getLongitude());
            }
            // Both keys need an activity, and streetview also needs a location. gmaps is true only
            // when GoogleAppsUtil finds a directions intent for the item, and the street view check
            // takes the activity itself.
            if (mActivity != null) {
                boolean hasDirectionsApp = GoogleAppsUtil.getDirectionsIntent(mMappableItem, ctx) != null;
                config.put("gmaps", hasDirectionsApp);
                if (mMappableItem.getLocation() != null) {
                    config.put("streetview", GoogleAppsUtil.isStreetViewSupportAvailable(mActivity, mMappableItem.getLocation().getLatitude(), mMappableItem.getLocation().getLongitude()));
                }
            }
        }

        // Omitted unless setShowOwnerView was called on the builder, because otherwise the field
        // stays a null Boolean.
        if (mShowOwnerView != null) {
            config.put("showOwnerView", mShowOwnerView.booleanValue());
        }

        if (mHomeSummaryObject != null) {
            config.put("homeInfoFromSearch", mHomeSummaryObject);
        }

        config.put("deviceInfo", produceDeviceInfoObject());

        // Intent params are written last, so a param whose key matches an earlier key replaces it;
        // for example, a param named host overrides mPreferredHost.
        if (mIntentParams != null && mIntentParams.size() > 0) {
            for (String key : mIntentParams.keySet()) {
                config.put(key, mIntentParams.get(key));
            }
        }
        return config.toString();
    }

    private JSONObject produceUserObject() throws JSONException {
        // Login state and phone number are read fresh on every toJson call, not captured when the
        // config is built.
        boolean isLoggedIn = LoginManager.getInstance().isUserLoggedIn();
        String phone = ZillowTelephonyManager.getInstance().getPhoneNumberIfPermissionGranted(mActivity);

        JSONObject user = new JSONObject();

        user.put("email", null);
        user.put("phone", phone);
        user.put("isLoggedIn", isLoggedIn);

        // Notes come from the builder if non-empty, then from the HomeInfo note when present, and
        // otherwise fall back to an empty string, so the notes key is always written.
        if (!StringUtil.isEmpty(mNotes))
            user.put("notes", mNotes);
        else if (mHomeInfo != null && mHomeInfo.getNote() != null) {
            user.put("notes", mHomeInfo.getNote());
        } else {
            user.put("notes", "");
        }
        return user;
    }

    private JSONObject produceMortgageObject() throws JSONException {
        JSONObject mortgageObject = null;
        if (mActivity != null && mHomeInfo != null) {
            int monthlyPayment = -1;
            // A negative price skips the calculation and leaves -1, which is still formatted and
            // sent. mortgageDataUseCase is needed only when the price is zero or more, but then it
            // must not be null.
            if (mHomeInfo.getPrice() >= 0) {
                monthlyPayment = mortgageDataUseCase.getCanonicalMonthlyPNI(mHomeInfo.getPrice());
            }
            // HomeFormat.getLongPrice turns the monthly amount into text, so the template receives
            // a display string, not a number.
            String formattedMonthlyPayment = HomeFormat.getLongPrice(mActivity, monthlyPayment, true, true);

            mortgageObject = new JSONObject();
            mortgageObject.put("payments", formattedMonthlyPayment);
        }
        return mortgageObject;
    }

    private JSONObject produceDeviceInfoObject() throws JSONException {
        JSONObject deviceInfoObject = new JSONObject();
        deviceInfoObject.put("make", Build.BRAND);
        deviceInfoObject.put("model", Build.MODEL);
        deviceInfoObject.put("androidId", ZillowIdInjector.Companion.get().androidIdProvider().getAndroidId());

        // The carrier falls back to unknown when there is no activity or when the
        // permission-checked SIM operator lookup comes back empty.
        String carrierName = "unknown";
        if (mActivity != null) {
            carrierName = ZillowTelephonyManager.getInstance().getSimOperatorIfPermissionGranted(mActivity);
            if (StringUtil.isEmpty(carrierName)) {
                carrierName = "unknown";
            }
        }

        deviceInfoObject.put("carrier", carrierName);

        // The IP is read only from the Wi-Fi connection info; without an activity or a WifiManager
        // it stays unknown. Formatter.formatIpAddress turns the int into dotted form.
        String ipAddress = "unknown";
        if (mActivity != null) {
            WifiManager wifiMgr = (WifiManager) mActivity.getSystemService(Context.WIFI_SERVICE);
            if (wifiMgr != null) {
                int ip = wifiMgr.getConnectionInfo().getIpAddress();
                ipAddress = Formatter.formatIpAddress(ip);
            }
        }
        deviceInfoObject.put("ipAddress", ipAddress);
        // The install id from preferences is sent as guid with every hyphen removed.
        String uuid = PreferenceUtil.getString(R.string.pref_key_zillow_install_id, null);
        uuid = uuid.replace("-", "");
        deviceInfoObject.put("guid", uuid);
        String userAgent = ZillowDeviceInjector.get().userAgentProvider().getUserAgent();
        deviceInfoObject.put("userAgent", userAgent);
        return deviceInfoObject;
    }

    /**
     * Writes one key per trial, holding the treatment's enum name. A repeated trial name keeps the
     * last treatment, and a missing ABTestManager yields an empty object.
     */
    private JSONObject produceABTestObject() throws JSONException {
        JSONObject abTestObject = new JSONObject();

        if (ABTestManager.getInstance() != null) {
            for (ABTestInfo abTestInfo : ABTestManager.getInstance().getTrialCollection()) {
                abTestObject.put(abTestInfo.getTrialName(), abTestInfo.getTreatment().name());
            }
        }

        return abTestObject;
    }

    /**
     * The caller fills in these timing values, and TemplateConfig only copies them into the timing
     * block of toJson.
     */
    public static class TemplateTimingInfo {
        public long mTimeTemplateLoad;
        public long mTimeTemplateReady;
        public long mTimeWebServiceRequest;
        public long mTimeWebServiceResponse;
        public long mTimeHomeDataLoad;

        // only for refresh cases
        public long mTimeHomeDataReload = -1;

        public TemplateTimingInfo() {
            ReaperInternal.logMethodEntry(-1276924555809875918L);
        }
    }

    /**
     * A mutable builder whose setters all return this for chaining; every input is optional and
     * stays null or false when not set. build can be called again, and each call makes a new
     * TemplateConfig from the current values.
     */
    public static class TemplateConfigBuilder {
        private MappableItem mMappableItem = null;
        private Activity mActivity = null;
        private String mNotes = null;
        private ZillowWebView mWebView = null;
        private TemplateTimingInfo mTimingInfo = null;
        private String mPreferredHost = null;
        private boolean mIncludeHomeSummaryData = false;
        private Boolean mShowOwnerView = null;
        private String mRenterProfileVersion = null;
        private String mFontFamily;
        private Map<String, String> mIntentParams;

        public TemplateConfigBuilder() {
            ReaperInternal.logMethodEntry(8045891472593130280L);
        }

        public TemplateConfigBuilder setMappableItem(MappableItem val) {
            mMappableItem = val;
            return this;
        }

        public TemplateConfigBuilder setActivity(Activity val) {
            mActivity = val;
            return this;
        }

        public TemplateConfigBuilder setNotes(String val) {
            mNotes = val;
            return this;
        }

        public TemplateConfigBuilder setWebView(ZillowWebView val) {
            mWebView = val;
            return this;
        }

        public TemplateConfigBuilder setTimingInfo(TemplateTimingInfo val) {
            mTimingInfo = val;
            return this;
        }

        /**
         * The preferred host becomes the config's host key.
         */
        public TemplateConfigBuilder setPreferredHost(String val) {
            mPreferredHost = val;
            return this;
        }

        public TemplateConfigBuilder includeHomeSummaryData() {
            mIncludeHomeSummaryData = true;
            return this;
        }

        /**
         * Takes a primitive boolean, so once this is called the config always emits showOwnerView.
         */
        public TemplateConfigBuilder setShowOwnerView(boolean val) {
            mShowOwnerView = val;
            return this;
        }

        public TemplateConfigBuilder setRenterProfileVersion(String val) {
            mRenterProfileVersion = val;
            return this;
        }

        public TemplateConfigBuilder setFontFamily(String val) {
            mFontFamily = val;
            return this;
        }

        /**
         * The map reference is kept, not copied, through to TemplateConfig, so entries added
         * before toJson still appear as top-level keys.
         */
        public TemplateConfigBuilder setIntentParams(Map<String, String> params) {
            mIntentParams = params;
            return this;
        }

        /**
         * The MortgageDataUseCase is passed here rather than set on the builder, and only the
         * mortgage block uses it.
         */
        public TemplateConfig build(MortgageDataUseCase mortgageDataUseCase) {
            return new TemplateConfig(mMappableItem, mActivity, mNotes, mWebView, mTimingInfo, mPreferredHost, mShowOwnerView, mRenterProfileVersion, mFontFamily, mIntentParams, mortgageDataUseCase);
        }
    }
}
