/*
 * The two end states of a licenses load; before either arrives, the view model's state is null.
 */
package com.galvedex.android.settings.licenses.impl

sealed interface LicensesViewState {
  data class Loaded(val licenseGroups: List<LicenseGroup>) : LicensesViewState

  data class Error(val message: String) : LicensesViewState
}
