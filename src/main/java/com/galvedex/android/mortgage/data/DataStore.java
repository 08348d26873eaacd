package com.galvedex.android.mortgage.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.App;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.mortgage.LoanTerm;
import com.galvedex.android.util.ZLog;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Wraps the app's default SharedPreferences. Every save applies one key and then tells each
 * registered listener which key changed.
 */
public class DataStore {
    static {
        ReaperInternal.logMethodEntry(5418299146922199802L);
    }

    /**
     * Defaults returned when nothing is saved under the matching key.
     */
    public static final boolean DEFAULT_INCLUDE_MORTGAGE_INSURANCE = true;
    public static final LoanTerm DEFAULT_LOAN_TERM = LoanTerm.THIRTY_YEARS;
    public static final float DEFAULT_PROPERTY_TAX_RATE = 1.125f;
    public static final int DEFAULT_HOMEOWNERS_INSURANCE = 800;
    public static final int DEFAULT_HOA_DUES = 0;
    public static final float DEFAULT_DOWN_PAYMENT_PERCENT = 20.0f;
    public static final String DEFAULT_MAX_SERVER = "mortgageapi.example";

    private static final float DEFAULT_INTEREST_RATE = 5.0f;

    public static final String PREF_KEY_LOAN_TERM = "pk_loan_term";
    public static final String PREF_KEY_PROPERTY_TAX_RATE = "pk_property_tax_rate";
    public static final String PREF_KEY_INCLUDE_PMI = "pk_include_pmi";
    public static final String PREF_KEY_HOME_PRICE = "pk_home_price";
    public static final String PREF_KEY_INTEREST_RATE = "pk_interest_rate";
    public static final String PREF_KEY_HOMEOWNERS_INSURANCE = "pk_homeowners_insurance";
    public static final String PREF_KEY_HOA_DUES = "pk_hoa_dues";
    public static final String PREF_KEY_DOWN_PAYMENT_PERCENT = "pk_down_payment_percent";
    public static final String PREF_KEY_PROPERTY_ZIP = "pk_property_zip";
    public static final String PREF_KEY_DEFAULT_INTEREST_RATE = "pk_default_interest_rate";

    /**
     * Saved values are stored under this string, so changing it makes earlier saved hosts
     * unreadable.
     */
    public static final String PREF_KEY_MAX_SERVER_HOST = "pk_mex_server";

    public static final String PREF_KEY_CONTACT_FORM_NAME = "pref_key_contact_form_name";
    public static final String PREF_KEY_CONTACT_FORM_EMAIL = "pref_key_contact_form_email";
    public static final String PREF_KEY_CONTACT_FORM_PHONE = "pref_key_contact_form_phone";

    private final Context mContext;
    private SharedPreferences mPref;
    private final List<DataStoreListener> mListeners;

    public interface DataStoreListener {
        public void dataStoreValueUpdated(String key);
    }

    public void addListener(DataStoreListener listener) {
        // Null listeners are ignored, and a listener already registered is not added again, so it
        // gets one callback per update.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(DataStoreListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    @Inject
    public DataStore(final Application context) {
        ReaperInternal.logMethodEntry(5418299146922199802L);
        mContext = context;
        // The synchronized list makes each single add, remove or contains call atomic.
        mListeners = Collections.synchronizedList(new LinkedList<DataStoreListener>());
    }

    private SharedPreferences getPref() {
        // Loaded lazily on first access and reused after that.
        if (mPref == null) {
            mPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        }

        return mPref;
    }

    private int getSavedPreferenceInt(String key, int defaultValue) {
        // getInt throws ClassCastException when the key holds a value of another type. That case
        // returns the default instead of crashing.
        try {
            return getPref().getInt(key, defaultValue);
        } catch (Exception e) {
            ZLog.error("getSavedPreferenceInt called on null or invalid key");
        }
        return defaultValue;
    }

    private void putSavedPreferenceInt(String key, int value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putInt(key, value);
        // apply() updates the in-memory map at once and writes to disk later, so a listener that
        // reads the key back sees the new value.
        editor.apply();
        notifyListeners(key);
    }

    private float getSavedPreferenceFloat(String key, float defaultValue) {
        try {
            return getPref().getFloat(key, defaultValue);
        } catch (Exception e) {
            ZLog.error("getSavedPreferenceFloat called on null or invalid key");
        }
        return defaultValue;
    }

    private void putSavedPreferenceFloat(String key, float value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putFloat(key, value);
        editor.apply();
        notifyListeners(key);
    }

    private String getSavedPreferenceString(String key, String defaultValue) {
        try {
            return getPref().getString(key, defaultValue);
        } catch (Exception e) {
            ZLog.error("getSavedPreferenceString called on null or invalid key");
        }
        return defaultValue;
    }

    private void putSavedPreferenceString(String key, String value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putString(key, value);
        editor.apply();
        notifyListeners(key);
    }

    private boolean getSavedPreferenceBoolean(String key, boolean defaultValue) {

        try {
            return getPref().getBoolean(key, defaultValue);
        } catch (Exception e) {
            ZLog.error("getSavedPreferenceBoolean called on null or invalid key");
        }
        return defaultValue;
    }

    private void notifyListeners(String key) {
        // Listeners run synchronously on the caller's thread, in registration order.
        for (DataStoreListener listener : mListeners) {
            listener.dataStoreValueUpdated(key);
        }
    }

    public String getSavedMAXServerHost(BuildInfo buildInfo) {
        // for rentals: return invalid host value
        if(buildInfo.getApp() != App.RENTALS){
            return getSavedPreferenceString(PREF_KEY_MAX_SERVER_HOST, DEFAULT_MAX_SERVER);
        }
        return "invalid-host.example";
    }

    public void saveMAXServerHost(String host) {
        putSavedPreferenceString(PREF_KEY_MAX_SERVER_HOST, host);
    }

    public void savePropertyZipCode(String zipcode) {
        putSavedPreferenceString(PREF_KEY_PROPERTY_ZIP, zipcode);
    }

    public void saveHomePrice(int homePrice) {
        putSavedPreferenceInt(PREF_KEY_HOME_PRICE, homePrice);
    }

    public float getSavedDownpaymentPercent() {
        return getSavedPreferenceFloat(PREF_KEY_DOWN_PAYMENT_PERCENT, DEFAULT_DOWN_PAYMENT_PERCENT);
    }

    public float getSavedInterestRate() {
        // Two-level fallback: the saved rate, then the saved default rate, then 5.0.
        return getSavedPreferenceFloat(PREF_KEY_INTEREST_RATE, getSavedDefaultInterestRate());
    }

    public void saveInterestRate(float rate) {
        putSavedPreferenceFloat(PREF_KEY_INTEREST_RATE, rate);
    }

    public float getSavedDefaultInterestRate() {
        return getSavedPreferenceFloat(PREF_KEY_DEFAULT_INTEREST_RATE, DEFAULT_INTEREST_RATE);
    }

    public float getSavedPropertyTaxRate() {
        return getSavedPreferenceFloat(PREF_KEY_PROPERTY_TAX_RATE, DEFAULT_PROPERTY_TAX_RATE);
    }

    public int getSavedHomeownersInsurance() {
        return getSavedPreferenceInt(PREF_KEY_HOMEOWNERS_INSURANCE, DEFAULT_HOMEOWNERS_INSURANCE);
    }

    public boolean getSavedIncludePMI() {
        return getSavedPreferenceBoolean(PREF_KEY_INCLUDE_PMI, DEFAULT_INCLUDE_MORTGAGE_INSURANCE);
    }

    public int getSavedHOADues() {
        return getSavedPreferenceInt(PREF_KEY_HOA_DUES, DEFAULT_HOA_DUES);
    }

    public LoanTerm getSavedLoanTerm() {
        // The stored string must name a LoanTerm constant or valueOf throws
        // IllegalArgumentException. That happens outside the helper's try, so it reaches the
        // caller.
        return LoanTerm.valueOf(getSavedPreferenceString(PREF_KEY_LOAN_TERM, DEFAULT_LOAN_TERM.toString()));
    }

    public void saveContactFormUserInfo(String name, String email, String phone) {
        // Each field is applied on its own, so listeners are notified three times, once per key.
        putSavedPreferenceString(PREF_KEY_CONTACT_FORM_NAME, name);
        putSavedPreferenceString(PREF_KEY_CONTACT_FORM_EMAIL, email);
        putSavedPreferenceString(PREF_KEY_CONTACT_FORM_PHONE, phone);
    }
}
