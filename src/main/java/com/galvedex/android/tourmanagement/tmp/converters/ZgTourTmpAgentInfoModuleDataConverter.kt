package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpAgentInfoModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts the agent info module. A missing text becomes blank, which hides its row; a missing
 * avatar gives no photo.
 */
class ZgTourTmpAgentInfoModuleDataConverter :
    GtaCoreGqlDataConverter<TmpDataFragment.OnTourViewAgentInfo, ZgTourTmpAgentInfoModuleData> {
    override fun convert(data: TmpDataFragment.OnTourViewAgentInfo): ZgTourTmpAgentInfoModuleData =
        ZgTourTmpAgentInfoModuleData(
            avatarPhotoData = data.avatar?.let { ZgTourTmpMediumPhotoDataConverter().convert(it.tmpMediumPhotoFragment) },
            headingText = data.heading?.text ?: "",
            nameText = data.name?.text ?: "",
            brokerageText = data.brokerage?.text ?: "",
            emailText = data.email?.text ?: "",
            phoneText = data.phone?.text ?: "",
        )
}
