/*
 * Background task that asks NowAuthService for an auth code for one client id and hands the result
 * to a listener. doInBackground stores the code, and onPostExecute passes it to the listener. Any
 * exception, including HaveTokenAlreadyException, is logged and leaves the code null, which the
 * listener then receives.
 */
package com.galvedex.android.signin;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.now.NowAuthService;
import com.galvedex.android.util.App;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

public class NowAuthCodeRequestTask extends ZAsyncTask {

    public interface NowAuthCodeRequestListener {
        void onAuthCodeReady(String authCode);
    }

    @AssistedFactory
    public interface Factory {
        NowAuthCodeRequestTask create(String clientId, NowAuthCodeRequestListener listener);
    }

    /**
     * Written in doInBackground and read in onPostExecute; stays null whenever getAuthCode throws.
     */
    private String mAuthCode;
    private final String mClientId;
    private final NowAuthCodeRequestListener mListener;

    @AssistedInject
    public NowAuthCodeRequestTask(@Assisted final String clientId, @Assisted final NowAuthCodeRequestListener listener) {
        super();
        ReaperInternal.logMethodEntry(928474589912599327L);
        mListener = listener;
        mClientId = clientId;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            mAuthCode = NowAuthService.getAuthCode(App.application, mClientId);
        } catch (NowAuthService.HaveTokenAlreadyException e) {
            ZLog.verbose("NowAuth: Encountered HaveTokenAlreadyException");
        } catch (Exception e) {
            ZLog.error("NowAuth: getAuthCode FAILED: " + e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        mListener.onAuthCodeReady(mAuthCode);
    }
}
