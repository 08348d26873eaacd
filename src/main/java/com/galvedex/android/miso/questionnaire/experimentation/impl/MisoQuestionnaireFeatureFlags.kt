package com.galvedex.android.miso.questionnaire.experimentation.impl

import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.miso.questionnaire.experimentation.NativeQuestionnaireContactInfoVariant

/**
 * Feature flags for the seller questionnaire, each created from a fixed string key. The contact
 * info flag is an enum flag built with NativeQuestionnaireContactInfoVariant.OFF as its default
 * variant.
 */
object MisoQuestionnaireFeatureFlags {
    /**
     * A [BooleanFeatureFlag] for hiding the ABAD module on the questionnaire screen.
     */
    val SELLER_NATIVE_QUESTIONNAIRE_HIDE_ABAD: BooleanFeatureFlag =
        BooleanFeatureFlag("android_seller_miso_hide_abad_feat")

    /**
     * A [BooleanFeatureFlag] for auto claiming homes.
     */
    val SELLER_NATIVE_QUESTIONNAIRE_AUTO_CLAIM: BooleanFeatureFlag =
        BooleanFeatureFlag("android_seller_miso_auto_claims_feat")

    /**
     * A [BooleanFeatureFlag] for qxn improvements.
     */
    val SELLER_NATIVE_QUESTIONNAIRE_IMPROVEMENTS: BooleanFeatureFlag =
        BooleanFeatureFlag("android_seller_qxn_improvements_feat")

    /**
     * A [EnumFeatureFlag] for controlling the variants of the seller questionnaire contact info experience.
     */
    val SELLER_NATIVE_QUESTIONNAIRE_CONTACT_INFO: EnumFeatureFlag<NativeQuestionnaireContactInfoVariant> =
        EnumFeatureFlag("android_seller_questionnaire_contact_info_exp", NativeQuestionnaireContactInfoVariant.OFF)
}
