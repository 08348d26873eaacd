package com.galvedex.android.info

import android.app.Application
import android.content.pm.ApplicationInfo
import javax.inject.Inject

/**
 * Facts about the running process that the build alone does not fix.
 */
class RuntimeInfo @Inject constructor(application: Application) {

    /**
     * The installed package is marked debuggable.
     */
    val isDebuggable: Boolean =
        application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * TEST when a test runner is on the class path, USER otherwise.
     */
    val environment: RuntimeEnvironment =
        if (TEST_RUNNER_CLASSES.any { isClassPresent(it) }) RuntimeEnvironment.TEST else RuntimeEnvironment.USER

    private fun isClassPresent(name: String): Boolean = try {
        Class.forName(name, false, RuntimeInfo::class.java.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    private companion object {
        val TEST_RUNNER_CLASSES = listOf(
            "androidx.test.platform.app.InstrumentationRegistry",
            "org.robolectric.Robolectric",
        )
    }
}
