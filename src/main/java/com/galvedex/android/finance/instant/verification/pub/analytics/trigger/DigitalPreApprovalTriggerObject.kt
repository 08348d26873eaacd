package com.galvedex.android.finance.instant.verification.pub.analytics.trigger

/**
 * The wizard page a digital pre-approval analytics event happened on. It is sent as the trigger
 * object, its name in lower case.
 */
enum class DigitalPreApprovalTriggerObject {
    ZHL_VERIFY_ASSET_EXPECTATIONS,
    ZHL_VERIFY_CHECKING_SAVINGS_ADDITIONAL,
    ZHL_VERIFY_ASSET_PLAID_SELECTION,
    ZHL_VERIFY_ASSET_PLAID_VERIFICATION,
    ZHL_VERIFY_ASSET_EXPECTATION_SUMMARY,
    ZHL_VERIFY_PROPERTY_SECTION_SUMMARY,
    ZHL_VERIFY_COMPLETE,
    ZHL_VERIFY_LO_EXPECTATION_SET,
}
