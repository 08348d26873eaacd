/*
 * Requests a Google OAuth token for one account email and hands it, together with the caller's
 * purpose, to a listener. doInBackground stores the token in a field and onPostExecute reads it
 * back. The token is therefore null whenever the email is empty, the listener is null, or any auth
 * call fails. A recoverable auth failure also launches the recovery screen carried by the
 * exception.
 */
package com.galvedex.android.ui.base.auth.google;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ExternalAuthPurpose;

import java.io.IOException;

public class GoogleAuthTokenRetrievalTask extends ZAsyncTask<Void, Void> {

    private GoogleAuthTokenRetrievalListener mListener;
    private String mAccountEmail;
    private String mAuthToken;
    private ExternalAuthPurpose mPurpose;

    public GoogleAuthTokenRetrievalTask(String accountEmail,
            GoogleAuthTokenRetrievalListener listener,
            ExternalAuthPurpose purpose) {
        mAccountEmail = accountEmail;
        mListener = listener;
        mPurpose = purpose;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Without an email or a listener the request is skipped; with no listener, nobody would
        // receive the result anyway.
        if (!StringUtil.isEmpty(mAccountEmail) && mListener != null) {
            try {

                Context context = ZillowBaseApplication.getInstance().getApplicationContext();

                mAuthToken =
                        GoogleAuthUtil.getToken(context, new Account(mAccountEmail, "com.google"),
                                "oauth2:https://www.googleapis.com/auth/plus.login "
                                        + "https://www.googleapis.com/auth/plus.login");
            } catch (IOException e) {
                ZLog.error("GoogleAuthTokenRetrievalTask IOException\n" + e.getMessage());

            } catch (UserRecoverableAuthException e) {
                // This catch must come before the GoogleAuthException one, because
                // UserRecoverableAuthException is a subclass and would otherwise be caught there.
                ZLog.error("GoogleAuthTokenRetrievalTask GoogleAuthException\n" + e.getMessage());
                Intent recoveryIntent = e.getIntent();
                if (recoveryIntent != null) {
                    // The recovery intent is started from the application context, which is not an
                    // activity, so Android requires FLAG_ACTIVITY_NEW_TASK.
                    recoveryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ZillowBaseApplication.getInstance().getApplicationContext()
                            .startActivity(recoveryIntent);
                }
            } catch (GoogleAuthException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (mListener != null) {
            mListener.onRetrievalEnd(mAuthToken, mPurpose);
        }
        // Clearing the listener after the callback drops the reference to the caller and keeps a
        // repeated onPostExecute from notifying it twice.
        mListener = null;
    }


    public interface GoogleAuthTokenRetrievalListener {
        void onRetrievalEnd(String authToken, ExternalAuthPurpose purpose);
    }

}
