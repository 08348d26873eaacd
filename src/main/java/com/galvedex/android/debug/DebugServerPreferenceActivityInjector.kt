/*
 * Anvil adds this interface to the AppScope component; the static inject gets this interface's
 * implementation from Injector for the target and injects it.
 */
package com.galvedex.android.debug

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector

@ContributesTo(AppScope::class)
interface DebugServerPreferenceActivityInjector {

    fun injectDependencies(target: DebugServerPreferenceActivity)

    companion object {
        // @JvmStatic lets Java callers call inject directly on the interface without going through
        // Companion.
        @JvmStatic
        fun inject(target: DebugServerPreferenceActivity) {
            Injector.injector(
                target,
                DebugServerPreferenceActivityInjector::class.java
            ).injectDependencies(target)
        }
    }
}
