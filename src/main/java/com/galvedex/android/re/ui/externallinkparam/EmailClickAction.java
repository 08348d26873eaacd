/*
 * Turns a tapped email link into a deep link, signing the user in first when allowed. The link is
 * requested without following redirects to read its Location header. That target has its rtoken
 * parameter removed, and when the auto sign-in test is on and a token is present, the user is
 * logged in before continuing. The stripped URL is then requested with redirects followed, and the
 * final URL goes to DeepLinkHandler on the activity. mLaunchIntent and mEmailUrl carry state
 * across the asynchronous login, whose result arrives through onLoginEnd.
 */
package com.galvedex.android.re.ui.externallinkparam;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.galvedex.android.re.ui.MainTabActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.UrlUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EmailClickAction implements LoginManagerInterface.LoginListener {

    /**
     * Activity being replaced; launchDefault finishes it, and so does a successful deep-link
     * dispatch.
     */
    private Activity mActivity;
    /**
     * Original intent, held while a login or web call is pending and set back to null once the web
     * call is started.
     */
    private Intent mLaunchIntent;
    /**
     * Target URL with rtoken removed; only parseUriForAuthToken sets it.
     */
    private String mEmailUrl;

    public EmailClickAction(Activity activity) {
        mActivity = activity;
        // Registers before any request runs so that a login started later by loginFromEmailLink
        // reports back here; launchDefault or the end of the web call removes the listener.
        LoginManager.getInstance().addListener(this);
    }

    public void handle(Intent intent) {
        trackEmailClick(intent, mActivity);
    }

    private void trackEmailClick(Intent intent, final Activity activity) {
        ZLog.debug("Tracking email click with intent : " + intent);
        // A missing data URI gives a null URL, which the request builder rejects; the catch below
        // turns that into a null result and so the default launch.
        final String inputUrl = intent.getData() == null ? null : intent.getData().toString();

        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... inputUrls) {
                try {
                    String inputUrl = inputUrls[0];
                    // This client does not follow redirects, so the response is the first hop and
                    // its Location header holds the link's target.
                    OkHttpClient client =
                        ZillowWebServiceClient
                            .getInstance()
                            .dontFollowRedirectOkhttpWrapper()
                            .getHttpClient();
                    Request request =
                        new Request
                            .Builder()
                            .url(inputUrl)
                            .build();
                    Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    ZLog.debug("Response : " + response);
                    String location = response.header("Location");
                    response.close();
                    // Returns null when there is no Location header; I/O and runtime failures also
                    // return null, which leads to the default launch.
                    return location;
                } catch (IOException | RuntimeException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String emailUrl) {
                ZLog.debug("onPostExecute Tracking email click with intent : " + emailUrl);

                // handle email url
                loginFromEmailLink(intent, emailUrl, activity);
            }
        }.execute(new String[] {inputUrl});
    }

    private void loginFromEmailLink(Intent intent, String emailUrl, Activity activity) {
        if (StringUtil.isEmpty(emailUrl)) {
            ZLog.debug("loginFromEmailLink invalid uri : " + emailUrl);
            launchDefault();
            return;
        }

        // Kept so that the web call or default launch after an asynchronous login can still use
        // the original intent.
        mLaunchIntent = intent;
        // Also sets mEmailUrl as a side effect; the branches below read that field rather than
        // emailUrl, so this call must come first.
        String token = parseUriForAuthToken(emailUrl);

        // Only the ON treatment allows token login; a signed-in user or a missing token goes
        // straight to the web call.
        if (ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.EmailAutoSignInAndroid) == ABTestManager.ABTestTreatment.ON) {
            if (!LoginManager.getInstance().isUserLoggedIn() && !StringUtil.isEmpty(token)) {
                ZLog.debug("Login with email token : " + token);
                // The flow continues in onLoginEnd once the login finishes.
                LoginManager.getInstance().loginWithEmailToken(token, activity);
            } else {
                // use mEmailUrl to make Zillow Web call
                makeZillowWebCall(mLaunchIntent, mEmailUrl, activity);
                mLaunchIntent = null;
                mEmailUrl = null;
            }

        } else {
            // use mEmailUrl to make Zillow Web call
            makeZillowWebCall(mLaunchIntent, mEmailUrl, activity);
            mLaunchIntent = null;
            mEmailUrl = null;
        }
    }

    private void makeZillowWebCall(final Intent intent, String emailUrl, final Activity activity) {
        // An empty URL means there is no usable target; the intent's action and data are logged
        // for telemetry, but the request is still attempted.
        if (StringUtil.isEmpty(emailUrl) && intent != null) {
            ZillowTelemetryUtil.logCrashKVP("Intent-action : ", intent.getAction());
            ZillowTelemetryUtil.logCrashKVP("Intent-data : ", intent.getDataString());
            ZillowTelemetryUtil.logException(new IllegalArgumentException(intent.getDataString()));
        }
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... inputUrls) {
                String inputUrl = inputUrls[0];
                try {
                    // This client follows redirects, so networkResponse describes the last hop and
                    // its request URL is where the link finally lands.
                    OkHttpClient client =
                        ZillowWebServiceClient.getInstance().followRedirectOkhttpWrapper().getHttpClient();
                    Request request =
                        new Request
                            .Builder()
                            .url(inputUrl)
                            .build();
                    Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    ZLog.debug("Response : " + response.networkResponse().request().url());

                    String redirectUrl = response.networkResponse().request().url().toString();
                    response.close();
                    ZLog.debug("Redirect Url: " + redirectUrl);
                    return redirectUrl;
                } catch (IOException e) {
                    ZLog.error(e);
                    // An I/O failure falls back to the unresolved URL so the deep link can still
                    // be tried; any other failure returns null, which clears the intent's data
                    // below.
                    return inputUrl;
                } catch (Exception e) {
                    ZLog.error(e);
                    ZillowTelemetryUtil.logException(e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String redirectUrl) {
                // Runs on the main thread; the listener is dropped here because the flow no longer
                // waits on a login.
                LoginManager.getInstance().removeListener(EmailClickAction.this);

                // A destroyed or finishing activity cannot host the deep link, and a null intent
                // has nothing to carry it, so the main screen opens instead.
                if (activity.isDestroyed() || activity.isFinishing() || intent == null) {
                    launchDefault();
                    return;
                }
                intent.setData(StringUtil.isEmpty(redirectUrl) ? null : Uri.parse(redirectUrl));
                activity.setIntent(intent);
                new DeepLinkHandler(activity, intent).handle();
                activity.finish();
            }
        }.execute(new String[] {emailUrl});
    }

    /**
     * For a link carrying rtoken=abc, the token is abc and mEmailUrl is the link with that
     * parameter removed. getQueryParameter throws UnsupportedOperationException for opaque URIs;
     * mEmailUrl then keeps its previous value and null is returned.
     */
    private String parseUriForAuthToken(String emailUrl) {
        if (StringUtil.isEmpty(emailUrl)) {
            return null;
        }
        try {
            String token;
            Uri uri = Uri.parse(emailUrl);

            token = uri.getQueryParameter("rtoken");
            mEmailUrl = UrlUtil.removeQueryFromUri(uri, "rtoken").toString();

            // An empty rtoken value also falls through to null.
            if (!StringUtil.isEmpty(token)) {
                return token;
            }
        } catch (UnsupportedOperationException e) {
            StringBuilder errorMessageBuilder = new StringBuilder(e.getMessage()).append(" URI: ").append(emailUrl);
            ZillowTelemetryUtil.logException(new Exception(errorMessageBuilder.toString(), e));
        }
        return null;
    }

    @Override
    public void onLoginEnd(int requestCode, int resultCode, Activity activity) {
        // Login user from Email
        if (resultCode == 2010) {
            makeZillowWebCall(mLaunchIntent, mEmailUrl, mActivity);
            mLaunchIntent = null;
            mEmailUrl = null;
            return;
        }
        launchDefault();
    }

    @Override
    public void onLogoutEnd() {
        launchDefault();
    }

    /**
     * Stops listening for login events, opens the main tab screen with whatever intent is stored
     * (possibly null), and finishes mActivity only if it is still alive.
     */
    private void launchDefault() {
        LoginManager.getInstance().removeListener(this);
        MainTabActivity.launch(ZillowBaseApplication.getInstance(), true, mLaunchIntent);
        if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }
}
