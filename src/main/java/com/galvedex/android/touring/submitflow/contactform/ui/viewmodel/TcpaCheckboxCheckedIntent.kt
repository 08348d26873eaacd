package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

/**
 * The user checked or unchecked the TCPA consent checkbox.
 */
data class TcpaCheckboxCheckedIntent(val isChecked: Boolean) : ContactFormScreenIntent
