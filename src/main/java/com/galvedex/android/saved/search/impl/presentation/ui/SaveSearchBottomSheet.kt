/*
 * Shows the save-search flow as a modal bottom sheet. SaveSearchBottomSheet supplies the sheet's
 * title, icon, navigation-bar padding and close callback, and hands the body to SaveSearchContent.
 * The content keeps the editable search name as local state, seeded from SaveSearchState. The
 * email and push toggles and the filter description are read straight from the state, and user
 * actions go back out through the callbacks. Pressing save passes the current name text out and
 * then closes the sheet.
 */
package com.galvedex.android.saved.search.impl.presentation.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.saved.search.presentation.SaveSearchState
import com.galvedex.android.savedsearch.impl.R

private val sampleState = SaveSearchState("Homes for sale in San Diego, CA", true, true, "body1 copy")

@Composable
fun SaveSearchBottomSheet(
    state: SaveSearchState,
    togglesEnabled: Boolean,
    onSaveButtonClick: (String) -> Unit,
    onFilterDescriptionClick: () -> Unit,
    onClose: () -> Unit,
    onEmailNotificationsToggled: () -> Unit,
    onPushNotificationsToggled: () -> Unit,
) {
    // The same onClose goes both to the sheet and to the content as closeAction, so a save and a
    // manual dismissal end through one callback.
    ModalBottomSheetContent(
        stringResource(R.string.save_search_title_case),
        false,
        Modifier.navigationBarsPadding(),
        onClose,
        iconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_search_heart_filled
    ) {
        SaveSearchContent(
            state,
            togglesEnabled,
            onSaveButtonClick,
            onFilterDescriptionClick,
            onClose,
            onEmailNotificationsToggled,
            onPushNotificationsToggled
        )
    }
}

@Composable
fun SaveSearchContent(
    state: SaveSearchState,
    togglesEnabled: Boolean,
    onSaveButtonClick: (String) -> Unit,
    onFilterDescriptionClick: () -> Unit,
    closeAction: () -> Unit,
    onEmailNotificationsToggled: () -> Unit,
    onPushNotificationsToggled: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Cursor starts at the end of the prefilled name
    val name = remember(state.savedSearchName) {
        // Keyed on savedSearchName, so a new name in state replaces whatever the user typed, while
        // toggle or filter changes leave the edits alone. For example, the name "Homes" starts
        // with the cursor at TextRange(5).
        mutableStateOf(
            TextFieldValue(
                state.savedSearchName,
                selection = TextRange(state.savedSearchName.length)
            )
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("SAVE_SEARCH_CONTENT_TEST_TAG")
            // Tapping outside the name field dismisses the keyboard
            .pointerInput(Unit) {
                // pointerInput(Unit) keeps one tap detector across recompositions. It only clears
                // focus and consumes nothing the field itself needs.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.save_search_body),
            modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            style = Constellation.textStyle.bodyBold
        )
        // Each edit, both text and selection, is written back into name. That text also drives
        // whether the save button is enabled.
        SavedSearchName(
            Modifier.padding(top = Constellation.size.spacing.default),
            value = name.value,
            name = stringResource(R.string.save_search_name_label)
        ) { name.value = it}
        // showPushToggle follows togglesEnabled rather than the state. The checked values come
        // only from state, so the toggle callbacks must update SaveSearchState for the switches to
        // move.
        SavedSearchToggles(
            Modifier,
            showPushToggle = togglesEnabled,
            emailChecked = state.emailNotificationEnabled,
            onEmailNotificationsToggled = onEmailNotificationsToggled,
            pushChecked = state.pushNotificationEnabled,
            onPushNotificationsToggled = onPushNotificationsToggled
        )
        SaveSearchFilterSummary(description = state.filterDescription, onFilterDescriptionClick = onFilterDescriptionClick)
        // Enabled only while the name text is non-empty. A name made only of spaces still counts
        // as non-empty and can be saved.
        StyledFilledButton(
            state = ButtonState(
                stringResource(id = R.string.save_search),
                enabled = name.value.text.isNotEmpty()
            ),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("SAVE_SEARCH_BOTTOM_SHEET_SAVE_BUTTON"),
        ) {
            // The save callback runs before closeAction, so it receives the text before the sheet
            // is dismissed.
            onSaveButtonClick(name.value.text)
            closeAction()
        }
    }
}
