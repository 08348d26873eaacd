/*
 * Carries one property's location, listing, pricing and broker details as a single immutable value
 * that can be written into an Android Parcel and passed between components. The top-level
 * extension reads only the state field.
 */
package com.galvedex.android.touring.models.form

import android.os.Parcelable

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the primary constructor, so every
 * parameter travels, private ones included. Each parameter's type must be one Parcelize can write.
 * Only fullFormattedAddress, isZillowOwned, isPremierBuilder and zpid are non-null.
 */
@Parcelize
data class ZgFormPropertyData(
    val eligibilityData: ZgFormEligibilityData?,
    val state: String?,
    val city: String?,
    val homeStatus: ZgFormHomeStatusEnum?,
    val homeType: ZgFormHomeTypeEnum?,
    private val hdpTypeDimension: String?,
    private val providerListingId: String?,
    val sqft: Double?,
    val hdpUrlPath: String?,
    val fullFormattedAddress: String,
    val streetAddress: String?,
    val zipcode: String?,
    val price: Int?,
    val mlsId: String?,
    val ouid: String?,
    val palsId: String?,
    val timeZone: String?,
    val zestimate: Int?,
    val propertyTypeDimension: ZgFormPropertyTypeDimensionEnum?,
    val bathrooms: Double?,
    val bedrooms: Double?,
    val highResImageUrl: String?,
    private val isZillowOwned: Boolean,
    val isPremierBuilder: Boolean,
    private val enhancedBrokerImageUrl: String?,
    private val listingAccountUserId: String?,
    val listingSubTypeData: ZgFormListingSubTypeData?,
    val ssid: Int?,
    val brokerId: Int?,
    val zpid: Int,
    val cfrd: ContactFormRenderInternalData?
) : Parcelable

/**
 * Whether the home is in California (the state's code or name, any case), which selects the
 * contact forms' California disclaimer; a missing state is not California.
 */
fun ZgFormPropertyData.isCalifornia(): Boolean =
    "CA".equals(state, true) || "California".equals(state, true)
