/*
 * Handles Facebook login, logout, token queries and link sharing through the Facebook SDK. The
 * constructor registers one inner callback with the LoginManager on the given CallbackManager.
 * logIn stores the caller's callback and starts the login flow. The host activity must then
 * forward its results through onActivityResult so the CallbackManager can fire the inner callback.
 * The inner callback passes the single result on to the stored callback and clears it.
 */
package com.galvedex.android.ui.base.auth.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.emergetools.reaper.ReaperInternal;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.Utility;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.galvedex.android.util.ZLog;

import java.util.Arrays;
import java.util.List;

public class FacebookClientImpl implements FacebookClient {

    static {
        ReaperInternal.logMethodEntry(-2121667744931314770L);
    }

    /**
     * The only permission asked for is the read permission "email". Arrays.asList gives a
     * fixed-size list, so adding to it throws.
     */
    protected static final List<String> FB_PERMISSIONS = Arrays.asList("email");

    private CallbackManager mCallbackManager;
    private LoginManager mLoginManager;
    /**
     * Holds the caller's callback for the login now in progress. It is null when no login is
     * pending. A second logIn call before a result arrives replaces the first callback, which is
     * then never called.
     */
    private FacebookCallback mFacebookCallback;

    public FacebookClientImpl(LoginManager loginManager) {
        // Creates a new CallbackManager for this client. The activity results passed to
        // onActivityResult must therefore come to this instance.
        this(CallbackManager.Factory.create(), loginManager);
        ReaperInternal.logMethodEntry(-2121667744931314770L);
    }

    public FacebookClientImpl(CallbackManager callbackManager, LoginManager loginManager) {
        ReaperInternal.logMethodEntry(-2121667744931314770L);
        mCallbackManager = callbackManager;
        mLoginManager = loginManager;

        // Registers the callback during construction, so results are routed even if logIn is
        // called straight after.
        registerFacebookManager(callbackManager);
    }

    @Override
    public AccessToken getAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    @Override
    public boolean isLoggedIn() {
        // A token that exists but has expired counts as logged out.
        return AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired();
    }

    @Override
    public void logIn(Activity activity, FacebookCallback<LoginResult> callback) {
        // The callback is stored before the login starts, so the inner callback has a target when
        // the result returns.
        mFacebookCallback = callback;
        mLoginManager.logInWithReadPermissions(activity, FB_PERMISSIONS);
    }

    @Override
    public void logOut() {
        mLoginManager.logOut();
    }

    @Override
    public boolean isPermissionGranted(String permission) {
        return AccessToken.getCurrentAccessToken() != null
                && AccessToken.getCurrentAccessToken().getPermissions() != null
                && AccessToken.getCurrentAccessToken().getPermissions().contains(permission);
    }

    @Override
    public String getUserId() {
        // Throws IllegalStateException when there is no token or the token has expired, instead of
        // returning null.
        if (isLoggedIn()) {
            return AccessToken.getCurrentAccessToken().getUserId();
        } else {
            throw new IllegalStateException("User must be logged in before getting user ID!");
        }
    }

    @Override
    public String getFacebookAppId(Context context) {
        return Utility.getMetadataApplicationId(context);
    }

    private void registerFacebookManager(CallbackManager callbackManager) {
        ZLog.verbose("Facebook Login callback added.");
        FacebookCallback<LoginResult> fbLoginCallback = new FacebookCallback<LoginResult>() {
            {
                ReaperInternal.logMethodEntry(-8060285234883260714L);
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                // User logged in to Facebook
                ZLog.verbose("Facebook Login Success");

                // Each outcome is forwarded at most once and then the field is cleared. A result
                // that arrives with no pending callback is only logged.
                if (mFacebookCallback != null) {
                    mFacebookCallback.onSuccess(loginResult);
                    mFacebookCallback = null;
                }
            }

            @Override
            public void onCancel() {
                // User cancelled the Facebook login.
                ZLog.verbose("Facebook Login Canceled");

                if (mFacebookCallback != null) {
                    mFacebookCallback.onCancel();
                    mFacebookCallback = null;
                }
            }

            @Override
            public void onError(FacebookException error) {
                ZLog.error("Facebook Login Error " + error);

                if (mFacebookCallback != null) {
                    mFacebookCallback.onError(error);
                    mFacebookCallback = null;
                }
            }
        };

        mLoginManager.registerCallback(callbackManager, fbLoginCallback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true only when the CallbackManager handled this request code. Without this call,
        // none of the login callbacks fire.
        return mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void shareOnFacebook(Activity activity, String title, String url, String summary, LoginResult loginResult) {
        // Sharing is allowed with a valid current token, or with the non-null token from a login
        // that just finished. That login result may not yet be reflected in isLoggedIn.
        boolean isLoggedIn = isLoggedIn() || (loginResult != null && loginResult.getAccessToken() != null);

        if (isLoggedIn) {
            // The share content is built from the url alone, parsed with Uri.parse.
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(url))
                    .build();

            ShareDialog.show(activity, content);
        } else {
            // A logged-out user gets IllegalArgumentException here. getUserId throws
            // IllegalStateException in the same case.
            throw new IllegalArgumentException("User must be logged in before sharing a home!");
        }
    }
}
