package com.galvedex.android.finance.instant.verification.pub.analytics.trigger

/**
 * What set off a digital pre-approval analytics event: the wizard page shown, or the control used.
 * It is sent as the trigger source, its name in lower case.
 */
enum class DigitalPreApprovalTriggerSource {
    ZHL_VERIFY_ASSET_EXPECTATIONS,
    ZHL_VERIFY_CHECKING_SAVINGS_ADDITIONAL,
    ZHL_VERIFY_ASSET_PLAID_SELECTION,
    ZHL_VERIFY_ASSET_PLAID_VERIFICATION,
    ZHL_VERIFY_ASSET_EXPECTATION_SUMMARY,
    ZHL_VERIFY_PROPERTY_SECTION_SUMMARY,
    ZHL_VERIFY_COMPLETE,
    ZHL_VERIFY_LO_EXPECTATION_SET,
    ZHL_VERIFY_ASSETS_ADDITIONAL,
    ZHL_VERIFY_ASSET_PLAID_MANUAL,
    ZHL_VERIFY_ASSET_SUMMARY,
    ZHL_BACK_BUTTON,
    ZHL_NEXT_BUTTON,
    ZHL_EMAIL_LO,
    ZHL_CALL_LO,
}
