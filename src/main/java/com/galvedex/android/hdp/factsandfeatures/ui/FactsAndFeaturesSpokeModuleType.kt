package com.galvedex.android.hdp.factsandfeatures.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The facts and features module as shown in a spoke.
 */
interface FactsAndFeaturesSpokeModuleType : HdpModuleType
