/*
 * Builds the tour summary card from its fragment. The property photo is read through the medium
 * photo converter, and the three detail texts go through one shared text converter.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTourDetailsData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTourSummaryModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts the tour summary card: the property's medium photo beside the tour's heading,
 * appointment time and address.
 */
class ZgTourTmpTourSummaryModuleDataConverter :
    GtaCoreGqlDataConverter<TourViewTourSummaryFragment, ZgTourTmpTourSummaryModuleData> {
    /**
     * The details come from a nested fragment. When that fragment is missing, all three texts are
     * converted from null and the card is still built.
     */
    override fun convert(data: TourViewTourSummaryFragment): ZgTourTmpTourSummaryModuleData {
        val textConverter = ZgTourTmpTextDataConverter()
        val details = data.tourDetails?.tourViewTourDetailsFragment
        // A missing photo is passed to the photo converter as null rather than skipped.
        return ZgTourTmpTourSummaryModuleData(
            propertyPhoto = ZgTourTmpMediumPhotoDataConverter().convert(data.propertyPhoto?.tmpMediumPhotoFragment),
            tourDetails = ZgTourTmpTourDetailsData(
                heading = textConverter.convert(details?.heading?.tmpTextModuleFragment),
                appointmentTime = textConverter.convert(details?.appointmentTime?.tmpTextModuleFragment),
                propertyAddress = textConverter.convert(details?.propertyAddress?.tmpTextModuleFragment),
            ),
        )
    }
}
