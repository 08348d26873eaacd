package com.galvedex.android.buyingpower.pub.analytics

/**
 * The buying power page an analytics event comes from; [pageName] is the name the details view
 * model maps to its clickstream trigger.
 */
enum class AnalyticsPageNameEnum(val pageName: String) {
    AUTH("bp_auth_modal"),
    BUDGET("bp_detail_page_budget"),
    DETAIL("bp_detail_page"),
    LOAN_TERMS("bp_detail_page_loan_terms")
}
