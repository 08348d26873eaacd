/*
 * The notification settings summary was shown.
 */
package com.galvedex.android.notificationcenter.impl.analytics.events.summary

class NotificationSettingsSummaryEvent
