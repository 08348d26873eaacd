/*
 * Stores the mortgage calculators' inputs, market-trend choices, the notification switch, server
 * hosts and contact-form details in the application's default SharedPreferences, and returns fixed
 * defaults for anything never saved. Each public getter goes through one typed private reader,
 * which returns a default when the key is missing or its value cannot be read as that type. Each
 * setter goes through a typed writer, which applies the edit and then tells every registered
 * listener which key changed. Some defaults come from other saved values: the interest rate, the
 * down payment and property tax in dollars, and the current balance. Enums are saved as strings
 * and parsed back, and an unknown name gives the default.
 */
package com.galvedex.android.mortgage.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.App;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.LoanTerm;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.util.ZLog;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class DataStore {
    static {
        ReaperInternal.logMethodEntry(5418299146922199802L);
    }

    public static final boolean DEFAULT_INCLUDE_MORTGAGE_INSURANCE = true;
    public static final LoanTerm DEFAULT_LOAN_TERM = LoanTerm.THIRTY_YEARS;
    /**
     * A percent of the home price per year, not a fraction: getSavedPropertyTaxDollar divides it
     * by 100.
     */
    public static final float DEFAULT_PROPERTY_TAX_RATE = 1.125f;
    public static final int DEFAULT_HOMEOWNERS_INSURANCE = 800;
    public static final int DEFAULT_HOA_DUES = 0;
    /**
     * Also a percent; getSavedDownpaymentDollar applies it to the saved home price when no dollar
     * amount is saved.
     */
    public static final float DEFAULT_DOWN_PAYMENT_PERCENT = 20.0f;
    public static final String DEFAULT_MAX_SERVER = "mortgageapi.example";

    /**
     * Last step of the interest-rate fallback chain: getSavedInterestRate falls back to the saved
     * default rate, and that falls back to this value.
     */
    private static final float DEFAULT_INTEREST_RATE = 5.0f;

    /** Defaults of the calculator screens (the mortgage-calculator app's own screens). */
    public static final int DEFAULT_HOME_PRICE = 300000;
    public static final int DEFAULT_ANNUAL_INCOME = 80000;
    public static final int DEFAULT_MONTHLY_DEBT = 250;
    public static final float DEFAULT_INCOME_TAX_RATE = 25.0f;
    /**
     * A fraction, unlike the percent defaults above; it equals the middle entry of
     * MAX_DEBT_TO_INCOME_RATIOS.
     */
    public static final float DEFAULT_MAX_DEBT_TO_INCOME_RATIO = 0.36f;
    public static final int DEFAULT_CURRENT_LOAN_AMOUNT = 200000;
    public static final float DEFAULT_CURRENT_LOAN_INTEREST_RATE = 6.5f;
    /**
     * Years subtracted from the current time to build the origination date when none is saved.
     */
    public static final int DEFAULT_CURRENT_LOAN_AGE_YEARS = 5;
    public static final int DEFAULT_REFINANCE_COSTS = 3000;
    public static final String DEFAULT_MAX_PARTNER_ID = "ZMM_PARTNER_ID";
    public static final String DEFAULT_WEB_SERVER = "www.homesite.example";
    public static final String DEFAULT_MOBILE_SERVER = "zm.homesite.example";

    /** The debt-to-income ceilings the affordability calculator offers, lowest first. */
    public static final float[] MAX_DEBT_TO_INCOME_RATIOS = {0.28f, 0.32f, 0.36f, 0.40f, 0.43f};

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
    public static final String PREF_KEY_DOWN_PAYMENT_DOLLAR = "pk_down_payment_dollar";
    public static final String PREF_KEY_PROPERTY_TAX_DOLLAR = "pk_property_tax_dollar";
    public static final String PREF_KEY_PROPERTY_TAX_USE_DOLLAR = "pk_property_tax_use_dollar";
    public static final String PREF_KEY_ANNUAL_INCOME = "pk_annual_income";
    public static final String PREF_KEY_MONTHLY_DEBT = "pk_monthly_debt";
    public static final String PREF_KEY_INCOME_TAX_RATE = "pk_income_tax_rate";
    public static final String PREF_KEY_MAX_DEBT_TO_INCOME_RATIO = "pk_max_debt_to_income_ratio";
    public static final String PREF_KEY_CURRENT_LOAN_AMOUNT = "pk_current_loan_amount";
    public static final String PREF_KEY_CURRENT_LOAN_INTEREST_RATE = "pk_current_loan_interest_rate";
    public static final String PREF_KEY_CURRENT_LOAN_ORIGINATION_DATE = "pk_current_loan_origination_date";
    public static final String PREF_KEY_CURRENT_LOAN_TERM = "pk_current_loan_term";
    public static final String PREF_KEY_CURRENT_BALANCE = "pk_current_balance";
    public static final String PREF_KEY_REFINANCE_COSTS = "pk_refinance_costs";
    public static final String PREF_KEY_ROLL_COSTS_INTO_LOAN = "pk_roll_costs_into_loan";
    public static final String PREF_KEY_CASH_OUT = "pk_cash_out";
    public static final String PREF_KEY_MARKET_TREND_LOAN_PROGRAM = "pk_market_trend_loan_program";
    public static final String PREF_KEY_MARKET_TREND_TIME_SPAN = "pk_market_trend_time_span";
    public static final String PREF_KEY_MARKET_REGION = "pk_market_region";
    public static final String PREF_KEY_NOTIFICATION = "pk_notification";
    public static final String PREF_KEY_WEB_SERVER_HOST = "pk_web_server";
    public static final String PREF_KEY_MOBILE_SERVER_HOST = "pk_mobile_server";
    public static final String PREF_KEY_DOT_COM_SERVER_HOST = "pk_dot_com_server";

    /**
     * Key read by both getSavedMAXServerHost overloads and written by saveMAXServerHost.
     */
    public static final String PREF_KEY_MAX_SERVER_HOST = "pk_mex_server";

    /**
     * These contact-form keys use a different prefix from the keys above; saveContactFormUserInfo
     * writes all three together.
     */
    public static final String PREF_KEY_CONTACT_FORM_NAME = "pref_key_contact_form_name";
    public static final String PREF_KEY_CONTACT_FORM_EMAIL = "pref_key_contact_form_email";
    public static final String PREF_KEY_CONTACT_FORM_PHONE = "pref_key_contact_form_phone";

    /**
     * Kept from construction; getPref looks the preferences up from it only on first use.
     */
    private final Context mContext;
    /**
     * Null until getPref first runs, then reused for every read and write.
     */
    private SharedPreferences mPref;
    /**
     * Synchronized so listeners can be added or removed from any thread; notifyListeners iterates
     * over a copy.
     */
    private final List<DataStoreListener> mListeners;

    /**
     * Called after every setter with the key that was written, once per key.
     */
    public interface DataStoreListener {
        public void dataStoreValueUpdated(String key);
    }

    /**
     * Ignores null and any listener already present by equals, so registering twice still gives
     * one callback per change.
     */
    public void addListener(DataStoreListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * Removing null or a listener that was never added does nothing.
     */
    public void removeListener(DataStoreListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    /**
     * Built by dependency injection with the Application; no preference is read until the first
     * getter or setter runs.
     */
    @Inject
    public DataStore(final Application context) {
        ReaperInternal.logMethodEntry(5418299146922199802L);
        mContext = context;
        mListeners = Collections.synchronizedList(new LinkedList<DataStoreListener>());
    }

    /**
     * Lazily fetches the default SharedPreferences for the context and caches it, so every reader
     * and writer below shares one instance.
     */
    private SharedPreferences getPref() {
        if (mPref == null) {
            mPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        }

        return mPref;
    }

    /**
     * Returns the stored int, or the default when the key is absent. If the read throws, as
     * SharedPreferences does when the key holds another type, the error is logged and the default
     * is returned.
     */
    private int getSavedPreferenceInt(String key, int defaultValue) {
        try {
            return getPref().getInt(key, defaultValue);
        } catch (Exception e) {
            ZLog.error("getSavedPreferenceInt called on null or invalid key");
        }
        return defaultValue;
    }

    /**
     * Every writer follows this pattern: apply() updates the in-memory preferences at once and
     * saves to disk in the background. Listeners notified afterwards therefore already read the
     * new value.
     */
    private void putSavedPreferenceInt(String key, int value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putInt(key, value);
        editor.apply();
        notifyListeners(key);
    }

    /**
     * Same fallback rules as the int reader: a missing key or a failed read gives the default.
     */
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

    private void putSavedPreferenceBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putBoolean(key, value);
        editor.apply();
        notifyListeners(key);
    }

    /**
     * Used only for the loan origination date, which is held as epoch milliseconds.
     */
    private long getSavedPreferenceLong(String key, long defaultValue) {
        try {
            return getPref().getLong(key, defaultValue);
        } catch (Exception e) {
            ZLog.error("getSavedPreferenceLong called on null or invalid key");
        }
        return defaultValue;
    }

    private void putSavedPreferenceLong(String key, long value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putLong(key, value);
        editor.apply();
        notifyListeners(key);
    }

    /** The enum constant saved under the key, or the default when none (or an unknown name) is. */
    private <T extends Enum<T>> T getSavedEnum(String key, Class<T> type, T defaultValue) {
        // Reads with a null default, so an absent key can be told apart from a stored name.
        String name = getSavedPreferenceString(key, null);
        if (name != null) {
            try {
                // valueOf needs an exact constant name; a stored string that matches no constant
                // of the type lands in the catch and the default is returned.
                return Enum.valueOf(type, name);
            } catch (IllegalArgumentException e) {
                ZLog.error("unknown " + type.getSimpleName() + " saved: " + name);
            }
        }
        return defaultValue;
    }

    private void notifyListeners(String key) {
        // Iterates an array copy, so a listener may add or remove listeners during its callback
        // without disturbing the loop. Callbacks run on the thread that called the setter.
        for (DataStoreListener listener : mListeners.toArray(new DataStoreListener[0])) {
            listener.dataStoreValueUpdated(key);
        }
    }

    /**
     * For the RENTALS app this returns a fixed host whatever is saved; any other app gets the
     * saved host or DEFAULT_MAX_SERVER.
     */
    public String getSavedMAXServerHost(BuildInfo buildInfo) {
        // for rentals: return invalid host value
        if(buildInfo.getApp() != App.RENTALS){
            return getSavedPreferenceString(PREF_KEY_MAX_SERVER_HOST, DEFAULT_MAX_SERVER);
        }
        return "invalid-host.example";
    }

    /** The mortgage-calculator app's own form: the saved rates host, with no app check. */
    public String getSavedMAXServerHost() {
        return getSavedPreferenceString(PREF_KEY_MAX_SERVER_HOST, DEFAULT_MAX_SERVER);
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
        // The fallback is itself a saved value. With neither key saved this gives 5.0; after
        // saveDefaultInterestRate(4.5) and no saveInterestRate it gives 4.5.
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
        // A stored string that names no LoanTerm constant falls back to the default.
        return getSavedEnum(PREF_KEY_LOAN_TERM, LoanTerm.class, DEFAULT_LOAN_TERM);
    }

    /**
     * Three separate writes: each applies on its own and notifies listeners, so listeners get
     * three callbacks in the order name, email, phone.
     */
    public void saveContactFormUserInfo(String name, String email, String phone) {
        putSavedPreferenceString(PREF_KEY_CONTACT_FORM_NAME, name);
        putSavedPreferenceString(PREF_KEY_CONTACT_FORM_EMAIL, email);
        putSavedPreferenceString(PREF_KEY_CONTACT_FORM_PHONE, phone);
    }

    public int getSavedHomePrice() {
        return getSavedPreferenceInt(PREF_KEY_HOME_PRICE, DEFAULT_HOME_PRICE);
    }

    public void saveDownpaymentPercent(float percent) {
        putSavedPreferenceFloat(PREF_KEY_DOWN_PAYMENT_PERCENT, percent);
    }

    /** The down payment in dollars; unsaved, the default percent of the saved home price. */
    public int getSavedDownpaymentDollar() {
        // The fallback uses DEFAULT_DOWN_PAYMENT_PERCENT, not the saved percent. A home price of
        // 300000 gives 300000 × 20 / 100 = 60000, truncated to int. Until a dollar amount is
        // saved, the fallback follows later changes to the saved home price.
        return getSavedPreferenceInt(PREF_KEY_DOWN_PAYMENT_DOLLAR,
                (int) (getSavedHomePrice() * DEFAULT_DOWN_PAYMENT_PERCENT / 100.0));
    }

    public void saveDownpaymentDollar(int dollars) {
        putSavedPreferenceInt(PREF_KEY_DOWN_PAYMENT_DOLLAR, dollars);
    }

    public void saveDefaultInterestRate(float rate) {
        putSavedPreferenceFloat(PREF_KEY_DEFAULT_INTEREST_RATE, rate);
    }

    public void savePropertyTaxRate(float rate) {
        putSavedPreferenceFloat(PREF_KEY_PROPERTY_TAX_RATE, rate);
    }

    /** The yearly property tax in dollars; unsaved, the default rate of the saved home price. */
    public int getSavedPropertyTaxDollar() {
        // This fallback rounds instead of truncating. 300000 × 1.125 / 100 = 3375, and a price of
        // 250001 gives 2812.51, which rounds to 2813.
        return getSavedPreferenceInt(PREF_KEY_PROPERTY_TAX_DOLLAR,
                Math.round(getSavedHomePrice() * DEFAULT_PROPERTY_TAX_RATE / 100f));
    }

    public void savePropertyTaxDollar(int dollars) {
        putSavedPreferenceInt(PREF_KEY_PROPERTY_TAX_DOLLAR, dollars);
    }

    /** Whether the property tax was entered in dollars a year rather than as a rate. */
    public boolean getSavedPropertyTaxUseDollar() {
        // False by default, so the tax is taken as a rate until this is saved as true.
        return getSavedPreferenceBoolean(PREF_KEY_PROPERTY_TAX_USE_DOLLAR, false);
    }

    public void savePropertyTaxUseDollar(boolean useDollar) {
        putSavedPreferenceBoolean(PREF_KEY_PROPERTY_TAX_USE_DOLLAR, useDollar);
    }

    public void saveHomeownersInsurance(int dollarsPerYear) {
        putSavedPreferenceInt(PREF_KEY_HOMEOWNERS_INSURANCE, dollarsPerYear);
    }

    public void saveIncludePMI(boolean include) {
        putSavedPreferenceBoolean(PREF_KEY_INCLUDE_PMI, include);
    }

    public void saveHOADues(int dollarsPerMonth) {
        putSavedPreferenceInt(PREF_KEY_HOA_DUES, dollarsPerMonth);
    }

    public void saveLoanTerm(LoanTerm term) {
        // The term's toString() is what gets stored; a null term throws before anything is
        // written.
        putSavedPreferenceString(PREF_KEY_LOAN_TERM, term.toString());
    }

    public int getSavedAnnualIncome() {
        return getSavedPreferenceInt(PREF_KEY_ANNUAL_INCOME, DEFAULT_ANNUAL_INCOME);
    }

    public void saveAnnualIncome(int dollars) {
        putSavedPreferenceInt(PREF_KEY_ANNUAL_INCOME, dollars);
    }

    public int getSavedMonthlyDebt() {
        return getSavedPreferenceInt(PREF_KEY_MONTHLY_DEBT, DEFAULT_MONTHLY_DEBT);
    }

    public void saveMonthlyDebt(int dollars) {
        putSavedPreferenceInt(PREF_KEY_MONTHLY_DEBT, dollars);
    }

    public float getSavedIncomeTaxRate() {
        return getSavedPreferenceFloat(PREF_KEY_INCOME_TAX_RATE, DEFAULT_INCOME_TAX_RATE);
    }

    public void saveIncomeTaxRate(float percent) {
        putSavedPreferenceFloat(PREF_KEY_INCOME_TAX_RATE, percent);
    }

    /** The highest share of monthly income all debts may take, as a fraction (0.36 is 36%). */
    public float getSavedMaxDebtToIncomeRatio() {
        return getSavedPreferenceFloat(PREF_KEY_MAX_DEBT_TO_INCOME_RATIO, DEFAULT_MAX_DEBT_TO_INCOME_RATIO);
    }

    public void saveMaxDebtToIncomeRatio(float ratio) {
        putSavedPreferenceFloat(PREF_KEY_MAX_DEBT_TO_INCOME_RATIO, ratio);
    }

    public int getSavedCurrentLoanAmount() {
        return getSavedPreferenceInt(PREF_KEY_CURRENT_LOAN_AMOUNT, DEFAULT_CURRENT_LOAN_AMOUNT);
    }

    public void saveCurrentLoanAmount(int dollars) {
        putSavedPreferenceInt(PREF_KEY_CURRENT_LOAN_AMOUNT, dollars);
    }

    public float getSavedCurrentLoanInterestRate() {
        return getSavedPreferenceFloat(PREF_KEY_CURRENT_LOAN_INTEREST_RATE, DEFAULT_CURRENT_LOAN_INTEREST_RATE);
    }

    public void saveCurrentLoanInterestRate(float rate) {
        putSavedPreferenceFloat(PREF_KEY_CURRENT_LOAN_INTEREST_RATE, rate);
    }

    /** When the current loan began; unsaved, the default loan age before today. */
    public Date getSavedCurrentLoanOriginationDate() {
        // -1 marks a date never saved; any stored value below zero is treated the same way and
        // replaced by the computed default.
        long saved = getSavedPreferenceLong(PREF_KEY_CURRENT_LOAN_ORIGINATION_DATE, -1L);
        if (saved >= 0) {
            return new Date(saved);
        }
        // Computed fresh on each call: the current date and time minus five years, so the default
        // moves forward as time passes.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -DEFAULT_CURRENT_LOAN_AGE_YEARS);
        return calendar.getTime();
    }

    public void saveCurrentLoanOriginationDate(Date date) {
        // Stored as milliseconds since the epoch; a null date throws before anything is written.
        putSavedPreferenceLong(PREF_KEY_CURRENT_LOAN_ORIGINATION_DATE, date.getTime());
    }

    public LoanTerm getSavedCurrentLoanTerm() {
        return getSavedEnum(PREF_KEY_CURRENT_LOAN_TERM, LoanTerm.class, DEFAULT_LOAN_TERM);
    }

    public void saveCurrentLoanTerm(LoanTerm term) {
        putSavedPreferenceString(PREF_KEY_CURRENT_LOAN_TERM, term.toString());
    }

    /** What is left to pay on the current loan; unsaved, its original amount. */
    public int getSavedCurrentBalance() {
        // Chained fallback: with nothing saved this equals getSavedCurrentLoanAmount(), which is
        // 200000 unless a loan amount was saved.
        return getSavedPreferenceInt(PREF_KEY_CURRENT_BALANCE, getSavedCurrentLoanAmount());
    }

    public void saveCurrentBalance(int dollars) {
        putSavedPreferenceInt(PREF_KEY_CURRENT_BALANCE, dollars);
    }

    public int getSavedRefinanceCosts() {
        return getSavedPreferenceInt(PREF_KEY_REFINANCE_COSTS, DEFAULT_REFINANCE_COSTS);
    }

    public void saveRefinanceCosts(int dollars) {
        putSavedPreferenceInt(PREF_KEY_REFINANCE_COSTS, dollars);
    }

    public boolean getSavedRollRefiCostsIntoLoan() {
        return getSavedPreferenceBoolean(PREF_KEY_ROLL_COSTS_INTO_LOAN, false);
    }

    public void saveRollRefiCostsIntoLoan(boolean roll) {
        putSavedPreferenceBoolean(PREF_KEY_ROLL_COSTS_INTO_LOAN, roll);
    }

    public int getSavedCashOut() {
        return getSavedPreferenceInt(PREF_KEY_CASH_OUT, 0);
    }

    public void saveCashOut(int dollars) {
        putSavedPreferenceInt(PREF_KEY_CASH_OUT, dollars);
    }

    /** The loan program of the calculators: the market-trends one, which is the only one saved. */
    public LoanProgram getSavedLoanProgram() {
        return getSavedMarketTrendLoanProgram();
    }

    public LoanProgram getSavedMarketTrendLoanProgram() {
        // Defaults to FIXED_THIRTY_YEAR. saveMarketTrendLoanProgram stores name(), which is the
        // form valueOf reads back.
        return getSavedEnum(PREF_KEY_MARKET_TREND_LOAN_PROGRAM, LoanProgram.class, LoanProgram.FIXED_THIRTY_YEAR);
    }

    public void saveMarketTrendLoanProgram(LoanProgram program) {
        putSavedPreferenceString(PREF_KEY_MARKET_TREND_LOAN_PROGRAM, program.name());
    }

    public TrendTimeSpan getSavedMarketTrendTimeSpan() {
        // Falls back to Quarter when nothing is saved or the stored name is unknown.
        return getSavedEnum(PREF_KEY_MARKET_TREND_TIME_SPAN, TrendTimeSpan.class, TrendTimeSpan.Quarter);
    }

    public void saveMarketTrendTimeSpan(TrendTimeSpan span) {
        putSavedPreferenceString(PREF_KEY_MARKET_TREND_TIME_SPAN, span.name());
    }

    public MarketRegion getSavedMarketRegion() {
        return getSavedEnum(PREF_KEY_MARKET_REGION, MarketRegion.class, MarketRegion.NATIONAL);
    }

    public void saveMarketRegion(MarketRegion region) {
        putSavedPreferenceString(PREF_KEY_MARKET_REGION, region.name());
    }

    /** Whether the daily rate notification is on. */
    public boolean getNotificationBoolean() {
        return getSavedPreferenceBoolean(PREF_KEY_NOTIFICATION, false);
    }

    public void saveNotificationBoolean(boolean on) {
        putSavedPreferenceBoolean(PREF_KEY_NOTIFICATION, on);
    }

    public String getSavedWebServerHost() {
        return getSavedPreferenceString(PREF_KEY_WEB_SERVER_HOST, DEFAULT_WEB_SERVER);
    }

    public void saveWebServerHost(String host) {
        putSavedPreferenceString(PREF_KEY_WEB_SERVER_HOST, host);
    }

    public String getSavedMobileServerHost() {
        return getSavedPreferenceString(PREF_KEY_MOBILE_SERVER_HOST, DEFAULT_MOBILE_SERVER);
    }

    public void saveMobileServerHost(String host) {
        putSavedPreferenceString(PREF_KEY_MOBILE_SERVER_HOST, host);
    }

    public String getSavedZillowDotComServerHost() {
        // Shares DEFAULT_WEB_SERVER with getSavedWebServerHost, but it is stored under its own
        // key, so the two can differ once either is saved.
        return getSavedPreferenceString(PREF_KEY_DOT_COM_SERVER_HOST, DEFAULT_WEB_SERVER);
    }

    public void saveZillowDotComServerHost(String host) {
        putSavedPreferenceString(PREF_KEY_DOT_COM_SERVER_HOST, host);
    }
}
