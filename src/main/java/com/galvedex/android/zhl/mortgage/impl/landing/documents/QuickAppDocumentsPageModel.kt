/*
 * Holds the documents page model; mapToDomain reads nothing from the query result and returns a
 * new empty instance on each call.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.documents

import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageDocumentsQuery

/**
 * A loan's quick-app documents page.
 */
class QuickAppDocumentsPageModel

fun ZHLQuickAppPageDocumentsQuery.OnZHLQuickAppPageDocuments.mapToDomain(): QuickAppDocumentsPageModel = QuickAppDocumentsPageModel()
