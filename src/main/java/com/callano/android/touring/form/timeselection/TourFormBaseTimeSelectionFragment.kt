/*
 * Shared screen for picking a tour date and time. Once the view is created it reports a page view.
 * An initial state is handed to the subclass's onInitialState, and a prepared state fills the
 * Compose view with the picker. Picker events go back to the view model as intents. When the view
 * model emits the navigation action, the chosen ISO 8601 time is stored on the previous back-stack
 * entry and the screen pops. Subclasses supply selectionIndex and the initial preparation.
 */
package com.callano.android.touring.form.timeselection

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.callano.android.touring.ZgTourBaseFragment
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.databinding.ZgTourFormTimeSelectionFragmentBinding
import com.callano.android.touring.form.timeselection.compose.ZgTourFormTimeSelectionComposable

abstract class TourFormBaseTimeSelectionFragment :
    ZgTourBaseFragment<ZgTourFormTimeSelectionState, ZgTourFormTimeSelectionAction, ZgTourFormTimeSelectionIntent, ZgTourFormTimeSelectionFragmentBinding>(
        ZgTourFormTimeSelectionFragmentBinding::inflate
    ) {

    /**
     * Sent back together with the chosen time so the receiving screen can tell which selection
     * slot the value fills.
     */
    protected abstract val selectionIndex: Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view reports another page view.
        submitPageViewIntent(ZgTourFormTimeSelectionIntent.PageViewIntent)
    }

    override fun onState(state: ZgTourFormTimeSelectionState) {
        when (state) {
            is ZgTourFormTimeSelectionState.InitialState -> onInitialState()
            is ZgTourFormTimeSelectionState.PreparedState -> {
                // Each prepared state rebuilds the picker with that state's adapter and current
                // selection, which may be null.
                setupDateTimePickerContent(
                    state.adapter,
                    state.selectedDateTime()
                )
            }
        }
    }

    override fun onAction(action: ZgTourFormTimeSelectionAction) {
        super.onAction(action)
        when (action) {
            is ZgTourFormTimeSelectionAction.NavigateToTimeManagementPageAction -> {
                val navHostController = findNavController()
                // Hand the chosen time back to the previous screen before leaving
                navHostController.previousBackStackEntry?.savedStateHandle?.set(
                    "TIME_SELECTION_FRAGMENT_BACK_STACK_KEY",
                    ZgTourTimeManagementSelectionData(selectionIndex, action.iso8601DateTimeSelection)
                )
                // The value is set before popping so the previous entry can read it when it
                // resumes. With no previous entry, the safe calls skip the write and nothing is
                // returned.
                navHostController.popBackStack()
            }
        }
    }

    protected abstract fun onInitialState()

    private fun setupDateTimePickerContent(
        adapter: ZgTourDateTimePickerAdapter,
        initialData: ZgTourDateTimePickerData
    ) {
        // setContent replaces any earlier composition rather than adding to it.
        viewBinding.zgTourFormTimeSelectionComposeView.setContent {
            ZgTourComposeTheme {
                ZgTourFormTimeSelectionComposable(
                    adapter,
                    initialData,
                    { newData ->
                        viewModel.submitIntent(ZgTourFormTimeSelectionIntent.DateTimeSelectedIntent(newData))
                    },
                    {
                        // Submitting does not leave the screen here. Leaving happens only when
                        // onAction receives NavigateToTimeManagementPageAction.
                        viewModel.submitIntent(ZgTourFormTimeSelectionIntent.SubmitDateTimeIntent)
                    },
                    {
                        // Dismissing pops without writing a result, so the previous screen
                        // receives no selection.
                        findNavController().popBackStack()
                    })
            }
        }
    }
}
