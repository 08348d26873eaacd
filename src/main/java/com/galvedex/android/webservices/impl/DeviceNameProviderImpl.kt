/*
 * Builds the device name once, when the object is constructed, and then serves that cached,
 * URL-encoded value on every call.
 */
package com.galvedex.android.webservices.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.Logger
import com.galvedex.android.util.MobileDeviceUtil
import com.galvedex.android.util.UrlUtil
import com.galvedex.android.webservices.DeviceNameProvider
import javax.inject.Inject

/**
 * Concrete implementation of DeviceNameProvider that retrieves the device name
 * using MobileDeviceUtil and URL-encodes it using UrlUtil.
 */
@ContributesBinding(scope = AppScope::class)
class DeviceNameProviderImpl @Inject constructor(private val logger: Logger) : DeviceNameProvider {
    /**
     * Set during construction, so the model is read and logged only once per instance.
     */
    private val deviceName: String = buildDeviceName()
    
    override fun getDeviceName(): String {
        return deviceName
    }
    
    private fun buildDeviceName(): String {
        val deviceModel: String = MobileDeviceUtil.getDeviceModel()
        logger.info("deviceName=$deviceModel")
        // The raw model is logged before encoding. A null from urlEncode becomes an empty string,
        // so getDeviceName never returns null.
        return UrlUtil.urlEncode(deviceModel) ?: ""
    }
}
