package com.galvedex.android.util

import android.os.Build

/**
 * Tells whether the app runs under a UI test (Espresso on the class path), so screens can leave
 * out views that tests cannot drive, such as maps.
 */
object UiTestDetector {
    private val runningInUiTest: Boolean by lazy {
        try {
            Class.forName("androidx.test.espresso.Espresso")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isRunningInUiTest(): Boolean = runningInUiTest
}

/**
 * Whether the app runs on Robolectric rather than on a device.
 */
fun isRobolectricBuild(): Boolean = Build.FINGERPRINT == "robolectric"
