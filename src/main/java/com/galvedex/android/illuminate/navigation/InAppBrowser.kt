package com.galvedex.android.illuminate.navigation

import android.net.Uri

/**
 * Opens a web page inside the app.
 */
interface InAppBrowser {
    fun openUri(uri: Uri)
}
