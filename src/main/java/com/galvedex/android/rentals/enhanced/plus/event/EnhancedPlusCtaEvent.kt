/*
 * Events sent through onEvent callbacks such as ContactButton's; only the phone-number sheet
 * request carries data, a nullable item id.
 */
package com.galvedex.android.rentals.enhanced.plus.event

import com.galvedex.android.ui.base.mappable.MappableItemID

sealed class EnhancedPlusCtaEvent {
    data class ShowPhoneNumberBottomSheet(val mappableItemID: MappableItemID?) : EnhancedPlusCtaEvent()
    object DismissPhoneNumberInputSheet : EnhancedPlusCtaEvent()
    object SendPhoneNumberFromInputSheet : EnhancedPlusCtaEvent()
    object ShowMessageSnackbar : EnhancedPlusCtaEvent()
}
