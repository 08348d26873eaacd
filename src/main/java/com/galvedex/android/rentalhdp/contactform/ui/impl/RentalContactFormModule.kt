/*
 * Renders the contact form module from a state result held at construction. Nothing is drawn while
 * loading or on error. On success the form screen receives the ui state, the injected factory, the
 * providers and the snackbar handler, plus analytics trigger info built from the form type.
 */
package com.galvedex.android.rentalhdp.contactform.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.contactform.ui.impl.compose.RentalContactFormScreen
import com.galvedex.android.rentalhdp.contactform.ui.impl.snackbar.RentalContactFormSnackbarHandler
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.time.TimeProvider

class RentalContactFormModule(
    private val stateResult: HdpUiStateResult<RentalContactFormState>,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    private val snackbarHandler: RentalContactFormSnackbarHandler,
    private val timeProvider: TimeProvider,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Binding the result to a local lets the Success branch read uiState through a smart cast;
        // the other two branches emit nothing, so the module shows no UI until data arrives.
        when (val result = stateResult) {
            is HdpUiStateResult.Loading -> {
                // no-op
            }

            is HdpUiStateResult.Error -> {
                // no-op
            }

            is HdpUiStateResult.Success -> {
                // Only this branch renders, and the analytics form type passed with it is always
                // inline_contact_form.
                RentalContactFormScreen(
                    uiState = result.uiState,
                    viewModelFactory = viewModelFactory,
                    incomeRestrictedInfoProvider = incomeRestrictedInfoProvider,
                    snackbarHandler = snackbarHandler,
                    triggerInfo = ContactFormTriggerInfo(
                        objectType = when (result.uiState.formType) {
                            // The object type follows the form type: HDP maps to home_details and
                            // BDP maps to rental_building_details. This when has no else branch,
                            // so any new form type must be mapped here before the code compiles.
                            RentalContactFormType.HDP -> "home_details"
                            RentalContactFormType.BDP -> "rental_building_details"
                        },
                        formType = "inline_contact_form",
                    ),
                    timeProvider = timeProvider,
                    modifier = modifier,
                )
            }
        }
    }
}
