package com.galvedex.android.signin

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.Logger

/**
 * Anvil merges this interface into the AppScope component; [SmartLockPasswordManager], which is
 * created statically, reads its dependencies through it.
 */
@ContributesTo(AppScope::class)
interface SmartLockPasswordInjector {
    val zillowAnalyticsInterface: ZillowAnalyticsInterface
    val logger: Logger
}
