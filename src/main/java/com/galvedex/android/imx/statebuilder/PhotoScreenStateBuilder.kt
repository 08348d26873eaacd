/*
 * Builds the first photo screen state from successful data. Photos become carousel items, and the
 * first item decides the default photo source, whether the high-res toggle shows and which photo
 * id the floor plan selects. The people profile, floor plan and room picker parts come from the
 * injected builders, with the room picker opened on the photos tab.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.getMediaState
import com.galvedex.android.imx.model.toMediaState
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.PhotoScreenState
import com.galvedex.android.zmv.photos.ui.PhotographerAttributionState
import com.galvedex.android.imx.ui.state.CarouselMediaState
import com.galvedex.android.zmv.photos.ui.state.PhotoContentState

class PhotoScreenStateBuilder(
    private val peopleProfileStateBuilder: PeopleProfileStateBuilder,
    private val photoScreenFloorPlanStateBuilder: PhotoScreenFloorPlanStateBuilder,
    private val roomPickerStateBuilder: RoomPickerStateBuilder,
    private val highResPhotographerProfileStateBuilder: HighResPhotographerProfileStateBuilder,
) {
    fun build(imxData: ImxData.Success): PhotoScreenState {
        val highResPhotographerInfo = highResPhotographerProfileStateBuilder.build(imxData)

        // Photos with neither a high-res nor an MLS media state are dropped, so carousel indices
        // can differ from indices into imxData.photos.
        val carouselMediaState =
            imxData.photos.mapNotNull { photo ->
                val highResPhoto = photo.highResPhoto?.toMediaState()
                val mlsPhoto = photo.mlsPhoto?.toMediaState()

                if (highResPhoto != null || mlsPhoto != null) {
                    CarouselMediaState(
                        highResPhoto = highResPhoto,
                        mlsPhoto = mlsPhoto,
                    )
                } else {
                    null
                }
            }

        // The high-res source carries the photographer's name when a third-party photographer
        // profile exists; otherwise it is the fixed non-third-party high-res variant.
        val thirdPartyHighResPhotoSource =
            if (highResPhotographerInfo != null) {
                HighResTogglePhotoSource.HighRes3rdParty(highResPhotographerInfo.name)
            } else {
                HighResTogglePhotoSource.Zillow
            }
        val firstCarouselMediaState =
            carouselMediaState.firstOrNull()

        // If the first item has a high-res photo the screen opens on the high-res source,
        // otherwise on Mls; an empty carousel also yields Mls.
        val defaultHighResPhotoSource =
            if (firstCarouselMediaState?.highResPhoto != null) {
                thirdPartyHighResPhotoSource
            } else {
                HighResTogglePhotoSource.Mls
            }

        // The toggle shows only when the first item has both versions; an empty carousel gives
        // false.
        val shouldShowToggle =
            firstCarouselMediaState?.highResPhoto != null &&
                firstCarouselMediaState.mlsPhoto != null

        // Null when the carousel is empty or the first item has no media for the chosen source, in
        // which case the floor plan builder receives a null selection.
        val selectedPhotoId = firstCarouselMediaState?.getMediaState(defaultHighResPhotoSource)?.id

        // currentIndex 0 matches firstCarouselMediaState, which all the defaults above come from;
        // highResPhotoSource keeps the high-res option so the toggle can switch back to it even
        // while Mls is shown.
        val photoContentState =
            PhotoContentState(
                currentIndex = 0,
                photos = carouselMediaState,
                photoSource = defaultHighResPhotoSource,
                highResPhotoSource = thirdPartyHighResPhotoSource,
                showHighResToggle = shouldShowToggle,
                photographerAttributionState =
                    highResPhotographerInfo?.let { info ->
                        PhotographerAttributionState(
                            name = info.name,
                            avatarUrl = info.avatarUrl,
                            profileUrl = info.profileUrl,
                        )
                    },
            )

        val defaultTabType = TabType.PHOTOS
        // includePhotographer is false here; the photographer's details reach the screen through
        // photographerAttributionState instead.
        val peopleProfileState =
            peopleProfileStateBuilder.build(
                imxData = imxData,
                includePhotographer = false,
            )
        val floorPlanState =
            photoScreenFloorPlanStateBuilder.build(
                imxData = imxData,
                selectedPhotoId = selectedPhotoId,
            )
        val roomPickerState =
            roomPickerStateBuilder.build(
                imxData = imxData,
                tabType = defaultTabType,
            )

        return PhotoScreenState(
            contentState = photoContentState,
            peopleProfileState = peopleProfileState,
            floorPlanBottomSheetState = floorPlanState,
            roomPickerState = roomPickerState,
        )
    }
}
