/*
 * Keeps the entered SSN and date of birth as observable state, written only through the two update
 * methods and read from the matching read-only flows.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class IDVPIDViewModel : ViewModel() {
    private val _ssn = MutableStateFlow<String?>(null)
    val ssnFlow: StateFlow<String?> = _ssn.asStateFlow()
    private val _dob = MutableStateFlow<Long?>(null)
    val dobFlow: StateFlow<Long?> = _dob.asStateFlow()

    /**
     * StateFlow drops a value equal to the current one, so setting the same SSN again emits
     * nothing to collectors.
     */
    fun updateSSN(ssn: String?) {
        this._ssn.value = ssn
    }

    fun updateDOB(dob: Long?) {
        this._dob.value = dob
    }
}
