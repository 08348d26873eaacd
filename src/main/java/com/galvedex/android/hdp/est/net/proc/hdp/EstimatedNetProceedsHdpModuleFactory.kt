/*
 * Specializes the module type factory to build modules from EstimatedNetProceedsModuleState
 * values.
 */
package com.galvedex.android.hdp.est.net.proc.hdp

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

public interface EstimatedNetProceedsHdpModuleFactory :
  HdpModuleTypeFactory<EstimatedNetProceedsModuleState>
