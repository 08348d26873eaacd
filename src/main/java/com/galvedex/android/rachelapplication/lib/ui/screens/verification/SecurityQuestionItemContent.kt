/*
 * Draws one answer option as a labeled radio button, which is selected when the shared selected
 * index equals its list index.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionOption

internal class SecurityQuestionItemContent(
    private val items: List<SecurityQuestionOption>,
    private val selectedOptionIndex: MutableState<Int?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A null stored index leaves every option unselected.
        val selected = selectedOptionIndex.value == index
        // Keying on index keeps the same click lambda across recompositions of this item. A click
        // writes the index into the shared state, so the old and new selected items recompose.
        val onClick = remember(index) { { selectedOptionIndex.value = index } }
        LabeledRadioButton(
            selected = selected,
            label = item.optionValue,
            onClick = onClick
        )
    }
}
