package com.galvedex.android.hdp.vow.auth

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the VOW verification into the app's graph. No caller reads a member from it.
 */
@ContributesTo(AppScope::class)
interface VowVerificationInjector
