package com.galvedex.android.filter.inputs.impl

import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket

/** The search's bucket of a credit score range: the one its parameter string names. */
internal fun FinancialResumeCreditScore.toCreditScoreRangeBucket(): CreditScoreRangeBucket =
    CreditScoreRangeBucket.safeValueOf(parameterString)
