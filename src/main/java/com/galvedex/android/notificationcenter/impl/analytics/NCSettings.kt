/*
 * The settings block that goes with a notification-settings click-stream event: the global, one
 * category's, one enrollment's, or the summary of all of them. The build functions are what the
 * trackers call to make each kind.
 */
package com.galvedex.android.notificationcenter.impl.analytics

import com.galvedex.android.zganalytics.schema.v2.NotificationCenterGlobalSettings
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterSettingsSummary

sealed interface NCSettings {
    data class Global(val settings: NotificationCenterGlobalSettings) : NCSettings

    data class Category(
        val category: String,
        val emailOn: Boolean?,
        val pushOn: Boolean?,
    ) : NCSettings

    data class Enrollment(
        val enrollmentId: Long?,
        val emailOn: Boolean?,
    ) : NCSettings

    data class Summary(val settings: NotificationCenterSettingsSummary) : NCSettings
}

fun buildNCGlobalSettings(emailOn: Boolean?, pushOn: Boolean?): NCSettings =
    NCSettings.Global(
        NotificationCenterGlobalSettings.Builder()
            .emailInd(emailOn)
            .pushInd(pushOn)
            .build()
    )

fun buildNCCategorySettings(
    category: String,
    emailOn: Boolean? = null,
    pushOn: Boolean? = null,
): NCSettings = NCSettings.Category(category, emailOn, pushOn)

fun buildNCEnrollmentSettings(
    enrollmentId: Long? = null,
    emailOn: Boolean? = null,
): NCSettings = NCSettings.Enrollment(enrollmentId, emailOn)

fun buildNCSummarySettings(settings: NotificationCenterSettingsSummary): NCSettings =
    NCSettings.Summary(settings)
