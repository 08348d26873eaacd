package com.galvedex.android.rachelapplication.lib.data.model.dialogtype

/** What the application overview's bottom sheet shows. */
sealed class ApplicationOverviewBottomDialogType {
    object None : ApplicationOverviewBottomDialogType()
    object AddIncomeSource : ApplicationOverviewBottomDialogType()
    object WithdrawApplication : ApplicationOverviewBottomDialogType()
}
