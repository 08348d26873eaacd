/*
 * Supplies fixed composable lambdas for the profile bottom sheet: a shared drag-handle slot and
 * three sample renderings built from hard-coded agent and photographer data. Each sample builds a
 * SheetState that starts Expanded with skipHiddenState set, wraps the profile data in a
 * PeopleProfileState, and passes both to ImxProfileBottomSheet with empty callbacks; the last one
 * sends the same data to ProfilesLandscape instead. Every lambda is a val on an object, so each
 * one is built once and the same instance is reused.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.imx.ui.state.AgentProfileState
import com.galvedex.android.imx.ui.state.PeopleProfileState
import com.galvedex.android.imx.ui.state.PhotographerProfileState
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo

@OptIn(ExperimentalMaterial3Api::class)
object `ComposableSingletons$ImxProfileBottomSheetKt` {
    /**
     * Runs before the lambda fields below are assigned, because init blocks and property
     * initializers execute in source order.
     */
    init {
        // Logged once for class initialization and once for the instance itself
        ReaperInternal.logMethodEntry(310540725591440595L)
        ReaperInternal.logMethodEntry(310540725591440595L)
    }

    /**
     * Visible within the module, takes no state and draws only ImxBottomSheetDragHandle.
     */
    internal val `lambda$_561572896`: @Composable () -> Unit = {
        ImxBottomSheetDragHandle()
    }

    /**
     * Uses Density(0f) instead of the composition's LocalDensity, and omits the launch type, so
     * PeopleProfileState uses its own default for that argument.
     */
    private val `_lambda$_18300117`: @Composable () -> Unit = {
        val sheetState: SheetState = SheetState(
            true,
            Density(0f),
            SheetValue.Expanded,
            skipHiddenState = true
        )
        val peopleProfileState: PeopleProfileState = PeopleProfileState(
            AgentProfileState(
                "Agent Phanpy",
                "https://raw.githubusercontent.com/PokeAPI/sprites/master/sprites/pokemon/other/official-artwork/231.png",
                "https://www.pokemon.com",
                "Johto Region Real Estate",
                true
            ),
            PhotographerProfileState(
                "Photographer Donphan",
                "https://raw.githubusercontent.com/PokeAPI/sprites/master/sprites/pokemon/other/official-artwork/232.png"
            )
        )
        ImxProfileBottomSheet(
            sheetState,
            peopleProfileState,
            {},
            {}
        )
    }

    /**
     * Same data as the sample above plus an InformationSheet launch type built from false and an
     * empty ZgFormAgentInfo, making this the only sample here that sets the launch mode.
     */
    private val `lambda$73546979`: @Composable () -> Unit = {
        val sheetState: SheetState = SheetState(
            true,
            Density(0f),
            SheetValue.Expanded,
            skipHiddenState = true
        )
        val peopleProfileState: PeopleProfileState = PeopleProfileState(
            AgentProfileState(
                "Agent Phanpy",
                "https://raw.githubusercontent.com/PokeAPI/sprites/master/sprites/pokemon/other/official-artwork/231.png",
                "https://www.pokemon.com",
                "Johto Region Real Estate",
                true
            ),
            PhotographerProfileState(
                "Photographer Donphan",
                "https://raw.githubusercontent.com/PokeAPI/sprites/master/sprites/pokemon/other/official-artwork/232.png"
            ),
            PeopleProfileState.LaunchType.InformationSheet(
                false,
                ZgFormAgentInfo()
            )
        )
        ImxProfileBottomSheet(
            sheetState,
            peopleProfileState,
            {},
            {}
        )
    }

    /**
     * Builds no SheetState at all: ProfilesLandscape takes the profile data and a single empty
     * callback.
     */
    private val `lambda$930626994`: @Composable () -> Unit = {
        ProfilesLandscape(
            PeopleProfileState(
                AgentProfileState(
                    "Agent Phanpy",
                    "https://raw.githubusercontent.com/PokeAPI/sprites/master/sprites/pokemon/other/official-artwork/231.png",
                    "https://www.pokemon.com",
                    "Johto Region Real Estate",
                    true
                ),
                PhotographerProfileState(
                    "Photographer Donphan",
                    "https://raw.githubusercontent.com/PokeAPI/sprites/master/sprites/pokemon/other/official-artwork/232.png"
                )
            ),
            {}
        )
    }
}
