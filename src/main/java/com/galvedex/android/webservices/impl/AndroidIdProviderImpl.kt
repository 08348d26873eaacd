/*
 * Reads the device's Android ID from secure settings once, when the object is built, and returns
 * that cached string on every later call.
 */
package com.galvedex.android.webservices.impl

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.AndroidIdProvider
import javax.inject.Inject

/**
 * AndroidIdProviderImpl
 * Provides the Android ID of the device.
 */
@ContributesBinding(scope = AppScope::class)
class AndroidIdProviderImpl @Inject constructor(app: Application) : AndroidIdProvider {
    /**
     * The suppression silences lint's warning about reading a hardware identifier.
     */
    @SuppressLint("HardwareIds")
    private val androidId: String = Settings.Secure.getString(
        app.contentResolver, Settings.Secure.ANDROID_ID
    )
    
    override fun getAndroidId(): String {
        return androidId
    }
}
