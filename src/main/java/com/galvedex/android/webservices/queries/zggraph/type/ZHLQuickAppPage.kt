package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class ZHLQuickAppPage {
  companion object {
    /**
     * A quick-app page is one of the app's pages: its landing page, FAQ, documents, a document's
     * upload page or the verified pre-approval page.
     */
    val type: UnionType = UnionType("ZHLQuickAppPage", ZHLQuickAppPageL1.type, ZHLQuickAppPageFAQ.type,
        ZHLQuickAppPageDocuments.type, ZHLQuickAppPageDocumentUpload.type, ZHLQuickAppPageVPA.type)
  }
}
