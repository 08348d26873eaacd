/*
 * Forwards a conversation id and a property id to the zim gallery repository's property detail
 * fetch, and reports the call's outcome as a Result<Unit>.
 */
package com.galvedex.android.messaging.modules.zimgallery.domain.usecase

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.modules.zimgallery.data.repository.ZimGalleryRepository

class RealFetchPropertyDetailUseCase(
    private val repository: ZimGalleryRepository,
) : ResultUseCase<FetchPropertyDetailInput, Unit> {

    override suspend operator fun invoke(input: FetchPropertyDetailInput): Result<Unit> =
        suspendRunCatching {
            // Both ids are passed straight from the input, with no checks here.
            repository.fetchPropertyDetail(input.conversationId, input.propertyId)
        }
}
