/*
 * Wraps the Facebook SDK login and link sharing. The constructor registers one forwarding callback
 * with the LoginManager on a CallbackManager; logIn stores the caller's callback and starts a
 * login asking for email read permission, and the forwarder passes the success, cancel or error on
 * once and then clears it. Results arrive only if the host activity hands its activity results to
 * onActivityResult here. Login checks read the SDK's current access token on each call instead of
 * keeping a copy.
 */
package com.galvedex.android.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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

/**
 * Implements CallbackManager only to delegate onActivityResult to the wrapped manager, so callers
 * can use this object where a manager is expected.
 */
public class FacebookClient implements CallbackManager {

    protected static final List<String> FB_PERMISSIONS = Arrays.asList("email");

    // Facebook Manager
    private CallbackManager mCallbackManager;
    /**
     * Caller's callback for the login in progress, null when none is pending; a second logIn
     * before a result replaces it, so only the latest caller is told.
     */
    private FacebookCallback mFacebookCallback;
    private LoginManager mLoginManager;

    public FacebookClient(LoginManager loginManager) {
        this(CallbackManager.Factory.create(), loginManager);
    }

    public FacebookClient(CallbackManager callbackManager, LoginManager loginManager) {
        mCallbackManager = callbackManager;
        mLoginManager = loginManager;

        registerFacebookManager(mCallbackManager);
    }

    public AccessToken getAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    public boolean isLoggedIn() {
        // A token that is present but expired counts as logged out.
        return AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired();
    }

    public void logIn(Activity activity, FacebookCallback<LoginResult> facebookCallback) {
        // Stored before the login starts so the forwarder finds it when the result comes back.
        mFacebookCallback = facebookCallback;
        mLoginManager.logInWithReadPermissions(activity, FB_PERMISSIONS);
    }

    public void logOut() {
        mLoginManager.logOut();
    }

    public boolean isPermissionGranted(String permission) {
        // False when there is no token or it carries no permission set; expiry is not checked
        // here.
        return AccessToken.getCurrentAccessToken() != null
                && AccessToken.getCurrentAccessToken().getPermissions() != null
                && AccessToken.getCurrentAccessToken().getPermissions().contains(permission);
    }

    public String getUserId() {
        if (!isLoggedIn()) {
            throw new IllegalStateException("User must be logged in before getting user ID!");
        }

        return AccessToken.getCurrentAccessToken().getUserId();
    }

    public String getFacebookAppId(final Context applicationContext) {
        // Reads the app id from the application's manifest metadata through the SDK utility.
        return Utility.getMetadataApplicationId(applicationContext);
    }

    private void registerFacebookManager(final CallbackManager callbackManager) {

        ZLog.verbose("Facebook Login callback added.");
        FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                ZLog.verbose("Facebook Login Success");
                if (mFacebookCallback != null) {
                    mFacebookCallback.onSuccess(loginResult);
                    // Clearing after delivery keeps a later result from reaching this caller a
                    // second time.
                    mFacebookCallback = null;
                }
            }

            @Override
            public void onCancel() {
                ZLog.verbose("Facebook Login Canceled");
                if (mFacebookCallback != null) {
                    mFacebookCallback.onCancel();
                    mFacebookCallback = null;
                }
            }

            @Override
            public void onError(FacebookException e) {
                ZLog.error("Facebook Login Error " + e);
                if (mFacebookCallback != null) {
                    mFacebookCallback.onError(e);
                    mFacebookCallback = null;
                }
            }
        };

        mLoginManager.registerCallback(callbackManager, facebookCallback);
    }

    // CallbackManager override
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true when the wrapped manager recognized the request code and handled the
        // result.
        return mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    // using the android share kit
    public void shareOnFacebook(Activity activity, String contentTitle, String contentUrl, String imageUrl, LoginResult loginResult) {

        // Sharing needs a session: either a current, unexpired token or a caller-supplied login
        // result that carries a token; otherwise IllegalArgumentException is thrown.
        if (!isLoggedIn()) {
            if (loginResult == null || loginResult.getAccessToken() == null) {
                throw new IllegalArgumentException("User must be logged in before sharing a home!");
            }
        }

        // The link's page supplies the shared title and image (the SDK takes only the URL).
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(contentUrl))
                .build();

        ShareDialog.show(activity, content);
    }
}
