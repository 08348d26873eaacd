/*
 * Bundles optional lite schema blocks used as analytics context. Every field defaults to null, so
 * callers fill in only the blocks that are relevant.
 */
package com.galvedex.android.analytics.model

data class ContextualSchemaBlocks (
  val propertyInformationLite: PropertyInformationLite? = null,
  val buildingInfoLite: BuildingInfoLite? = null,
  val hdpMortgageRowDetails: HdpMortgageRowDetailsLite? = null,
  val financingCta: FinancingCtaLite? = null,
  val personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite? = null,
  val contactRequestFormLite: ContactRequestFormLite? = null
)
