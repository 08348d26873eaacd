/*
 * Binds a do-nothing LeakDetection into the app scope: the build carries no leak detector, so init
 * starts nothing.
 */
package com.galvedex.android.debug.leaks

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NoOpLeakDetection @Inject constructor() : LeakDetection {
    override fun init(): Unit = Unit
}
