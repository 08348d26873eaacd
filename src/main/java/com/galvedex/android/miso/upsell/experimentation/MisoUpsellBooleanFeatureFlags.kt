package com.galvedex.android.miso.upsell.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/** The seller upsell and questionnaire feature flags, each looked up by its name. */
enum class MisoUpsellBooleanFeatureFlags : BooleanFeatureFlag {
    SELLER_NATIVE_QUESTIONNAIRE_EXP,
    SELLER_OMP_MIGRATION_EXP,
    SELLER_MISO_REENTRY,
    SELLER_MISO_SHOWCASE_UPSELL_FEAT,
    SELLER_MISO_UPSELL_FEAT,
    ;

    override val trialName: String
        get() = name
}
