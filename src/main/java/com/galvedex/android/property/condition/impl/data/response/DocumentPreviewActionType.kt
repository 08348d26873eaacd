package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.Json

/**
 * The actions the document preview offers (PropertyConditionDocumentPreviewResponseDto); backendName
 * is the action's label as the preview's buttons show it.
 */
enum class DocumentPreviewActionType(val backendName: String) {
    @Json(name = "DOWNLOAD_SIGNED_PDF")
    DownloadSignedPdf("Download signed PDF"),

    @Json(name = "GET_REPORT_HELP")
    GetReportHelp("Get report help"),
}
