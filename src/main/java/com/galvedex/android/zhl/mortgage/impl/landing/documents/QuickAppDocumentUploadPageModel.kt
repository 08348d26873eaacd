package com.galvedex.android.zhl.mortgage.impl.landing.documents

import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageDocumentUploadQuery

/**
 * The quick-app page a document of a loan's task is uploaded from.
 */
class QuickAppDocumentUploadPageModel

fun ZHLQuickAppPageDocumentUploadQuery.OnZHLQuickAppPageDocumentUpload.mapToDomain(): QuickAppDocumentUploadPageModel = QuickAppDocumentUploadPageModel()
