/*
 * RxJava Function that returns the same document list as an Iterable, so its elements can be
 * emitted individually.
 */
package com.galvedex.zdocs.document.viewer.repository.document.api

import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument

import io.reactivex.rxjava3.functions.Function

internal object DocumentListToIterable : Function<List<ZDocsDocument>, Iterable<ZDocsDocument>> {
  override fun apply(
    documents: List<ZDocsDocument>
  ): Iterable<ZDocsDocument> = documents
}
