package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.PhotoInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import javax.inject.Inject

class MLSPhotoBuilder @Inject constructor() {

    /**
     * displayOrder continues after the showcase photos. With showcasePhotoCount 5, the third URL gets
     * 7. URLs with no photo id are dropped but still use up their index.
     */
    fun convertToPhotos(photoUrls: List<String>, showcasePhotoCount: Int): List<PhotoInfo> {
        return photoUrls.mapIndexed { index, url ->
            getMlsPhotoIdFromUrl(url)?.let { photoId ->
                PhotoInfo(
                    photoId = photoId,
                    displayOrder = index+showcasePhotoCount,
                    isShowcased = false,
                    isHeroPhoto = false,
                    media = ShowcaseMediaInfo(photoId, url)
                )
            }
        }.filterNotNull()
    }

    private fun getMlsPhotoIdFromUrl(url: String): String? {
        // Only the first match in the URL is taken.
        return MLS_PHOTO_ID_REGEX.find(url)?.value
    }

    companion object {
        // 32-character photo id that follows "/fp/" in the photo URL
        private val MLS_PHOTO_ID_REGEX = Regex("(?<=/fp/)([a-z\\d]{32})")
    }
}
