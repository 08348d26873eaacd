package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

/**
 * The user checked or unchecked the financing checkbox.
 */
data class FinanceCheckboxCheckedIntent(val isChecked: Boolean) : ContactFormScreenIntent
