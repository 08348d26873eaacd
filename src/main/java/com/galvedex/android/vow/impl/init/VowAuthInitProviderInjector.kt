package com.galvedex.android.vow.impl.init

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the VOW sign-in start-up into the app's graph. No caller reads a member from it.
 */
@ContributesTo(AppScope::class)
interface VowAuthInitProviderInjector
