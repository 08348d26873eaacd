package com.galvedex.android.feature.app.settings.manager

import com.galvedex.android.webservices.profile.MyProfileApi

/** Told when an email or password update ends; [e] is null on success. */
interface ZMyProfileUpdateListener {
    fun profileUpdated(e: MyProfileApi.MyProfileApiError?)
}
