/*
 * Screen intent that carries the module data for a page-view event.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData

data class PageViewIntent(private val moduleData: RequestTourV2ModuleData): MyAgentTimeManagementScreenIntent()
