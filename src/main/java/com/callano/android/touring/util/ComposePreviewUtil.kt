package com.callano.android.touring.util

import android.os.Build

/**
 * True when running inside Android Studio's Compose preview, whose layout renderer reports the
 * device "layoutlib".
 */
fun isComposePreviewEnvironment(): Boolean = Build.DEVICE == "layoutlib"
