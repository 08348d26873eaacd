package com.galvedex.android.hdp.framework.ui

import android.app.Activity
import android.net.Uri

/**
 * The deep link the listing page was opened with, as its launch intent carries it; null when it
 * was not opened from a link.
 */
@Suppress("DEPRECATION")
fun Activity.getHdpDeepLinkUri(): Uri? = intent?.getParcelableExtra("extra-deep-link-uri")
