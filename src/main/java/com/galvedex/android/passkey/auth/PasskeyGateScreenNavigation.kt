package com.galvedex.android.passkey.auth

/**
 * Navigation to the passkey gate screen, which the account navigation graph and the profile
 * settings take. No caller in this app reads a member of it.
 */
interface PasskeyGateScreenNavigation
