package com.galvedex.android.zhl.mortgage.impl.landing.vpa.data

import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageVPAQuery

/**
 * A loan's verified pre-approval page.
 */
class QuickAppVpaPageModel

fun ZHLQuickAppPageVPAQuery.OnZHLQuickAppPageVPA.mapToDomain(): QuickAppVpaPageModel = QuickAppVpaPageModel()
