/*
 * Schedules a daily request for a Google Now offline auth code and registers any code it obtains
 * with GoogleOfflineTokenApi. When the user is logged in, the constructor either requests at once
 * or posts a delayed runnable, based on the stored last-retrieval time. A request runs
 * NowAuthCodeRequestTask, whose result returns through onAuthCodeReady. That method registers a
 * non-null code, then records the time and reschedules. The main-thread Handler and the one
 * runnable carry all the repetition.
 */
package com.galvedex.android.signin;

import android.os.Handler;
import android.os.Looper;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.App;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.google.GoogleOfflineTokenApi;
import com.galvedex.android.webservices.auth.google.GoogleOfflineTokenApi.GoogleOfflineTokenApiError;
import com.galvedex.android.webservices.auth.google.GoogleOfflineTokenApi.GoogleOfflineTokenApiInput;
import com.galvedex.android.webservices.auth.google.GoogleOfflineTokenApi.IGoogleOfflineTokenApiCallback;
import com.galvedex.android.webservices.parser.GoogleOfflineTokenResultsProtoBufParser.GoogleOfflineTokenResult;

import java.util.Date;

/**
 * Manages requests for Google Now OfflineAuthCode
 * Handles request delays and timeouts for potential Google Now Token
 */
public class NowAuthCodeRequestManager implements NowAuthCodeRequestTask.NowAuthCodeRequestListener {

    private final ApiKeyManager apiKeyManager;
    private final BuildInfo buildInfo;
    private final GoogleOfflineTokenApi googleOfflineTokenApi;
    private final NowAuthCodeRequestTask.Factory nowAuthCodeRequestTaskFactory;

    /**
     * Bound to the main looper, so the runnable and every reschedule run on the main thread.
     */
    private Handler mHandler;
    private Runnable mRequestRunnable;

    public NowAuthCodeRequestManager(final ApiKeyManager apiKeyManager, final boolean loggedIn, final BuildInfo buildInfo, final GoogleOfflineTokenApi googleOfflineTokenApi, final NowAuthCodeRequestTask.Factory nowAuthCodeRequestTaskFactory) {
        super();
        ReaperInternal.logMethodEntry(5052441651600501017L);
        this.apiKeyManager = apiKeyManager;
        this.buildInfo = buildInfo;
        this.googleOfflineTokenApi = googleOfflineTokenApi;
        this.nowAuthCodeRequestTaskFactory = nowAuthCodeRequestTaskFactory;

        mHandler = new Handler(Looper.getMainLooper());
        mRequestRunnable = new Runnable() {
            {
                ReaperInternal.logMethodEntry(-3218840601845561633L);
            }

            // Re-posts itself for 24 hours later before requesting. The cycle therefore continues
            // even when a request returns early and never reaches recordAuthCodeRequest.
            @Override
            public void run() {
                // repeat every 24 hours
                mHandler.postDelayed(this, 86400000L);
                // loggedIn is the value captured at construction and never changes for this
                // instance.
                if (loggedIn) {
                    attemptToObtainGoogleNowAuthCode();
                }
            }
        };
        // When not logged in, nothing is scheduled here and no request is made.
        if (loggedIn) {
            // delay the first refresh by the 24 hours less the time when the last auth code was requested
            long delay = 86400000L;
            Date lastRetrievalTime = PreferenceUtil.getDate(R.string.pref_key_now_auth_code_retrieval_time, null);
            Date now = new Date();
            // For example, a last retrieval 20 hours ago gives a timeout 4 hours ahead, so delay
            // becomes 14,400,000 ms. No stored time, or one 24 hours old or more, leaves delay at
            // 86,400,000.
            if (lastRetrievalTime != null) {
                long timeout = lastRetrievalTime.getTime() + 86400000L;
                if (timeout > now.getTime()) {
                    delay = timeout - now.getTime();
                }
            }
            // A delay still equal to a full day means there was no recent retrieval, so the
            // request is made now instead of waiting.
            if (delay == 86400000L) {
                ZLog.verbose("NowAuth: Requesting auth token");
                attemptToObtainGoogleNowAuthCode();
            } else {
                ZLog.verbose("NowAuth: request delayed for " + delay + " ms");
                mHandler.postDelayed(mRequestRunnable, delay);
            }
        }
    }

    /**
     * Removing pending callbacks first merges the runnable's own re-post and this one into a
     * single run, due 24 hours after the stored time.
     */
    private void recordAuthCodeRequest() {
        // record the request time and schedule the next request
        mHandler.removeCallbacks(mRequestRunnable);
        Date date = new Date();
        PreferenceUtil.setDate(R.string.pref_key_now_auth_code_retrieval_time, date);
        mHandler.postDelayed(mRequestRunnable, 86400000L);
    }

    public void attemptToObtainGoogleNowAuthCode() {
        // Only the REAL_ESTATE app requests a code; other apps return here without recording a
        // time.
        if (buildInfo.getApp() != App.REAL_ESTATE) {
            return;
        }
        ZLog.verbose("NowAuth: Attempting to obtain GoogleNow auth code...");

        // fetch the client id
        String clientId = apiKeyManager.getKey(ApiKeyManager.ApiId.GOOGLE_NOW_CLIENT_ID);

        // request the offline auth code in the background
        nowAuthCodeRequestTaskFactory.create(clientId, this).execute();
    }

    @Override
    public void onAuthCodeReady(final String authCode) {
        // A null code (the task failed or hit HaveTokenAlreadyException) skips registration but
        // still records the time, so the next try waits a full day.
        if (authCode != null) {
            ZLog.verbose("NowAuth: Retrieved authCode, issuing registration request");
            googleOfflineTokenApi.registerGoogleOfflineToken(new GoogleOfflineTokenApiInput(authCode), new IGoogleOfflineTokenApiCallback() {
                {
                    ReaperInternal.logMethodEntry(-675057851654063957L);
                }

                @Override
                public void onApiCallStart(GoogleOfflineTokenApiInput input) {

                }

                @Override
                public void onApiCallEnd(GoogleOfflineTokenApiInput input, ApiResponse<GoogleOfflineTokenResult, GoogleOfflineTokenApiError> response) {
                    GoogleOfflineTokenResult result = null;
                    // A null response or any error counts as failure, and success also needs a
                    // valid result state. The outcome is only logged and does not affect
                    // scheduling.
                    if (response != null && response.getError() == null) {
                        result = response.getResponse();
                    }
                    ZLog.verbose("NowAuth: Register  network call " + ((result != null && result.isStateValid()) ? "succeeded" : "FAILED"));
                }
            });
        }
        // record this request and schedule the next one
        recordAuthCodeRequest();
    }
}
