package com.galvedex.android.re.ui.mapitem

import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * Fetches the mappable items (homes and buildings) for a set of ids. The input carries a caller
 * object that comes back unchanged with the result.
 */
interface GetMappableItemsApi {

    class GetMappableItemsApiInput(
        val mappableItemIds: Array<MappableItemID>,
        val dataObject: Any?
    )

    enum class GetMappableItemsApiError(private val errorCode: Int) : IGetError<Any?> {
        SERVER_ERROR(-1),
        BAD_REQUEST(400),
        SERVICE_INTERNAL_ERROR(500),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int = errorCode
    }

    interface IGetMappableItemsApiCallback :
        IApiCallback<GetMappableItemsApiInput, MappableItemContainer, GetMappableItemsApiError>

    fun callGetMappableItems(input: GetMappableItemsApiInput, callback: IGetMappableItemsApiCallback)
}
