package com.galvedex.android.rachelapplication.lib.data.model.enums

/**
 * How the income history section is opened: through the step by step wizard, or straight to its
 * summary (saying whether the application is still in progress), or to add an income source.
 */
sealed class IncomeHistoryNavigationType {
    object WizardFlow : IncomeHistoryNavigationType()
    data class NotWizardFlow(val isInProgressApplication: Boolean) : IncomeHistoryNavigationType()
    object ADD_INCOME_SOURCE : IncomeHistoryNavigationType()
    object APPLY : IncomeHistoryNavigationType()
    object VIEW : IncomeHistoryNavigationType()
}
