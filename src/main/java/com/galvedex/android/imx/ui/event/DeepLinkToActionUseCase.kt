/*
 * Translates an optional deep-link state into the action that opens the matching viewer tab and,
 * when the link names an item, selects that item as well. Floor plan, pano and photo links become
 * a CompositeAction whose first step is always the tab change. A UFO link is a lone tab change,
 * and a null state gives no action at all.
 */
package com.galvedex.android.imx.ui.event

import com.galvedex.android.imx.ImxDeepLinkState
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.imx.ui.action.ImxAction
import com.galvedex.android.imx.ui.components.TabType

public class DeepLinkToActionUseCase {
    public fun mapToAction(deepLinkState: ImxDeepLinkState?): ImxAction? {
        return when (deepLinkState) {
            is ImxDeepLinkState.FloorPlanTabDeepLinkState -> {
                // listOfNotNull drops the selection step when floorPlanId is null, so a link
                // without an id yields a composite holding only SelectTab; the pano and photo
                // branches below follow the same rule.
                ImxAction.CompositeAction(
                    actions = listOfNotNull(
                        ImxAction.SimpleAction.SelectTab(TabType.FLOOR_PLAN),
                        deepLinkState.floorPlanId?.let {
                            ImxAction.SimpleAction.SelectFloorPlan(it)
                        }
                    )
                )
            }
            is ImxDeepLinkState.PanoTabDeepLinkState -> {
                ImxAction.CompositeAction(
                    actions = listOfNotNull(
                        ImxAction.SimpleAction.SelectTab(TabType.THREE_DIMENSIONAL_HOME),
                        deepLinkState.panoId?.let {
                            // Passes false as the second argument, so the pano opens without a
                            // smooth transition, and forwards the link's startingAngle as the
                            // override.
                            ImxAction.SimpleAction.SelectPano(it, false, overrideStartAngle = deepLinkState.startingAngle)
                        }
                    )
                )
            }
            is ImxDeepLinkState.PhotoTabDeepLinkState -> {
                ImxAction.CompositeAction(
                    actions = listOfNotNull(
                        ImxAction.SimpleAction.SelectTab(TabType.PHOTOS),
                        deepLinkState.photoId?.let {
                            ImxAction.SimpleAction.SelectPhoto(PhotoReference.ById(it))
                        }
                    )
                )
            }
            is ImxDeepLinkState.UFO -> {
                ImxAction.SimpleAction.SelectTab(TabType.UFO)
            }
            // A null state maps to null rather than to an empty composite.
            null -> {
                null
            }
        }
    }
}
