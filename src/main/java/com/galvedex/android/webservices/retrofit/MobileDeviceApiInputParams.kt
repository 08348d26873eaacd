package com.galvedex.android.webservices.retrofit

/**
 * All fields are private with no accessors, so outside the class the values are reachable only
 * through the generated equals, hashCode, toString and copy. Three fields are nullable.
 */
internal data class MobileDeviceApiInputParams(
    private val mobileID: String,
    private val pushID: String,
    private val uaChannelID: String,
    private val deviceModel: String,
    private val osName: String,
    private val osVersion: String,
    private val appVersion: String,
    private val appPackage: String,
    private val appUpdateTime: Long,
    private val systemNotificationPermission: String,
    private val systemLocationPermission: String,
    private val geofencePermission: String,
    private val marketingMessagePermission: String,
    private val locale: String,
    private val timezone: String,
    private val googlePlayServicesAdvertisingId: String?,
    private val adjustId: String?,
    private val tourLocationServices: String,
    private val androidNotificationChannelPermissions: Map<String, String>?
)
