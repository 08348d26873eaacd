package com.galvedex.android.vow.auth

/**
 * Marks an activity whose screens can show VOW (sign-in gated) listing data, so the listing's
 * authentication state follows that activity's lifecycle.
 */
interface VowAuthLifecycle
