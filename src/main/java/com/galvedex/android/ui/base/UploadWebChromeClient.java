/*
 * Lets a file input on a WebView page pick images through the system document picker, launched
 * from the owning fragment. onShowFileChooser stores the page's callback and an
 * ACTION_OPEN_DOCUMENT intent, then startActivityForResult fires the intent with request code
 * 24515. The fragment must forward its activity result to parseActivityResult, which turns it into
 * URIs for the stored callback and then clears it. Only one callback is pending at a time.
 */
package com.galvedex.android.ui.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.util.ZLog;

import java.lang.ref.WeakReference;

public class UploadWebChromeClient extends WebChromeClient {
    /**
     * Held weakly so this client does not keep the fragment alive. Once the reference is cleared,
     * file choosing is refused.
     */
    protected WeakReference<Fragment> mFragment;
    protected ValueCallback<Uri[]> mUploadCallback;
    protected Intent mLaunchIntent;

    public UploadWebChromeClient(Fragment fragment) {
        ReaperInternal.logMethodEntry(-158450128531093714L);
        mFragment = new WeakReference<>(fragment);
    }

    public void parseActivityResult(int requestCode, int resultCode, Intent data) throws IllegalAccessException {
        // 24515 is the request code used when launching the file chooser
        if (requestCode == 24515) {
            ValueCallback<Uri[]> uploadCallback = mUploadCallback;
            if (uploadCallback != null) {
                uploadCallback
                        .onReceiveValue(FileChooserParams.parseResult(resultCode, data));
                // Cleared after one delivery so that a later result with the same code is not sent
                // to a callback the page has already consumed.
                mUploadCallback = null;
            }
        }
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        if (mFragment != null && mFragment.get() != null) {
            // Cancel any pending mUploadCallback before taking the new one
            if (mUploadCallback != null) {
                // Answering null settles the earlier request as cancelled before the new callback
                // replaces it.
                mUploadCallback.onReceiveValue(null);
                mUploadCallback = null;
            }
            mUploadCallback = filePathCallback;

            mLaunchIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            mLaunchIntent.addCategory(Intent.CATEGORY_OPENABLE);
            mLaunchIntent.setType("image/*");
            startActivityForResult();

        } else {
            ZLog.error("The fragment in the webchromeclient is null so we cannot get file upload results ");
            // Returning false means this filePathCallback is not kept and will not be answered by
            // this client.
            return false;
        }
        return true;
    }

    protected void startActivityForResult() {
        if (mLaunchIntent == null) {
            ZLog.error("Launch intent for file chooser null");
        } else {
            try {
                mFragment.get().startActivityForResult(mLaunchIntent,
                        24515);
            } catch (NullPointerException e) {
                ZLog.error("The fragment in the webchromeclient is null so we cannot get file upload results " + e);
                if (mUploadCallback != null) {
                    mUploadCallback.onReceiveValue(null);
                    mUploadCallback = null;
                }
            } catch (ActivityNotFoundException e) {
                ZLog.error("The Activity was not found " + e);
                if (mUploadCallback != null) {
                    mUploadCallback.onReceiveValue(null);
                    mUploadCallback = null;
                }
            }

            // Cleared whether or not the launch succeeded, so each intent is used at most once.
            mLaunchIntent = null;
        }
    }
}
