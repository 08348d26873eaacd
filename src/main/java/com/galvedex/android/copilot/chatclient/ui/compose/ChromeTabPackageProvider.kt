package com.galvedex.android.copilot.chatclient.ui.compose

import android.content.Context
import android.net.Uri

/**
 * Picks the package whose Custom Tab opens a link from the chat, or null when none can.
 */
public interface ChromeTabPackageProvider {
    public fun getChromeTabPackage(context: Context, uri: Uri): String?
}
