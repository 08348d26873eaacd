/*
 * Holds a home's nearby schools, optional named schools and district, flags, and source names.
 */
package com.galvedex.android.hdp.neighborhood.domain

/**
 * Every field has a default, so an empty instance has no schools, null names and false flags.
 */
data class NearbySchoolsCollectionDomain(
    val nearbySchools : List<NearbySchoolDomain> = emptyList(),
    val resoElementarySchool:String? = null,
    val resoMiddleSchool:String? = null,
    val resoHighSchool:String? = null,
    val resoSchoolDistrict:String? = null,
    val isPremierBuilder:Boolean = false,
    val rulesApplicable: Boolean= false,
    val mlsName: String? = null,
    val communityCorporationName: String? = null,
    val isBuilderSpec: Boolean = false)
