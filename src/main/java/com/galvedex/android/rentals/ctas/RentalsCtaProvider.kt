package com.galvedex.android.rentals.ctas

/**
 * Draws a property card's rentals CTAs; a RentalsCtasState carries one beside its CTA entries.
 */
interface RentalsCtaProvider
