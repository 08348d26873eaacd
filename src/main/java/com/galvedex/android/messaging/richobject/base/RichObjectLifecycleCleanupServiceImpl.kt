package com.galvedex.android.messaging.richobject.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Wipes the rendered rich object cache when the conversation entry it observes is destroyed.
 */
@ContributesBinding(AppScope::class, boundType = RichObjectLifecycleCleanupService::class)
class RichObjectLifecycleCleanupServiceImpl @Inject internal constructor(
    private val richObjectCache: MessagingRichObjectCache,
) : RichObjectLifecycleCleanupService, DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        richObjectCache.clear()
    }
}
