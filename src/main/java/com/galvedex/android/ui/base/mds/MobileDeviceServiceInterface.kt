package com.galvedex.android.ui.base.mds

/**
 * Registers this device (installation id, push token, notification settings) with the mobile
 * device service.
 */
interface MobileDeviceServiceInterface {
    fun sendMobileDeviceInfo()
}
