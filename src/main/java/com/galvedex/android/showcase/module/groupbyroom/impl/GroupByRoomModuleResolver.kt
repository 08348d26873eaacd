/*
 * Turns a loaded property domain into the list of group-by-room UI modules. The resolver checks
 * feature flags from ShowcaseFeaturesDomain, then pulls the showcase, room highlight and VSX
 * domain parts and hands them to GroupByRoomStateBuilder. It then maps each resulting room state
 * to a module through the matching factory. Only ShowcaseDomain is required; the other parts may
 * be absent and are passed on as null.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.domain.RoomHighlightDomain
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.VsxDomain
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.isEnabled
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomImageListState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomPanoState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomState
import com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder.GroupByRoomStateBuilder
import javax.inject.Inject

// Looks up a domain part by its default identifier; null unless it was loaded successfully.
private inline fun <reified T : DomainPart> PropertyDomain.getDomainPartSuccessOrNull(): T? =
    when (val result = domainPartResults[defaultIdentifier(T::class)]) {
        is DomainPartResult.Success -> result.domainPart as? T
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }

/**
 * Registered in the app-scope multibinding under the GROUP_BY_ROOM key, so it is picked from the
 * other ShowcaseModuleResolver instances by that key.
 */
@ContributesMultibinding(scope = AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.GROUP_BY_ROOM)
class GroupByRoomModuleResolver @Inject constructor(
    private val roomsStateBuilder: GroupByRoomStateBuilder,
    private val roomHeaderModuleFactory: RoomHeaderModuleFactory,
    private val roomPanoModuleFactory: RoomPanoModuleFactory,
    private val roomImageListModuleFactory: RoomImageListModuleFactory,
) : ShowcaseModuleResolver {
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType> {
        val featuresDomain =
            propertyDomain
                .getDomainPartSuccessOrNull<ShowcaseFeaturesDomain>()
        // The features part is null while loading or after an error, and it is passed to isEnabled
        // as it is; a false result means no modules.
        if (!featuresDomain.isEnabled(ShowcaseFeature.GBR)) return emptyList()

        // Read before building, so the entry-point flag reaches the state builder as a plain
        // boolean.
        val isEntryPointEnabled = featuresDomain.isEnabled(ShowcaseFeature.GBR_VSX_ENTRY_POINT)
        return buildList {
            // Leaving buildList early still returns its list, which is empty at this point. So
            // with GBR enabled but ShowcaseDomain loading or failed, the result is an empty list.
            val showcaseDomain =
                propertyDomain
                    .getDomainPartSuccessOrNull<ShowcaseDomain>()
                    ?: return@buildList

            // Unlike ShowcaseDomain, a missing highlight or VSX part does not stop resolution;
            // null goes to the builder instead.
            val roomHighlightDomain =
                propertyDomain.getDomainPartSuccessOrNull<RoomHighlightDomain>()

            val vsxDomain =
                propertyDomain.getDomainPartSuccessOrNull<VsxDomain>()

            roomsStateBuilder
                .create(
                    showcaseDomain,
                    roomHighlightDomain,
                    vsxDomain,
                    propertyDomain,
                    isEntryPointEnabled,
                ).map {
                    // This when is the lambda's value and has no else branch, so these three cases
                    // must cover every RoomState the builder can return. The output keeps the
                    // builder's state order.
                    when (it) {
                        is RoomHeaderState -> roomHeaderModuleFactory.create(it)
                        is RoomPanoState -> roomPanoModuleFactory.create(it)
                        is RoomImageListState -> roomImageListModuleFactory.create(it)
                    }
                }.forEach { add(it) }
        }
    }
}
