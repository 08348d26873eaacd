package com.galvedex.android.messaging.media.domain.usecase

/**
 * Deletes the stored media files that no pending message refers to; the result holds how many
 * were removed.
 */
interface CleanOrphanedMediaUseCase {
    suspend operator fun invoke(): Result<Int>
}
