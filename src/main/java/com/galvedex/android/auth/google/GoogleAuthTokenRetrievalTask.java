/*
 * Fetches a Google OAuth token for one account email off the main thread, then hands it to a
 * listener. doInBackground builds the account and asks GoogleAuthUtil for the token using a
 * Context from the supplier. The result is kept in a field until onPostExecute passes it on with
 * the auth purpose and the GOOGLE_LEGACY method. The token stays null whenever the fetch was
 * skipped or failed.
 */
package com.galvedex.android.auth.google;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ExternalAuthPurpose;

import java.io.IOException;
import java.util.function.Supplier;

import javax.inject.Inject;

public class GoogleAuthTokenRetrievalTask extends ZAsyncTask {

    /**
     * Builds tasks whose Context comes from the application.
     */
    public static class Factory {
        private final Application application;

        @Inject
        public Factory(Application application) {
            this.application = application;
        }

        public GoogleAuthTokenRetrievalTask create(String accountEmail, GoogleAuthTokenRetrievalListener tokenRetrievalListener,
                ExternalAuthPurpose externalAuthPurpose) {
            return new GoogleAuthTokenRetrievalTask(accountEmail, tokenRetrievalListener, externalAuthPurpose, () -> application);
        }
    }

    public interface GoogleAuthTokenRetrievalListener {
        void onRetrievalEnd(String authToken, ExternalAuthPurpose externalAuthPurpose, GoogleAuthMethod googleAuthMethod);
    }

    private GoogleAuthTokenRetrievalListener tokenRetrievalListener;
    private final String accountEmail;
    /**
     * Written on the background thread and read in onPostExecute, which runs after doInBackground
     * returns.
     */
    private String authToken;
    private final ExternalAuthPurpose externalAuthPurpose;
    private Supplier<Context> contextSupplier;

    public GoogleAuthTokenRetrievalTask(String accountEmail, GoogleAuthTokenRetrievalListener tokenRetrievalListener,
            ExternalAuthPurpose externalAuthPurpose, Supplier<Context> contextSupplier) {
        this.accountEmail = accountEmail;
        this.tokenRetrievalListener = tokenRetrievalListener;
        this.externalAuthPurpose = externalAuthPurpose;
        this.contextSupplier = contextSupplier;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // With no email, listener or context source there is nothing to fetch, so the token is
        // left null.
        if (StringUtil.isEmpty(accountEmail) || tokenRetrievalListener == null || contextSupplier == null) {
            return null;
        }

        try {
            // "com.google" is the account type for Google accounts.
            Account account = new Account(accountEmail, "com.google");
            authToken = GoogleAuthUtil.getToken(contextSupplier.get(), account,
                    "oauth2:https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/plus.login");
        } catch (IOException e) {
            ZLog.error("GoogleAuthTokenRetrievalTask IOException\n" + e.getMessage());
        } catch (UserRecoverableAuthException e) {
            ZLog.error("GoogleAuthTokenRetrievalTask GoogleAuthException\n" + e.getMessage());
            Intent recoveryIntent = e.getIntent();
            if (recoveryIntent != null) {
                recoveryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                contextSupplier.get().startActivity(recoveryIntent);
            }
        } catch (GoogleAuthException e) {
            ZLog.error(e);
        } finally {
            // Drop the context reference once the token request is done
            contextSupplier = null;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The token may be null here after a skipped or failed fetch.
        if (tokenRetrievalListener != null) {
            tokenRetrievalListener.onRetrievalEnd(authToken, externalAuthPurpose, GoogleAuthMethod.GOOGLE_LEGACY);
        }
        // Cleared after delivery so the finished task no longer keeps the listener reachable.
        tokenRetrievalListener = null;
    }
}
