/*
 * Translates IMX tab state into the ZMV header's state model, and turns ZMV header callbacks back
 * into IMX events. mapToZmvHeaderState runs in composition because it reads Constellation theme
 * colors, and it resolves labels and descriptions through the given Context. createCallbacks
 * captures the save flag by value when it is called. Callers must rebuild the callbacks whenever
 * isHomeSaved changes, or a favorite click will send a stale toggle.
 */
package com.galvedex.android.imx.ui.components

import android.content.Context
import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.zmv.header.ButtonConfig
import com.galvedex.android.zmv.header.ZmvHeaderCallbacks
import com.galvedex.android.zmv.header.ZmvHeaderState

object ImxToZmvHeaderAdapter {

    /**
     * Maps ImxState to ZmvHeaderState.
     * This is the core anti-corruption layer - translates IMX domain language
     * to ZMV domain language.
     */
    @Composable
    fun mapToZmvHeaderState(
        imxState: ImxState.TabState,
        context: Context
    ): ZmvHeaderState {
        // Each tab label is its content-description string, kept in the order of tabs. The
        // selection index is read from selectedTab.index and written back through TabType.from, so
        // positions in tabs must line up with those TabType indices.
        val tabConfigs = imxState.tabs.map { tabType ->
            context.getString(tabType.contentDescriptionRes)
        }

        val tabIndex = imxState.selectedTab.index

        val backButtonConfig = ButtonConfig(
            iconRes = ConstellationR.drawable.ic_cn_chevron_left_outline,
            contentDescription = context.getString(R.string.nimx_back_button_description),
            tint = Constellation.color.icon.neutral
        )

        // All three properties follow isHomeSaved. When saved, the button shows a filled heart
        // with a red tint and the unsave description. When not saved, it shows an outlined heart
        // with a neutral tint and the save description.
        val saveButtonConfig = ButtonConfig(
            iconRes = if (imxState.isHomeSaved) {
                ConstellationR.drawable.ic_cn_heart_filled
            } else {
                ConstellationR.drawable.ic_cn_heart_outline
            },
            contentDescription = if (imxState.isHomeSaved) {
                context.getString(R.string.nimx_unsave_button_description)
            } else {
                context.getString(R.string.nimx_save_button_description)
            },
            tint = if (imxState.isHomeSaved) {
                Constellation.color.icon.accent.red.hero
            } else {
                Constellation.color.icon.neutral
            }
        )

        // Header visibility is delegated to showHeader() on the tab state.
        return ZmvHeaderState(
            tabs = tabConfigs,
            selectedTabIndex = tabIndex,
            backButtonConfig = backButtonConfig,
            saveButtonConfig = saveButtonConfig,
            visible = imxState.showHeader()
        )
    }

    /**
     * Creates ZmvHeaderCallbacks that translate ZMV callbacks to IMX domain events.
     * This is the reverse direction of the anti-corruption layer.
     *
     * @param onInternalImxEvent Callback to handle IMX events
     * @param currentIsHomeSaved Current save state to toggle when save is clicked
     */
    fun createCallbacks(
        onInternalImxEvent: (InternalImxEvent) -> Unit,
        currentIsHomeSaved: Boolean
    ): ZmvHeaderCallbacks {
        return object : ZmvHeaderCallbacks {
            override fun onTabSelected(index: Int) {
                // An index that TabType.from cannot map returns null, so the tap is dropped
                // without sending an event.
                TabType.from(index)?.let { tabType ->
                    onInternalImxEvent(InternalImxEvent.OnSelectTab(tabType))
                }
            }

            override fun onCloseClicked() {
                onInternalImxEvent(InternalImxEvent.OnCloseClicked)
            }

            override fun onFavoriteClicked() {
                // Sends the negation of the captured flag. For example, callbacks created with
                // true send OnHomeSaveChanged(false). If the callbacks are not recreated after a
                // change, repeated clicks keep sending false.
                onInternalImxEvent(InternalImxEvent.OnHomeSaveChanged(!currentIsHomeSaved))
            }
        }
    }
}
