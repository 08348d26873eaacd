/*
 * Creates a RentalContactFormModule for a given contact form UI state. The four collaborators are
 * injected once and passed unchanged into every module this factory creates, so those modules
 * share the same view-model factory, income-restricted info provider, snackbar handler and time
 * provider.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormModuleFactory
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarHandler
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.time.TimeProvider
import javax.inject.Inject

/**
 * Binds this class as the RentalContactFormModuleFactory within AnvilHdpComposeViewModelScope, so
 * asking for the interface in that scope yields this implementation.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class RentalContactFormModuleFactoryImpl @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    private val snackbarHandler: RentalContactFormSnackbarHandler,
    private val timeProvider: TimeProvider,
) : RentalContactFormModuleFactory {

    /**
     * Builds a new module on each call and passes the state result through without inspecting it.
     */
    override fun create(state: HdpUiStateResult<RentalContactFormState>): RentalContactFormModule {
        return RentalContactFormModule(
            state,
            viewModelFactory,
            incomeRestrictedInfoProvider,
            snackbarHandler,
            timeProvider,
        )
    }
}
