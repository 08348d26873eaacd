/*
 * RxJava Function that returns the same page-image list as an Iterable, so its elements can be
 * emitted individually.
 */
package com.galvedex.zdocs.document.viewer.repository.document.api

import com.galvedex.zdocs.document.viewer.models.server.ZDocsPageImage

import io.reactivex.rxjava3.functions.Function

internal object PageImageListToIterable : Function<List<ZDocsPageImage>, Iterable<ZDocsPageImage>> {
  override fun apply(pageImages: List<ZDocsPageImage>): Iterable<ZDocsPageImage> = pageImages
}
