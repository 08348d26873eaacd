package com.galvedex.android.data

/**
 * What is known of a signed-in professional user; [isPremierAgent] is null when it is unknown.
 */
interface ProfessionalUserInfo {
    val isPremierAgent: Boolean?
}
