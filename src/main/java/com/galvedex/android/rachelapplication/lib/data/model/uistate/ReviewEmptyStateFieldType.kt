package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** The identity detail fields the renter fills in when identity verification has nothing on file. */
enum class ReviewEmptyStateFieldType {
    FirstName,
    MiddleName,
    NoMiddleName,
    LastName,
    PhoneNumber,
    Street,
    City,
    State,
    ZipCode,
    DOB,
    SSN,
}
