package com.galvedex.zdocs.document.viewer.repository.document.api

import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.models.server.ZDocsPageImage
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The documents service, on the JSON client with the signing token: the documents the token grants
 * (those of the comma-separated ids, or all of them when none is given) with their pages and field
 * revisions, and new image addresses for the comma-separated page numbers of a document whose
 * addresses have expired.
 */
internal interface DocumentViewerApi {
    @GET("documents")
    fun getDocuments(@Query("ids") documentIds: String?): Single<List<ZDocsDocument>>

    @GET("documents/{documentId}/pages")
    fun getPageImages(
        @Path("documentId") documentId: String,
        @Query("pageNumbers") pageNumbers: String,
    ): Single<List<ZDocsPageImage>>
}
