/*
 * Lets callers run a block against the foreground Activity, optionally within a scope.
 */
package com.galvedex.android.activity

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

interface ActivityProvider {
    fun useForegroundActivity(coroutineScope: CoroutineScope? = null, block: (Activity) -> Unit)
}
