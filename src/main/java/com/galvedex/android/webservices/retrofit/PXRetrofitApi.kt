package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.data.ShouldQueue

/**
 * The PerimeterX-aware RetrofitApi under the package the older API classes use.
 */
abstract class PXRetrofitApi<E : IGetError<*>?>(shouldQueue: ShouldQueue) :
    com.galvedex.android.webservices.perimeterx.PXRetrofitApi<E>(shouldQueue)
