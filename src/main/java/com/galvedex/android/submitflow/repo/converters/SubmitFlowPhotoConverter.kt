package com.galvedex.android.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowImageFormatFragment

/**
 * Converts an image format from the gql schema to the photo model used by Submit Flow; no format
 * gives no photo.
 */
interface SubmitFlowPhotoConverter {
    fun convert(data: SubmitFlowImageFormatFragment?): SubmitFlowPhoto?
}
