/*
 * Compose search screen driven by a SearchViewModel: it collects the view model's state, renders a
 * search bar with autocomplete suggestions and recent searches, and turns each UI callback into a
 * SearchScreenIntent. One-shot effects from the view model's effect flow are collected in a
 * LaunchedEffect and forwarded to the caller's dismiss, search and failed-location callbacks. When
 * the screen enters composition, the view model is initialized with the search type and any prior
 * text, and then the field is focused and the keyboard shown. Device location needs fine or coarse
 * permission; without either, the system permission dialog is launched, and a denial shows a toast
 * instead of requesting the location.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search

import android.Manifest
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import com.galvedex.android.agentdirectory.search.R
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchRequest
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenEffect
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenIntent
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenModelState
import com.galvedex.android.agentdirectory.search.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun AgentDirectorySearchScreen(
    searchType: SearchType,
    searchedText: String? = null,
    placeholderText: String,
    onSearch: (SearchRequest) -> Unit,
    onClearQuery: () -> Unit,
    onDismiss: (Boolean) -> Unit,
    onFailedCurrentLocation: () -> Unit,
    viewModel: SearchViewModel = tangleViewModel(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // One remembered FocusRequester is shared by InitSearchScreen, which requests focus, and
    // SearchBarContainer, which receives it, so both refer to the same field.
    val focusRequester = remember { FocusRequester() }

    // Each new state emission recomposes the screen, which refreshes the query, suggestions and
    // recent searches passed to the search bar.
    val state by viewModel.state.collectAsState()

    // The suggestion list is rebuilt only when searchScreenModelState changes, and any state other
    // than Success gives an empty list.
    val locations = remember(state.searchScreenModelState) {
        (state.searchScreenModelState as? SearchScreenModelState.Success)?.locations
            ?: emptyList()
    }

    // Keeps the user's selection while it matches the query text; when the query text changes
    // elsewhere, the cursor is placed after the last character, so "Seattle" gives TextRange(7).
    var editedValue by remember {
        mutableStateOf(TextFieldValue(text = state.query, selection = TextRange(state.query.length)))
    }
    // If the user typed "Sea" with the cursor at 1 and the query is still "Sea", that selection is
    // kept; if the view model changes the query to "", a fresh value with TextRange(0) is used.
    val textFieldValue = remember(state.query, editedValue) {
        if (editedValue.text == state.query) editedValue else TextFieldValue(
            text = state.query,
            selection = TextRange(state.query.length)
        )
    }

    // The result map is keyed by permission name, and a missing key counts as not granted. So fine
    // denied and coarse granted still proceeds to the location request.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val hasLocationPermission = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false ||
                                    permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false

        // Both permissions were denied or the dialog was dismissed, so the location is not
        // requested.
        if (!hasLocationPermission) {
            Toast.makeText(
                context,
                context.getString(R.string.update_location_settings),
                Toast.LENGTH_LONG
            ).show()
            return@rememberLauncherForActivityResult
        }
        // Sends the same intent as the path where permission was already held.
        viewModel.handleIntent(SearchScreenIntent.RequestDeviceLocation)
    }

    InitSearchScreen(
        model = viewModel,
        searchedText = searchedText,
        type = searchType,
        focusRequester = focusRequester,
        keyboardController = keyboardController,
    )

    // When a Dismiss effect is handled, the lambda reads queryCleared from the collected state, so
    // the caller learns whether the query was cleared.
    CollectSearchEffects(
        model = viewModel,
        effect = viewModel.effect,
        keyboardController = keyboardController,
        onDismiss = {
            onDismiss(state.queryCleared)
        },
        onSearch = onSearch,
        onFailedCurrentLocation = onFailedCurrentLocation,
    )

    val recentSearches = state.recentSearches
    val shouldShowRecentSearches = state.shouldShowRecentSearches

    // Each text change stores the full TextFieldValue locally but sends only its text to the view
    // model. A search hides the keyboard, saves a recent search and tracks the suggestion click,
    // with a null query sent as "", and only then calls the caller's onSearch. Clearing notifies
    // the view model before the caller.
    SearchBarContainer(
        query = textFieldValue,
        placeholderText = placeholderText,
        onQueryChange = { newValue ->
            editedValue = newValue
            viewModel.handleIntent(SearchScreenIntent.UpdateQuery(newValue.text))
        },
        onSearch = { searchRequest ->
            keyboardController?.hide()

            viewModel.handleIntent(
                SearchScreenIntent.SaveRecentSearch(
                    searchRequest.query ?: "",
                    searchRequest.searchType,
                    searchRequest.regionId,
                )
            )
            viewModel.handleIntent(
                SearchScreenIntent.TrackSearchSuggestionClicked(
                    source = searchRequest.source,
                    text = searchRequest.query ?: "",
                )
            )

            onSearch(searchRequest)
        },
        onClearQuery = {
            viewModel.handleIntent(SearchScreenIntent.ClearQuery)
            onClearQuery()
        },
        onDismiss = {
            viewModel.handleIntent(SearchScreenIntent.DismissSearch)
        },
        focusRequester = focusRequester,
        deviceLocationClick = {
            if (hasLocationPermission(context)) {
                // A permission is already held, so the location is requested without a dialog.
                viewModel.handleIntent(SearchScreenIntent.RequestDeviceLocation)
            } else {
                // Both permissions are requested together; the result is handled by the launcher
                // callback above.
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                )
            }
        },
        onSearchWithAutocomplete = { query ->
            viewModel.handleIntent(SearchScreenIntent.SearchWithAutocomplete(query))
        },
        suggestions = locations,
        recentSearches = recentSearches,
        shouldShowRecentSearches = shouldShowRecentSearches,
        searchType = searchType
    )
}

/**
 * Returns true if either permission is granted. For example, coarse only is enough.
 */
private fun hasLocationPermission(context: android.content.Context): Boolean {
    val fine = Manifest.permission.ACCESS_FINE_LOCATION
    val coarse = Manifest.permission.ACCESS_COARSE_LOCATION
    return listOf(fine, coarse).any { permission ->
        ContextCompat.checkSelfPermission(context, permission) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
    }
}

@Composable
private fun CollectSearchEffects(
    model: SearchViewModel,
    effect: Flow<SearchScreenEffect>,
    keyboardController: SoftwareKeyboardController?,
    onDismiss: () -> Unit,
    onSearch: (SearchRequest) -> Unit,
    onFailedCurrentLocation: () -> Unit,
) {
    // Keyed on Unit, so one collector starts when the screen enters composition and runs until it
    // leaves.
    LaunchedEffect(Unit) {
            effect.collectLatest { searchEffect ->
                when (searchEffect) {
                    is SearchScreenEffect.Dismiss -> {
                        keyboardController?.hide()
                        onDismiss()
                    }
                    is SearchScreenEffect.Search -> {
                        // A view-model-initiated search takes the same steps as a search from the
                        // bar, hiding the keyboard, saving a recent search and then calling
                        // onSearch, but it sends no tracking intent.
                        keyboardController?.hide()
                        model.handleIntent(
                            SearchScreenIntent.SaveRecentSearch(
                                searchEffect.searchRequest.query ?: "",
                                searchEffect.searchRequest.searchType,
                                searchEffect.searchRequest.regionId,
                            )
                        )
                        onSearch(searchEffect.searchRequest)
                    }
                    is SearchScreenEffect.FailedCurrentLocation -> onFailedCurrentLocation()
                }
            }
        }
}

// Runs once: initializes the view model, focuses the search field and shows the keyboard.
@Composable
private fun InitSearchScreen(
    model: SearchViewModel,
    searchedText: String?,
    type: SearchType,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    LaunchedEffect(Unit) {
        // Initialization runs before focus is requested, so the view model has the search type and
        // prior text when the keyboard appears.
        model.initialize(type, searchedText)
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
