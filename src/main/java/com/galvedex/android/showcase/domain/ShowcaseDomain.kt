package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Showcase data.
 *
 * @property heroPhotos A collection of hero photos.
 * @property photos A list of [PhotoInfo]s.
 * @property mlsPhotos A list of listing office photos.
 * @property floors A list of [FloorInfo]s.
 * @property panos A list of [PanoInfo]s.
 * @property rooms A list of [RoomInfo]s.
 */
data class ShowcaseDomain(
    val heroPhotos: List<PhotoInfo> = emptyList(),
    val photos: List<PhotoInfo> = emptyList(),
    val mlsPhotos: List<PhotoInfo> = emptyList(),
    val floors: List<FloorInfo> = emptyList(),
    val panos: List<PanoInfo> = emptyList(),
    val rooms: List<RoomInfo> = emptyList(),
    val mainFloorId: String? = null,
) : DomainPart
