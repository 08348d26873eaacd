/*
 * Fixed, ordered list of the eight dashboard module types treated as supported for home loans; it
 * is read-only, so changing it means editing this declaration.
 */
package com.galvedex.android.finance.impl.data

import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType

internal val HOME_LOANS_SUPPORTED_MODULES = listOf(
    FinanceDashboardModuleType.DISCLAIMER,
    FinanceDashboardModuleType.DIVIDER,
    FinanceDashboardModuleType.NEXT_STEPS,
    FinanceDashboardModuleType.OUTCOME_SUMMARY,
    FinanceDashboardModuleType.RESOURCES,
    FinanceDashboardModuleType.SIGN_IN,
    FinanceDashboardModuleType.UPSELL,
    FinanceDashboardModuleType.YOUR_TEAM
)
