/*
 * Supplies the contact form as an HdpModuleType built from a precomputed HdpUiStateResult. Its
 * composable draws RentalContactFormScreen only for a successful result. The view-model factory,
 * income-restricted provider, snackbar handler and time provider are fixed at construction and
 * passed straight through. It also passes analytics trigger info, which it derives from the
 * state's form type.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.RentalContactFormScreen
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarHandler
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
        onModuleVisible: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Loading and Error emit nothing, so the module draws no UI until a success arrives; a new
        // stateResult needs a new module instance, since the field is immutable.
        when (stateResult) {
            is HdpUiStateResult.Success -> {
                val state = stateResult.uiState
                // Maps form type to the analytics trigger object: HDP gives home_details and BDP
                // gives rental_building_details. This when is used as a value, so it must cover
                // every RentalContactFormType, and a new type will not compile until mapped.
                val object2 = when (state.formType) {
                    RentalContactFormType.HDP -> RENTAL_HDP_OBJECT
                    RentalContactFormType.BDP -> RENTAL_BDP_OBJECT
                }
                RentalContactFormScreen(
                    state = state,
                    viewModelFactory = viewModelFactory,
                    incomeRestrictedInfoProvider = incomeRestrictedInfoProvider,
                    snackbarHandler = snackbarHandler,
                    triggerInfo = ContactFormTriggerInfo(
                        triggerLocation = TRIGGER,
                        triggerObject = object2
                    ),
                    timeProvider = timeProvider,
                    modifier = modifier
                )
            }
            is HdpUiStateResult.Loading -> {
            }
            is HdpUiStateResult.Error -> {
            }
        }
    }

    private companion object {
        /**
         * The trigger location is the same for both form types; only the trigger object differs
         * between them.
         */
        private const val TRIGGER = "inline_contact_form"
        private const val RENTAL_HDP_OBJECT = "home_details"
        private const val RENTAL_BDP_OBJECT = "rental_building_details"
    }
}
