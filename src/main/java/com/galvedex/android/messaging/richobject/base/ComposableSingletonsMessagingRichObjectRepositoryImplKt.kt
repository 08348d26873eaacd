/*
 * Keeps one composable lambda with an empty body in an object, so the same instance is reused; its
 * initializer logs one entry id twice.
 */
package com.galvedex.android.messaging.richobject.base

import androidx.compose.runtime.Composable
import com.emergetools.reaper.ReaperInternal

internal object `ComposableSingletons$MessagingRichObjectRepositoryImplKt` {
    init {
        // Class initialization and construction each log an entry.
        ReaperInternal.logMethodEntry(7077305612306639182L)
        ReaperInternal.logMethodEntry(7077305612306639182L)
    }

    internal val `lambda$_994655966`: @Composable () -> Unit = {
    }
}
