package com.galvedex.android.touring.submitflow.repo.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowPhotoConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhotoType
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowImageFormatFragment
import javax.inject.Inject

/**
 * Keeps the url and matches the schema's image type to the module's type by name; a type the app
 * does not know becomes UNKNOWN.
 */
@ContributesBinding(AppScope::class)
class SubmitFlowPhotoConverterImpl @Inject constructor() : SubmitFlowPhotoConverter {
    override fun convert(data: SubmitFlowImageFormatFragment?): SubmitFlowPhoto? {
        data ?: return null
        return SubmitFlowPhoto(
            url = data.url,
            type = SubmitFlowPhotoType.entries.find { it.name == data.type.rawValue } ?: SubmitFlowPhotoType.UNKNOWN,
        )
    }
}
