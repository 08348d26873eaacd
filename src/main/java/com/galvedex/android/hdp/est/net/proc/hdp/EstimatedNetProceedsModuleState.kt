package com.galvedex.android.hdp.est.net.proc.hdp

import com.galvedex.android.hdp.est.net.proc.domain.EstimatedNetProceedsData

/**
 * The property data an estimated net proceeds module is built from.
 */
public data class EstimatedNetProceedsModuleState(
  val data: EstimatedNetProceedsData,
)
