/*
 * Singleton action that asks the view to show the options bottom sheet.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data object ShowOptionsBottomSheetAction : MyAgentInfoCardAction()
