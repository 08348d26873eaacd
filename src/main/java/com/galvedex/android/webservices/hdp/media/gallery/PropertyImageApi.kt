package com.galvedex.android.webservices.hdp.media.gallery

import androidx.compose.runtime.internal.StabilityInferred

interface PropertyImageApi {
    /**
     * Both fields are non-null, so a zpid and a file path are always supplied together.
     */
    @StabilityInferred(parameters = 1)
    data class PropertyImageUploadApiInput(val zpid: Int, val filePath: String)
}
