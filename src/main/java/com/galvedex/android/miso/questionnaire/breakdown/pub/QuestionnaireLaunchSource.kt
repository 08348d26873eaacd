package com.galvedex.android.miso.questionnaire.breakdown.pub

/**
 * Where the questionnaire was opened from. An enum, so it travels in an Intent as a Serializable.
 */
enum class QuestionnaireLaunchSource {
    UNKNOWN,
    OMHDP_TOP,
    OMHDP_STICKY_FOOTER,
    ODASH_TOP,
}
