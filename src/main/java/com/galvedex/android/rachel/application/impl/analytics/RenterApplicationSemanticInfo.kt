package com.galvedex.android.rachel.application.impl.analytics

import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Semantic blocks of the rental application events that the shared SemanticInfo does not hold. An
 * entry without a known event name sends the block with the name left out.
 */
enum class RenterApplicationSemanticInfo(private val semanticEventNm: String? = null) {
    ONBOARDING_APPLY_NOW_SHOWN,
    ONBOARDING_PARTICIPATING_PROPERTIES_CLICKED,
    RENTAL_APPLICATION_CLICK_TRIGGER,
    RENTAL_APPLICATION_PAGE_VIEW,
    RENTAL_APPLICATION_SHARE_APPLICATION_NEXT_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_SHARE_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_SHOWN,
    RENTAL_APPLICATION_VERIFY_APPLICATION_UPSELL_SHOWN,
    RENTAL_APPLICATION_VERIFY_INCOME_UPSELL_CLICKED,
    RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_CLICKED,
    RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_SHOWN;

    fun getBlock(): Semantic =
        Semantic.Builder()
            .semanticEventNm(semanticEventNm)
            .build()
}
