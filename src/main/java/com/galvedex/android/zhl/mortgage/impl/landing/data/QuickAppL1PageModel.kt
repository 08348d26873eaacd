/*
 * Holds the landing page model; mapToDomain reads nothing from the query result and returns a new
 * empty model.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.data

import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageL1Query

/**
 * A loan's quick-app landing page.
 */
class QuickAppL1PageModel

fun ZHLQuickAppPageL1Query.OnZHLQuickAppPageL1.mapToDomain(): QuickAppL1PageModel = QuickAppL1PageModel()
