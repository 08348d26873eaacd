/*
 * Keeps the app's cached thirty-year fixed interest rate. The constructor loads the rate and its
 * last update time from the default shared preferences, defaulting to 4.0 and time 0.
 * getInterestRate returns the cached value and, except in the ZMM app type, starts a
 * GetRateSummaryApi request when the last update is before yesterday. A successful response
 * replaces the rate and writes both values back to preferences.
 */
package com.galvedex.android.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galvedex.android.anvil.AppScope;
import com.galvedex.android.data.MortgageRates;
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface;
import com.galvedex.android.util.TimeUtil;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.mortgage.GetRateSummaryApi;

import com.squareup.anvil.annotations.ContributesBinding;

import java.util.Date;

import javax.inject.Inject;

/**
 * Anvil binds this class as the MortgageStateManagerInterface in AppScope, so it is injected
 * wherever that interface is requested.
 */
@ContributesBinding(scope = AppScope.class)
public class MortgageStateManager implements MortgageStateManagerInterface {

    private Context mContext;
    private final GetRateSummaryApi mGetRateSummaryApi;
    /**
     * This matches the 4.0 preference default read in the constructor.
     */
    protected double mInterestRate = 4.0;
    protected Date mInterestRateUpdateTime;

    @Inject
    public MortgageStateManager(Context context, GetRateSummaryApi getRateSummaryApi) {
        mContext = context;
        mGetRateSummaryApi = getRateSummaryApi;
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(mContext);
        String interest_rate_key = mContext.getString(R.string.pref_key_interest_rate);
        String interest_rate_update_time_key = mContext.getString(R.string.pref_key_interest_rate_update_time);
        setInterestRate(sharedPreferences.getFloat(interest_rate_key, 4.0f));
        // A missing key gives time 0, which is before yesterday, so the first getInterestRate call
        // outside ZMM triggers a fetch.
        setLastInterestRateUpdateTime(new Date(sharedPreferences.getLong(interest_rate_update_time_key, 0)));
    }

    @Override
    public void setLastInterestRateUpdateTime(Date date) {
        mInterestRateUpdateTime = date;
    }

    @Override
    public Date getLastInterestRateUpdateTime() {
        return mInterestRateUpdateTime;
    }

    @Override
    public void setInterestRate(double interestRate) {
        mInterestRate = interestRate;
    }

    @Override
    public double getInterestRate() {
        // The ZMM app type never fetches. It keeps the loaded or explicitly set rate.
        if (ZillowAppType.getCurrentAppType() != ZillowAppType.ZMM) {
            //update the interest rate if it hasn't been updated since yesterday
            if (mInterestRateUpdateTime.before(TimeUtil.getYesterday())) {
                // The time is stamped before the request, so further calls the same day start no
                // new request, even if this one fails. After a failure, the next fetch waits until
                // this stamp is again before yesterday.
                mInterestRateUpdateTime = new Date();
                mGetRateSummaryApi.callGetRateSummary(new GetRateSummaryApi.IGetRateSummaryApiCallback() {
                    @Override
                    public void onApiCallStart(Void voidRequest) {}

                    @Override
                    public void onApiCallEnd(
                            Void voidRequest,
                            ApiResponse<MortgageRates, GetRateSummaryApi.GetRateSummaryApiError> apiResponse) {
                        // The rate changes only on a response with no error and with today's rates
                        // present. Otherwise the cached value and the stored preferences stay as
                        // they were.
                        if (apiResponse != null && apiResponse.getError() == null) {
                            MortgageRates mortgageRates = apiResponse.getResponse();
                            if (mortgageRates != null && mortgageRates.getToday() != null) {
                                mInterestRate = mortgageRates.getToday().getThirtyYearFixed();
                                mInterestRateUpdateTime = new Date();
                                String interest_rate_key = mContext.getString(R.string.pref_key_interest_rate);
                                String interest_rate_update_time_key = mContext.getString(R.string.pref_key_interest_rate_update_time);
                                SharedPreferences sharedPreferences
                                        = PreferenceManager.getDefaultSharedPreferences(mContext);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putFloat(interest_rate_key, (float) mInterestRate);
                                editor.putLong(interest_rate_update_time_key, mInterestRateUpdateTime.getTime());
                                // commit writes synchronously, and both keys are saved in the same
                                // edit.
                                editor.commit();
                            }
                        }
                    }
                });
            }
        }

        // Returns the cached rate. A call that starts a fetch returns the previous value if the
        // callback has not yet run.
        return mInterestRate;
    }
}
