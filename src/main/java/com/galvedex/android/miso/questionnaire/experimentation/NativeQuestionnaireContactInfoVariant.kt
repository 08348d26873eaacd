package com.galvedex.android.miso.questionnaire.experimentation

/**
 * Treatments of the seller questionnaire's contact-info experiment: [OFF] keeps the standard
 * contact questions, the two variants show their own headers.
 */
enum class NativeQuestionnaireContactInfoVariant {
    OFF,
    VARIANT_A,
    VARIANT_B,
}
