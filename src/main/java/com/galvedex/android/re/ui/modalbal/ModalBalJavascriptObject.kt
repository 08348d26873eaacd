/*
 * Gives the page in the web view two JavaScript-callable getters. Each returns the owning
 * fragment's modalBalData string when that fragment is a ModalBalWebViewFragment, and null for any
 * other fragment.
 */
package com.galvedex.android.re.ui.modalbal

import android.webkit.JavascriptInterface

import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.ui.base.javascript.JavascriptDataObject

class ModalBalJavascriptObject(private val owningFragment: ZillowWebViewFragment) : JavascriptDataObject() {

    @JavascriptInterface
    fun getContactState(): String? {
        // The is check smart-casts the fragment so modalBalData can be read, and both getters
        // return the same string.
        if (owningFragment is ModalBalWebViewFragment) {
            return owningFragment.modalBalData
        }
        return null
    }

    @JavascriptInterface
    fun getContactModuleProps(): String? {
        if (owningFragment is ModalBalWebViewFragment) {
            return owningFragment.modalBalData
        }
        return null
    }
}
