/*
 * Injectable wrapper that forwards every argument unchanged to WebViewActivity.launch, so callers
 * can receive it through injection instead of making the static call. Only url is required; the
 * other options default to null or false.
 */
package com.galvedex.android.ui.base.web

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.galvedex.android.analytics.CustomVariable

import javax.inject.Inject

class WebViewActivityLauncher @Inject constructor() {

    fun launch(
        activity: Activity?,
        url: String,
        title: String? = null,
        subtitle: String? = null,
        addUniversalJSObject: Boolean = false,
        customVars: Map<CustomVariable, String>? = null,
        resultLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        WebViewActivity.launch(
            activity,
            url,
            title,
            subtitle,
            addUniversalJSObject,
            customVars,
            resultLauncher
        )
    }
}
