package com.galvedex.android.ui.base.deeplink

import android.app.Activity

/**
 * Opens the screen a home details deep link points at.
 */
interface DeepLinkManagerInterface {
    fun parseZillowHDPUri(activity: Activity, url: String)
}
