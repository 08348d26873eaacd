/*
 * One table row holding a user's financial summary, keyed by userId. downPayment is required; the
 * credit score and the four buy-ability amounts may be null.
 */
package com.galvedex.android.financialresumedata.impl.database

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.galvedex.android.data.FinancialResumeCreditScore

@StabilityInferred(parameters = 1)
@Entity
public data class FinancialResumeEntity(
    @PrimaryKey public val userId: String,
    public val downPayment: Int,
    public val creditScore: FinancialResumeCreditScore?,
    public val targetListBuyAbility: Int?,
    public val targetMonthlyBuyAbility: Int?,
    public val maxListBuyAbility: Int?,
    public val maxMonthlyBuyAbility: Int?,
)
