/*
 * Holds the profile sheet's UI state and fills it from a data source the caller supplies. The
 * screen observes the read-only professionalProfileSheetState. Meanwhile loadProfileData, running
 * on the injected dispatcher, reads the experiment flag once, publishes Loading, and then maps the
 * loaded SheetData to an Error or Success state through buildSheetData. Every state it publishes
 * carries that same flag, so the UI can pick its layout before the data arrives.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.professionalprofile.experimentation.ProfessionalProfileExperimentation
import com.galvedex.android.professionalprofile.profilesheet.domain.SheetData
import com.galvedex.android.professionalprofile.profilesheet.domain.SheetDataSource
import com.galvedex.android.professionalprofile.profilesheet.impl.state.ProfessionalProfileSheetState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ProfessionalProfileSheetViewModel(
    private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val professionalProfileExperimentation: ProfessionalProfileExperimentation,
) : ViewModel() {

    /**
     * The state starts as Loading with the enhanced layout off, because the experiment flag is not
     * known until loadProfileData runs.
     */
    private val _professionalProfileSheetState = MutableStateFlow<ProfessionalProfileSheetState>(ProfessionalProfileSheetState.Loading(useEnhancedProfileLayout = false))
    val professionalProfileSheetState: StateFlow<ProfessionalProfileSheetState> = _professionalProfileSheetState.asStateFlow()

    /**
     * The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun loadProfileData(sheetDataSource: SheetDataSource) {
        viewModelScope.launch(ioCoroutineDispatcher) {
            val isEnhancedProfileSheetEnabled = professionalProfileExperimentation.isEnhancedAgentProfileEnabled()

            // Loading is emitted before the loadData call, so the UI gets the correct layout flag
            // while data is still loading. distinctUntilChanged skips any value equal to the one
            // emitted just before it.
            flow {
                emit(ProfessionalProfileSheetState.Loading(isEnhancedProfileSheetEnabled))
                emit(buildSheetData(sheetDataSource.loadData(), isEnhancedProfileSheetEnabled))
            }
                .distinctUntilChanged()
                .collectLatest { state ->
                    _professionalProfileSheetState.value = state
                }
        }
    }

    /**
     * Error keeps only the message and the flag. Success passes the profile, social links, the
     * second profile and the contact-button flag through unchanged.
     */
    private fun buildSheetData(sheetData: SheetData, isEnhancedProfileSheetEnabled: Boolean): ProfessionalProfileSheetState {
        return when (sheetData) {
            is SheetData.Error -> ProfessionalProfileSheetState.Error(sheetData.message, isEnhancedProfileSheetEnabled)
            is SheetData.Success -> {
                return ProfessionalProfileSheetState.Success(
                    isEnhancedProfileSheetEnabled,
                    sheetData.professionalProfile,
                    sheetData.socialMediaLinks,
                    sheetData.zillowProfile,
                    sheetData.showContactButton,
                )
            }
        }
    }
}
