/*
 * Turns an EstimatedNetProceedsModuleState into an HDP module type and hands the module the
 * injected assisted ViewModel factory. Anvil binds this class as the app-scoped module factory
 * implementation.
 */
package com.galvedex.android.hdp.est.net.proc.impl.hdp

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.est.net.proc.hdp.EstimatedNetProceedsHdpModuleFactory
import com.galvedex.android.hdp.est.net.proc.hdp.EstimatedNetProceedsModuleState
import com.galvedex.android.hdp.est.net.proc.impl.view.EstimatedNetProceedsViewModel
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class EstimatedNetProceedsHdpModuleFactoryImpl @Inject constructor(
  private val viewModelFactory: EstimatedNetProceedsViewModel.Factory,
) : EstimatedNetProceedsHdpModuleFactory {
  /**
   * Each call builds a new module, while the same viewModelFactory instance is shared by every
   * module this factory creates.
   */
  override fun create(state: EstimatedNetProceedsModuleState): HdpModuleType =
    EstimatedNetProceedsModule(
      moduleState = state,
      viewModelFactory = viewModelFactory,
    )
}
