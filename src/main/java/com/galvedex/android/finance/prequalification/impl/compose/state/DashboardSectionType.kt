package com.galvedex.android.finance.prequalification.impl.compose.state

/**
 * The sections of the pre-qualification dashboard, one per section type of the dashboard query.
 */
enum class DashboardSectionType {
    PersonalInfo,
    Income,
    Finance,
    Review,
}
