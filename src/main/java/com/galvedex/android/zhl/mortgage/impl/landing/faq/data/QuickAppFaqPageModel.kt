/*
 * Holds the FAQ page model; mapToDomain reads nothing from the query and returns a new empty
 * model.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.faq.data

import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageFAQQuery

/**
 * A loan's quick-app FAQ page.
 */
class QuickAppFaqPageModel

fun ZHLQuickAppPageFAQQuery.OnZHLQuickAppPageFAQ.mapToDomain(): QuickAppFaqPageModel = QuickAppFaqPageModel()
