package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import com.galvedex.android.newcon.tourform.domain.TourFormInputFieldDomain
import com.galvedex.android.newcon.tourform.ui.TourFormModuleData
import com.galvedex.android.newcon.tourform.ui.impl.R

/**
 * Data class representing the UI state of the tour form.
 * Immutable snapshot of all UI data for the composable.
 */
data class TourFormUiState(
    // module data
    val moduleData: TourFormModuleData? = null,
    
    // UI configuration
    val disclaimerPrefixResId: Int = R.string.tour_form_disclaimer_prefix,
    val disclaimerSuffixResId: Int? = null,
    val toolbarTitleResId: Int = R.string.tour_form_title_request_tour,
    val contactSectionTitleResId: Int = R.string.tour_form_contact_title_builder,
    val selectedFormattedDateTime: String? = null,
    
    // Form field descriptors with current values embedded
    val tourFormInputFieldDomainList: List<TourFormInputFieldDomain> = emptyList(),
    
    // UI only state
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)
