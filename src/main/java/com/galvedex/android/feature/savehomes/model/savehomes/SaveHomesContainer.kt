package com.galvedex.android.feature.savehomes.model.savehomes

/**
 * DTO class for SaveHomes
 */
data class SaveHomesContainer(
    val personalSavedHomeZpids: Set<Long>? = null,
    val sharedSavedHomeZpids: Set<Long>? = null
)
