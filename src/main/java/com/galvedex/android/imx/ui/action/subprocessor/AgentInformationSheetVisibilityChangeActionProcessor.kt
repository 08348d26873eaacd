/*
 * Shows or hides the agent information sheet inside the people-profile state of the selected tab,
 * and returns a new TabState built with copy. process picks the selected tab's screen state and
 * passes its PeopleProfileState to changeInformationSheetVisibility. It then copies the result
 * back into that screen state and the screen state back into the tab state. Only an
 * InformationSheet launch type is changed; all other fields are carried over.
 */
package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.imx.ui.state.PeopleProfileState

/**
 * The class holds no state, so one instance can serve any number of calls.
 */
class AgentInformationSheetVisibilityChangeActionProcessor {

    /**
     * This when is an expression with no else branch, so it must cover every TabType; adding a tab
     * value stops this from compiling until a branch is added.
     */
    fun process(imxState: ImxState.TabState, show: Boolean): ImxState.TabState {
        return when (imxState.selectedTab) {
            TabType.PHOTOS -> {
                val photoScreenState = imxState.photoScreenState
                val peopleProfileState = photoScreenState.peopleProfileState
                val newPeopleProfileState =
                    changeInformationSheetVisibility(peopleProfileState, show)
                imxState.copy(
                    photoScreenState = photoScreenState.copy(
                        peopleProfileState = newPeopleProfileState
                    )
                )
            }

            TabType.FLOOR_PLAN -> {
                val floorPlanScreenState = imxState.floorPlanScreenState
                val peopleProfileState = floorPlanScreenState.peopleProfileState
                val newPeopleProfileState =
                    changeInformationSheetVisibility(peopleProfileState, show)
                imxState.copy(
                    floorPlanScreenState = floorPlanScreenState.copy(
                        peopleProfileState = newPeopleProfileState
                    )
                )
            }

            TabType.THREE_DIMENSIONAL_HOME -> {
                val panoScreenState = imxState.panoScreenState
                val peopleProfileState = panoScreenState.peopleProfileState
                val newPeopleProfileState =
                    changeInformationSheetVisibility(peopleProfileState, show)
                imxState.copy(
                    panoScreenState = panoScreenState.copy(
                        peopleProfileState = newPeopleProfileState
                    )
                )
            }

            TabType.UFO -> {
                val ufoScreenState = imxState.ufoScreenState
                // The UFO screen state is nullable. When it is null, the safe calls make both the
                // profile and the copied screen state null, so the tab keeps a null
                // ufoScreenState.
                val peopleProfileState = ufoScreenState?.peopleProfileState
                val newPeopleProfileState =
                    changeInformationSheetVisibility(peopleProfileState, show)
                imxState.copy(
                    ufoScreenState = ufoScreenState?.copy(
                        peopleProfileState = newPeopleProfileState
                    )
                )
            }
        }
    }

    private fun changeInformationSheetVisibility(
        peopleProfileState: PeopleProfileState?,
        show: Boolean
    ): PeopleProfileState? {
        // A tab with no profile open stays null, so no profile is created just to hold the flag.
        if (peopleProfileState == null) return null
        var launchType = peopleProfileState.launchType
        // Only InformationSheet has a show flag. ShowcaseContactAgentForm keeps the same launch
        // type, so show=false does not dismiss that form through this action.
        when (launchType) {
            is PeopleProfileState.LaunchType.InformationSheet -> {
                launchType = launchType.copy(
                    show = show
                )
            }

            is PeopleProfileState.LaunchType.ShowcaseContactAgentForm -> {
                // no updates needed
            }
        }
        // The profile is copied even when the launch type is unchanged, so any non-null input
        // comes back as a new instance.
        return peopleProfileState.copy(
            launchType = launchType
        )

    }
}
