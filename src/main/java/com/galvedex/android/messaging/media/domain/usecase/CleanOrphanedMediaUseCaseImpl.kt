/*
 * Removes stored media files that the media repository no longer lists and reports how many were
 * removed. It reads every known media item, then hands them to the file manager, which deletes the
 * rest.
 */
package com.galvedex.android.messaging.media.domain.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.media.data.file.MediaFileManager
import com.galvedex.android.messaging.media.data.repository.MediaRepository
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

@ContributesBinding(scope = AppScope::class)
internal class CleanOrphanedMediaUseCaseImpl @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val mediaFileManager: MediaFileManager,
    private val externalScope: CoroutineScope,
) : CleanOrphanedMediaUseCase {
    /**
     * Any exception inside is returned as a failed Result rather than thrown.
     */
    override suspend fun invoke(): Result<Int> =
        suspendRunCatching {
            // The work runs in the external scope's context, taking its dispatcher and job from
            // that scope instead of the caller's.
            withContext(externalScope.coroutineContext) {
                // Deletes stored media files that no repository entry refers to and returns how many were removed
                val currentUploads = mediaRepository.getAllMedia().values.flatten()
                // The media lists of all map values are joined into one list first.
                mediaFileManager.clearOrphanedFiles(currentUploads)
            }
        }
}
