package com.galvedex.android.feature.app.settings.manager

import com.galvedex.android.webservices.profile.ZMAApi

/** Told when a name update ends; [e] is null on success. */
interface ZProfileUpdateListener {
    fun profileUpdated(e: ZMAApi.ZMAApiError?)
}
