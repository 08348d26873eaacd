/*
 * Supplies, as a Dagger Factory, the ViewModel class that serves as a key. It delegates to
 * TangleAppScope_VMInject_Module and throws with the given message if that returns null.
 */
package com.galvedex.android.agentprofilesheet.viewmodel

import androidx.lifecycle.ViewModel

import com.emergetools.reaper.ReaperInternal

import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_AgentProfileSheetViewModelKeyFactory : Factory<Class<out ViewModel>> {

    init {
        ReaperInternal.logMethodEntry(-4759568763949972732L)
    }

    /**
     * get() routes through the static method, so instance and static callers share one null check.
     */
    override fun get(): Class<out ViewModel> = provide_AgentProfileSheetViewModelKey()

    @JvmStatic
    fun provide_AgentProfileSheetViewModelKey(): Class<out ViewModel> = Preconditions.checkNotNull(
        TangleAppScope_VMInject_Module.provide_AgentProfileSheetViewModelKey(),
        "Cannot return null from a non-@Nullable @Provides method",
    )
}
