package com.galvedex.android.showcase.module.repository.impl

import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MLSPhotoBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The showcase's listing-office photos: each takes its id from the photo URL and its place after the showcase
 * photos.
 */
class ShowcaseMlsPhotoBuilderTest {

    @Test
    fun photosFollowTheShowcasePhotosAndUrlsWithoutAnIdAreDropped() {
        val first = "0123456789abcdef0123456789abcdef"
        val third = "fedcba9876543210fedcba9876543210"
        val photos = MLSPhotoBuilder().convertToPhotos(
            listOf("https://photos.example/fp/$first-cc_ft_960.jpg", "https://photos.example/p/plain.jpg", "https://photos.example/fp/$third-o_a.jpg"),
            showcasePhotoCount = 5,
        )
        assertEquals(listOf(first, third), photos.map { it.photoId })
        // The dropped URL still uses up its place.
        assertEquals(listOf(5, 7), photos.map { it.displayOrder })
        assertEquals("https://photos.example/fp/$third-o_a.jpg", photos[1].media.url)
        assertTrue(photos.none { it.isShowcased || it.isHeroPhoto })
    }
}
