/*
 * Holds a home's nearby schools, optional named schools and district, flags, and source names.
 */
package com.galvedex.android.hdp.neighborhood.domain

/**
 * Every field has a default, so an empty instance has no schools, null names and false flags.
 */
data class NearbySchoolsCollectionDomain(
    val nearbySchools : List<NearbySchoolDomain> = emptyList(),
    val elementarySchool:String? = null,
    val middleSchool:String? = null,
    val highSchool:String? = null,
    val schoolDistrict:String? = null,
    val isBuilderProvidedSchools:Boolean = false,
    val rulesApplicable: Boolean= false,
    val schoolsDataSource: String? = null,
    val communityCorporationName: String? = null,
    val isBuilderSpec: Boolean = false)
