package com.galvedex.android.copilot.chatclient.ui.compose

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import javax.inject.Inject

/**
 * Opens a link from the chat in a Custom Tab of the given browser package.
 */
public class CustomTabsLauncher @Inject constructor() {
    public fun launch(context: Context, uri: Uri, packageName: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(context, uri)
    }
}
