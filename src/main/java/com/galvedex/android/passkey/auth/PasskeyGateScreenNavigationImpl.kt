package com.galvedex.android.passkey.auth

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * The passkey gate has no screen in this app, so its navigation holds nothing.
 */
@ContributesBinding(AppScope::class)
class PasskeyGateScreenNavigationImpl @Inject constructor() : PasskeyGateScreenNavigation
