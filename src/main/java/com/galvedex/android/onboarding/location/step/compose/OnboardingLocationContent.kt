/*
 * Renders the location step of onboarding: inside the onboarding scaffold, a scrolling column
 * holds a header image, a heading, a description, an autocomplete location field and a
 * current-location button. All displayed data comes from the view state, and each user event goes
 * to the actions object. The only state kept here is the scroll position. The autocomplete field
 * shows either the chosen location or the typed text, and sends every filter query back through
 * the actions.
 */
package com.galvedex.android.onboarding.location.step.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dropdown.SearchableExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.onboarding.android.util.compose.ClearFocusIfKeyboardIsClosed
import com.galvedex.android.onboarding.android.util.compose.OnboardingHeaderImage
import com.galvedex.android.onboarding.android.util.compose.OnboardingScaffold
import com.galvedex.android.onboarding.location.step.OnboardingLocationActions
import com.galvedex.android.onboarding.location.step.OnboardingLocationViewState
import com.galvedex.android.onboarding.search.location.step.R

@Composable
public fun OnboardingLocationContent(
    viewState: OnboardingLocationViewState,
    actions: OnboardingLocationActions
) {
    // The scroll state is remembered across recompositions, so the scroll position is kept when
    // the view state changes, for example when new suggestions arrive.
    val state = rememberScrollState()

    // isNotBlank treats whitespace as no selection, so a selectedLocation of "  " passes enabled =
    // false, the same as "".
    OnboardingScaffold(
        title = viewState.toolbarTitle,
        enabled = viewState.selectedLocation.isNotBlank(),
        actions = actions
    ) {
        // fillMaxSize together with verticalScroll lets the column scroll when its content is
        // taller than the space the scaffold gives it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same looser spacing goes above the image, above the heading and above the
            // description. The default spacing goes around the input field and the button.
            Spacer(Modifier.height(Constellation.size.spacing.looser))
            OnboardingHeaderImage(
                imageUrl = ConstellationIllustration.Spot.Map.imageUrl160(),
                contentDescription = stringResource(R.string.onboarding_search_location_image_content_description)
            )
            Spacer(Modifier.height(Constellation.size.spacing.looser))
            Text(
                text = stringResource(id = R.string.onboarding_search_location_header),
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default, vertical = 0.dp),
                style = Constellation.textStyle.headingSmall
            )
            Spacer(Modifier.height(Constellation.size.spacing.looser))
            Text(
                text = stringResource(id = R.string.onboarding_search_location_description),
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default, vertical = 0.dp),
                style = Constellation.textStyle.body
            )
            Spacer(Modifier.height(Constellation.size.spacing.default))
            // Both selectedLocation and searchQuery are passed to the field, which decides which
            // one to show.
            OnboardingAutocompleteTextArea(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default, vertical = 0.dp),
                selectedLocation = viewState.selectedLocation,
                searchQuery = viewState.searchQuery,
                suggestions = viewState.autocompleteSuggestions,
                actions = actions
            )
            Spacer(Modifier.height(Constellation.size.spacing.default))
            // The click handler is the actions property itself, so the button calls
            // actions.onCurrentLocationClicked directly.
            StyledBareButton(
                state = ButtonState(stringResource(R.string.onboarding_search_location_current_location)),
                size = ButtonSize.Small,
                onClick = actions.onCurrentLocationClicked
            )
        }
    }
}

/**
 * Shows the selected location if there is one, otherwise the typed search query.
 */
@Composable
private fun OnboardingAutocompleteTextArea(
    modifier: Modifier = Modifier,
    selectedLocation: String = "",
    searchQuery: String,
    suggestions: List<String> = emptyList(),
    actions: OnboardingLocationActions
) {
    // When the keyboard closes, this forwards the event to actions.onKeyboardClosed.
    ClearFocusIfKeyboardIsClosed { actions.onKeyboardClosed() }

    // ifBlank picks the text to show. If selectedLocation is "" and searchQuery is "Par", the
    // field shows "Par". If selectedLocation is "Paris", the field shows "Paris" whatever the
    // query is.
    val selectedOrText = selectedLocation.ifBlank { searchQuery }

    // Each call to the filter lambda first reports the query through onLocationTextChanged. It
    // then keeps the values that contain the query, ignoring case, so "par" keeps "Paris". A
    // selection is passed unchanged to onLocationSelected.
    SearchableExposedDropdown(
        modifier = modifier,
        values = suggestions,
        value = selectedOrText,
        label = stringResource(R.string.onboarding_search_location_input_placeholder),
        filter = { query, option ->
            actions.onLocationTextChanged(query)
            option.filter { it.contains(query, ignoreCase = true) }
        },
        onSelectionChange = { selected ->
            actions.onLocationSelected(selected)
        }
    )
}
