package com.galvedex.android.rentals.enhanced.plus.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

/**
 * Preview for the PhoneNumberInputSheet composable.
 */
@Preview(showBackground = true)
@Composable
fun PhoneNumberInputSheetPreview() {
    // A null dependency, a sample home id and a no-op callback let the sheet render in the
    // preview without injection.
    val phoneNumberInputProvider = PhoneNumberInputProviderImpl(null)
    phoneNumberInputProvider.PhoneNumberInputSheet(HomeMapItemId(0), {})
}
