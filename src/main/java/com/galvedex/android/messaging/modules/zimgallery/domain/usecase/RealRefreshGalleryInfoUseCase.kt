/*
 * Triggers a gallery fetch for one conversation through the zim gallery repository and reports its
 * outcome as a Result<Unit>.
 */
package com.galvedex.android.messaging.modules.zimgallery.domain.usecase

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.flowcoordinator.singleflight.FetchIntent
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.modules.zimgallery.data.repository.ZimGalleryRepository

class RealRefreshGalleryInfoUseCase(
    private val repository: ZimGalleryRepository,
) : ResultUseCase<RefreshGalleryInfoInput, Unit> {

    override suspend operator fun invoke(input: RefreshGalleryInfoInput): Result<Unit> =
        suspendRunCatching {
            // The intent is fixed, so every refresh made through this use case reaches the
            // repository as UserInitiated.
            repository.fetch(input.conversationId, FetchIntent.UserInitiated)
        }
}
