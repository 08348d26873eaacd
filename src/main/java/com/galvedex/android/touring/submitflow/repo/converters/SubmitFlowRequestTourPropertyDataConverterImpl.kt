/*
 * Maps a request-tour property fragment to property data. Address, city, state and zipcode pass
 * through as they are. Bathroom count, bedroom count and square feet become nullable Float, so a
 * null count stays null. The photo goes through the injected photo converter.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowPhotoConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowRequestTourPropertyDataConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourPropertyData
import com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment
import javax.inject.Inject

/**
 * Only the first image format of the photo is used; the room counts and square feet become Float.
 */
@ContributesBinding(AppScope::class)
class SubmitFlowRequestTourPropertyDataConverterImpl @Inject constructor(
    private val photoConverter: SubmitFlowPhotoConverter,
) : SubmitFlowRequestTourPropertyDataConverter {

    /**
     * A null photo, a null format list, or an empty one all hand the photo converter null. The
     * bound photo converter returns null for that, so the property then has no photo. Every format
     * after the first is ignored.
     */
    override fun convert(data: RequestTourPropertyFragment): SubmitFlowRequestTourPropertyData =
        SubmitFlowRequestTourPropertyData(
            address = data.address,
            bathroomCount = data.bathroomCount?.toFloat(),
            bedroomCount = data.bedroomCount?.toFloat(),
            city = data.city,
            photo = photoConverter.convert(data.photo?.format?.firstOrNull()?.submitFlowImageFormatFragment),
            squareFeet = data.squareFeet?.toFloat(),
            state = data.state,
            zipcode = data.zipcode,
        )
}
