package com.galvedex.android.feature.savehomes.model.savehomes

import com.galvedex.android.data.UserInfo

/**
 * A data model for storing coshopper favorites.
 * Since this data model is part of [SaveHomesContainer], it is
 * created based on [SavedHomesIncludingCoShopperResult] object.
 */
data class CoshopperFavorites(val user: UserInfo?, val coshopperFavorites: Set<Int>?)
