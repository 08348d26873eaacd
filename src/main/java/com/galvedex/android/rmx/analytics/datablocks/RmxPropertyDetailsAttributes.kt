/*
 * Holds optional property-level media counts, floor and room details, and IMX data.
 */
package com.galvedex.android.rmx.analytics.datablocks

import com.galvedex.android.webservices.hdp.core.IMXData

/**
 * Fields left null are skipped by the block builder.
 */
public data class RmxPropertyDetailsAttributes(
    val photoCount: Int? = null,
    val panosCount: Int? = null,
    val floorCount: Int? = null,
    val floorPlanId: String? = null,
    val floorName: String? = null,
    val floorIndex: Int? = null,
    val roomName: String? = null,
    val imxData: IMXData? = null
)
