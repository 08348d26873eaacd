package com.galvedex.android.feature.app.settings.manager

import com.galvedex.android.feature.app.settings.model.ZUser

/** Receives the current profile from [ZProfileManager.getUser]; null when nobody is logged in. */
interface ZProfileListener {
    fun profile(user: ZUser?)
}
