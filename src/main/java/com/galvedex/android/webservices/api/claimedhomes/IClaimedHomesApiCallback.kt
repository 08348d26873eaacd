package com.galvedex.android.webservices.api.claimedhomes

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.webservices.api.IApiCallback

/**
 * Told when a claimed-homes list or edit call starts and ends; the result is the user's claimed
 * homes by claim type.
 */
interface IClaimedHomesApiCallback :
    IApiCallback<ClaimedHomesApi.ClaimedHomesApiInput, @JvmSuppressWildcards Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomesApi.ClaimedHomesApiError>
