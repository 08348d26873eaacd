/*
 * Immutable bundle of device, app, permission, locale and advertising details for a mobile-device
 * request, visible only within this module. Every property is private, so other code cannot read
 * the fields back, but the generated equals, hashCode and toString still cover all of them.
 */
package com.galvedex.android.webservices.retrofit

/**
 * Only the two advertising IDs and connectAppKey may be null; every other value is required.
 */
internal data class MobileDeviceApiInputParams(
    private val mobileID: String,
    private val pushID: String,
    private val connectID: String,
    private val deviceModel: String,
    private val operatingSystem: String,
    private val osVersion: String,
    private val appVersion: String,
    private val appPackage: String,
    private val appFirstInstallTime: Long,
    private val notificationPermission: String,
    private val locationPermission: String,
    private val geofencePermission: String,
    private val marketingMessagePermission: String,
    private val locale: String,
    private val timeZone: String,
    private val androidAdvertisingID: String?,
    private val adjustAdvertisingID: String?,
    private val tourPushPermissionLevel: String,
    private val connectAppKey: Map<String, String>?
)
