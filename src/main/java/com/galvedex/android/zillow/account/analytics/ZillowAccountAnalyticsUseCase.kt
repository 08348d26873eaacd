/*
 * Declares account analytics events: settings and profile views and clicks, and a profile-icon
 * click carrying its trigger location.
 */
package com.galvedex.android.zillow.account.analytics

interface ZillowAccountAnalyticsUseCase {
    
    fun trackAccountAllApplicationsView(triggerLocation: String)
    fun trackAccountAppSettingsClick()
    fun trackAccountAppSettingsView()
    fun trackAccountMenuProfileClick()
    fun trackAccountProfileView()
    fun trackAccountRenterProfileView()
    fun trackClickProfileIconClick(triggerLocation: String)
}
