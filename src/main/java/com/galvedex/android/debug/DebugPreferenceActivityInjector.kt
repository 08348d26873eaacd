/*
 * Anvil adds this interface to the AppScope component, which then supplies members injection for
 * DebugPreferenceActivity.
 */
package com.galvedex.android.debug

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
interface DebugPreferenceActivityInjector {
    fun inject(target: DebugPreferenceActivity)
}
