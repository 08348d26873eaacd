/*
 * Holds four fixed lists of five image URLs each, one per home-quality category: exterior, living
 * room, bathroom and kitchen. getImageUrls joins them into a single list of twenty, which
 * QuestionnaireImagePrefetcher downloads. The lists are set once at construction and never change
 * afterwards.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.schema.prefetch

import javax.inject.Inject

/**
 * Takes no dependencies, so its injected constructor needs no bindings, and
 * QuestionnaireImagePrefetcher also constructs it directly.
 */
public class SchemaV1ImageURLProvider @Inject constructor() {
    val homeQualityExteriorUrls: List<String> =
        listOf(
            "https://cdn.example/api/public/content/exterior-1-mobile-native",
            "https://cdn.example/api/public/content/exterior-2-mobile-native",
            "https://cdn.example/api/public/content/exterior-3-mobile-native",
            "https://cdn.example/api/public/content/exterior-4-mobile-native",
            "https://cdn.example/api/public/content/exterior-5-mobile-native",
        )

    val homeQualityLivingRoomUrls: List<String> =
        listOf(
            "https://cdn.example/api/public/content/livingroom-1-mobile-native",
            "https://cdn.example/api/public/content/livingroom-2-mobile-native",
            "https://cdn.example/api/public/content/livingroom-3-mobile-native",
            "https://cdn.example/api/public/content/livingroom-4-mobile-native",
            "https://cdn.example/api/public/content/livingroom-5-mobile-native",
        )

    val homeQualityBathroomUrls: List<String> =
        listOf(
            "https://cdn.example/api/public/content/bathroom-1-mobile-native",
            "https://cdn.example/api/public/content/bathroom-2-mobile-native",
            "https://cdn.example/api/public/content/bathroom-3-mobile-native",
            "https://cdn.example/api/public/content/bathroom-4-mobile-native",
            "https://cdn.example/api/public/content/bathroom-5-mobile-native",
        )

    val homeQualityKitchenUrls: List<String> =
        listOf(
            "https://cdn.example/api/public/content/kitchen-1-mobile-native",
            "https://cdn.example/api/public/content/kitchen-2-mobile-native",
            "https://cdn.example/api/public/content/kitchen-3-mobile-native",
            "https://cdn.example/api/public/content/kitchen-4-mobile-native",
            "https://cdn.example/api/public/content/kitchen-5-mobile-native",
        )

    /**
     * The result runs exterior, living room, bathroom, kitchen, and each list keeps its own order,
     * so the prefetcher requests the five exterior images first. A new list is built on every
     * call, and the same URL would appear twice if it were in two lists.
     */
    fun getImageUrls(): List<String> = listOf(
        homeQualityExteriorUrls,
        homeQualityLivingRoomUrls,
        homeQualityBathroomUrls,
        homeQualityKitchenUrls
    ).flatten()
}
