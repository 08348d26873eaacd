package com.galvedex.android.ui.base

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.galvedex.android.util.ZLog

open class RentalUploadWebChromeClient(fragment: Fragment) : UploadWebChromeClient(fragment) {

    override fun onShowFileChooser(
            view: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            params: WebChromeClient.FileChooserParams?
    ): Boolean {
        if (mFragment?.get() == null) {
            ZLog.error("The fragment in the webchromeclient is null so we cannot get file upload results ")
            return false
        }
        if (mUploadCallback != null) {
            mUploadCallback!!.onReceiveValue(null)
            mUploadCallback = null
        }
        mUploadCallback = filePathCallback
        mLaunchIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
        mLaunchIntent!!.type = "*/*"
        startActivityForResult()
        return true
    }
}
