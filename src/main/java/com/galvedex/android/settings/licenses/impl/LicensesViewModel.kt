/*
 * Holds the licenses screen state and fills it from LicenseRepository. Construction starts one
 * load and retry starts another. Each load writes Loaded or Error into the same flow when the
 * repository's Result arrives.
 */
package com.galvedex.android.settings.licenses.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the licenses for [DefaultLicenseScreen]; the state stays null until the first load ends.
 */
class LicensesViewModel @Inject internal constructor(
  private val licenseRepository: LicenseRepository,
) : ViewModel() {

  /**
   * A private mutable source; the screen sees only the read-only view below.
   */
  private val _viewState = MutableStateFlow<LicensesViewState?>(null)
  val viewState: StateFlow<LicensesViewState?> = _viewState.asStateFlow()

  init {
    load()
  }

  /**
   * A retry during a load runs a second coroutine, and whichever finishes last sets the state.
   */
  fun retry() {
    load()
  }

  private fun load() {
    viewModelScope.launch {
      // A failure with no message falls back to the throwable's toString, so Error always receives
      // non-null text.
      _viewState.value = licenseRepository.loadLicenses().fold(
        onSuccess = { LicensesViewState.Loaded(it) },
        onFailure = { LicensesViewState.Error(it.message ?: it.toString()) },
      )
    }
  }
}
