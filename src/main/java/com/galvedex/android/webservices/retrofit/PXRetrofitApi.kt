package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.hdp.core.ShouldQueue

/**
 * The PerimeterX-aware RetrofitApi under the package the older API classes use. It takes the
 * app-wide queue flag, so an API class that Dagger builds shares the one the app releases.
 */
abstract class PXRetrofitApi<E : IGetError<*>?>(shouldQueue: ShouldQueue) :
    com.galvedex.android.webservices.perimeterx.PXRetrofitApi<E>(shouldQueue)
