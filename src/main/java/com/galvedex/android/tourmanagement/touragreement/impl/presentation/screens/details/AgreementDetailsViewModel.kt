/*
 * Holds the details screen's data and the document viewer state in two read-only StateFlows. Each
 * flow is backed by a private MutableStateFlow, so only this class can change it. Screen data
 * starts as null and the viewer starts as Hidden.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.details

import androidx.lifecycle.ViewModel
import com.galvedex.android.tourmanagement.touragreement.impl.data.repositories.TourAgreementRepository
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.TourAgreementScreenData
import com.galvedex.zdocs.document.signer.ZDocsSigner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for the Agreement Details screen.
 * Holds the screen data and the document viewer state.
 */
public class AgreementDetailsViewModel(
    private val repository: TourAgreementRepository,
    private val zDocsSigner: ZDocsSigner
) : ViewModel() {
    
    /**
     * Stays null until this class sets it, so collectors must handle null before they render
     * anything.
     */
    private val _screenData = MutableStateFlow<TourAgreementScreenData?>(null)
    public val screenData: StateFlow<TourAgreementScreenData?> = _screenData.asStateFlow()
    
    /**
     * Starts as Hidden, so observers see a hidden viewer until this class changes the state.
     */
    private val _documentViewerState = MutableStateFlow<DocumentViewerState>(DocumentViewerState.Hidden)
    public val documentViewerState: StateFlow<DocumentViewerState> = _documentViewerState.asStateFlow()

    
}
