/*
 * Contract for comScore setup, foreground and background notifications, and user identity updates.
 */
package com.galvedex.android.analytics.comscore

interface Comscore {

    fun initializeComScore()

    fun activityInForeground()

    fun activityInBackground()

    fun updateUserId(zuid: String?)
}
