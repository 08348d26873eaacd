/*
 * Opens a non-null link URL in the in-app web view screen; a null URL does nothing.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.ui.base.web.WebViewActivity

internal suspend fun navigateToUrlLink(linkUrl: String?, activity: FragmentActivity) {
    linkUrl?.let {
        WebViewActivity.launch(activity, it)
    }
}
