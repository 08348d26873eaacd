/*
 * Kinds of user status the server reports; rawValue is the type text of a status entry.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

enum class UserStatusType(val rawValue: String) {
    RentalApplicationPayment("RentalApplicationPayment"),
    CreditReport("CreditReport"),
    BackgroundReport("BackgroundReport"),
    IdVerification("IdVerification"),
}
