/*
 * Fetches an OAuth2 access token for a Google account off the main thread and hands it to a
 * listener. doInBackground stores the token in a field, and onPostExecute, which runs afterwards
 * on the UI thread, passes that field and the purpose given to the constructor to the listener
 * once.
 */
package com.galvedex.android.googleplus;

import android.accounts.Account;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.Scopes;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ExternalAuthPurpose;

import java.io.IOException;

public class GoogleAuthTokenRetrievalTask extends ZAsyncTask {
    private String mAccountEmail;
    private String mAuthToken;

    public interface GoogleAuthTokenRetrievalListener {
        void onRetrievalEnd(String authToken, ExternalAuthPurpose purpose);
    }

    private GoogleAuthTokenRetrievalListener mListener;
    private ExternalAuthPurpose mPurpose;

    public GoogleAuthTokenRetrievalTask(String accountEmail, GoogleAuthTokenRetrievalListener listener, ExternalAuthPurpose purpose) {
        mAccountEmail = accountEmail;
        mListener = listener;
        mPurpose = purpose;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // With an empty email no token is requested, and the listener later receives null; with no
        // listener the work is skipped, since nobody would receive the result.
        if (!StringUtil.isEmpty(mAccountEmail) && mListener != null) {
            try {
                // This call blocks, which is why it runs in the background step; the account type
                // "com.google" and the "oauth2:"-prefixed scope text choose the kind of token.
                mAuthToken = GoogleAuthUtil.getToken(ZillowBaseApplication.getInstance().getApplicationContext(), new Account(mAccountEmail, "com.google"), "oauth2:" + Scopes.PLUS_LOGIN + " " + Scopes.PLUS_LOGIN);
            } catch (IOException e) {
                // Any of these failures leaves mAuthToken null, so the listener gets null without
                // learning the cause.
                ZLog.error("GoogleAuthTokenRetrievalTask IOException\n" + e.getMessage());
                ZLog.error(e);
            } catch (UserRecoverableAuthException e) {
                ZLog.error("GoogleAuthTokenRetrievalTask GoogleAuthException\n" + e.getMessage());
                ZLog.error(e);
            } catch (GoogleAuthException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (mListener != null) {
            mListener.onRetrievalEnd(mAuthToken, mPurpose);
        }
        // Clearing the listener drops the reference to the caller after its single callback.
        mListener = null;
    }
}
