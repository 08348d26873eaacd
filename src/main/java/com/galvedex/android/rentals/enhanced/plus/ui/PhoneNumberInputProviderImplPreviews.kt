package com.galvedex.android.rentals.enhanced.plus.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview for the PhoneNumberInputSheet composable.
 */
@Preview(showBackground = true)
@Composable
fun PhoneNumberInputSheetPreview() {
    // A null dependency and a no-op callback let the sheet render in the preview without
    // injection.
    val phoneNumberInputProvider = PhoneNumberInputProviderImpl(null)
    phoneNumberInputProvider.PhoneNumberInputSheet(null, {})
}
