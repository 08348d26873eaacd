/*
 * Analytics hooks for the all-applications screen. In the shown code, ViewAllApplicationState
 * calls only withdrawApplicationEvent, from withdrawApplication, before the request is sent.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.listener

interface AllApplicationsAnalyticsListener {
    fun onViewEmptyAllApplicationsScreenView()
    fun submittedApplicationClickEvent()
    fun approvedApplicationListItemEvent()
    fun inProgressApplicationListItemEvent()
    fun shareApplicationUpsellShown()
    fun shareApplicationUpsellClicked()
    fun withdrawApplicationEvent()
    fun verifyIncomeUpsellClicked()
    fun verifyApplicationUpsellShown()
    fun viewVerifiedIncomeReportUpsellClicked()
    fun viewVerifiedIncomeReportUpsellShown()
}
