/*
 * Declares the contract for loading contact form data for a building map item, where a null result
 * means no data could be produced.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data

import com.galvedex.android.bdp.contactform.nativecompose.data.model.SrpContactFormData
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import kotlinx.coroutines.CoroutineScope

interface BdpSrpContactFormDataFetcher {
    suspend fun getContactFormData(
        id: BuildingMapItemId,
        scope: CoroutineScope
    ): SrpContactFormData?
}
