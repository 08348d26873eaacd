/*
 * Shows a bottom sheet asking why a search suggestion should be removed, with three radio-button
 * reasons. Content wraps the themed sheet and gives the inner option list a callback that passes
 * the chosen index to the caller and then closes the sheet, so one tap both reports and dismisses.
 * The highlighted choice lives only in the list's remembered state.
 */
package com.galvedex.android.srp.autocomplete.screen.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.srp.autocomplete.screen.impl.R
import javax.inject.Inject

/**
 * Anvil registers this class in AppScope as the RemoveSearchSuggestionBottomSheet implementation,
 * so injection points receive it through its empty inject constructor.
 */
@ContributesBinding(AppScope::class)
internal class RemoveSearchSuggestionBottomSheetImpl @Inject constructor() : RemoveSearchSuggestionBottomSheet {
    @Composable
    override fun Content(
        state: RemoveSearchSuggestionState,
        onFeedbackOptionClicked: (Int) -> Unit,
        closeAction: () -> Unit
    ) {
        ConstellationThemedSurface {
            // Dismissing the sheet directly only calls closeAction, so no option index reaches
            // onFeedbackOptionClicked on that path.
            ModalBottomSheetContent(
                title = stringResource(R.string.remove_search_suggestion_title),
                removeHeaderTopPadding = false,
                modifier = Modifier.navigationBarsPadding(),
                onDismiss = { closeAction() },
                contentPadding = PaddingValues(
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.loose
                )
            ) {
                RemoveSearchSuggestionContent { selectedIndex ->
                    onFeedbackOptionClicked(selectedIndex)
                    // Runs after the feedback callback, so the caller has the index before the
                    // sheet is closed.
                    closeAction()
                }
            }
        }
    }

    @Composable
    internal fun RemoveSearchSuggestionContent(
        onFeedbackOptionClicked: (Int) -> Unit = {}
    ) {
        // Index of the chosen feedback option; -1 while nothing is selected
        var selectedOptionIndex by remember { mutableIntStateOf(-1) }
        // The order of this list sets the indices passed out: location is 0, price is 1 and other
        // is 2, so tapping price reports 1.
        val feedbackOptions = listOf(
            R.string.feedback_option_location,
            R.string.feedback_option_price,
            R.string.feedback_option_other
        ).map { stringResource(it) }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The starting value of -1 equals no index here, so no button is selected until a tap
            // sets selectedOptionIndex.
            feedbackOptions.forEachIndexed { index, label ->
                LabeledRadioButton(
                    selected = selectedOptionIndex == index,
                    label = label,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        selectedOptionIndex = index
                        onFeedbackOptionClicked(index)
                    }
                )
            }
        }
    }
}
