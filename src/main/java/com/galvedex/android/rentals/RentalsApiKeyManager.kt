package com.galvedex.android.rentals

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.util.ApiKeyManager
import javax.inject.Inject

/**
 * The app's key manager: debug keys in a debuggable build, release keys otherwise.
 */
@ContributesBinding(AppScope::class, boundType = ApiKeyManager::class)
class RentalsApiKeyManager @Inject constructor(
    buildInfo: BuildInfo,
) : ApiKeyManager(buildInfo.isDebuggable())
