package com.galvedex.android.account.screen.account.ui

/**
 * The rows of the account menu; AccountNavigationManager maps each to the screen it opens.
 */
enum class AccountActionType {
    Account,
    Notifications,
    App,
    HiddenHomes,
    RenterProfile,
    YourRental,
    Applications,
    HelpFeedback,
    PrivacyNotice,
    AdChoices,
    TermsOfUse,
}
