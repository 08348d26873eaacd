package com.galvedex.android.feature.app.settings.util

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.app.settings.manager.ZProfileManager

/** Gives [AuthUtil] the profile manager of the app graph. */
@ContributesTo(AppScope::class)
interface AuthUtilInjector {
    val zProfileManager: ZProfileManager
}
