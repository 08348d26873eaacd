/*
 * Holds Compose content lambdas for the address-complete flow as top-level values. One supplies
 * the field label from a string resource. Five others are previews, and each renders
 * AddressCompleteContent with a fixed query and one AddressCompleteState case: Init, Loading,
 * Success, Error or NoAddressFound. All five pass no-op callbacks, so typing, going back or
 * choosing an address does nothing in a preview.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion
import com.galvedex.android.rentalsapplications.pub.R

/**
 * stringResource resolves the label during composition, so this lambda must run inside a
 * composable scope.
 */
internal val enterAddressLabel: @Composable () -> Unit = @Composable {
    Text(stringResource(R.string.share_application_enter_address))
}

/**
 * Init is paired with an empty query, which is the screen before any typing.
 */
internal val addressCompleteInitPreview: @Composable () -> Unit = @Composable {
    AddressCompleteContent(
        queryText = "",
        state = AddressCompleteState.Init,
        onQueryChange = {},
        onBack = {},
        onSelectAddress = {},
    )
}

internal val addressCompleteLoadingPreview: @Composable () -> Unit = @Composable {
    AddressCompleteContent(
        queryText = "123 Main",
        state = AddressCompleteState.Loading,
        onQueryChange = {},
        onBack = {},
        onSelectAddress = {},
    )
}

/**
 * Success is the only case that carries suggestions. Two entries are enough to show more than one
 * result row.
 */
internal val addressCompleteSuccessPreview: @Composable () -> Unit = @Composable {
    AddressCompleteContent(
        queryText = "123",
        state = AddressCompleteState.Success(
            listOf(
                AddressSuggestion("123 Main St", "123", "Main St", "Seattle", "WA", "98101", "123", "456"),
                AddressSuggestion("456 Elm St", "456", "Elm St", "Portland", "OR", "97201", "789", "012"),
            )
        ),
        onQueryChange = {},
        onBack = {},
        onSelectAddress = {},
    )
}

/**
 * Error carries its message as a literal string, not a resource.
 */
internal val addressCompleteErrorPreview: @Composable () -> Unit = @Composable {
    AddressCompleteContent(
        queryText = "123 Main",
        state = AddressCompleteState.Error("Unable to fetch addresses"),
        onQueryChange = {},
        onBack = {},
        onSelectAddress = {},
    )
}

/**
 * NoAddressFound keeps a non-empty query, so the preview shows a search that returned nothing.
 */
internal val addressCompleteNoAddressFoundPreview: @Composable () -> Unit = @Composable {
    AddressCompleteContent(
        queryText = "123 Main",
        state = AddressCompleteState.NoAddressFound,
        onQueryChange = {},
        onBack = {},
        onSelectAddress = {},
    )
}
