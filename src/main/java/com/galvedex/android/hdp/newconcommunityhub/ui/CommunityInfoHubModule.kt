package com.galvedex.android.hdp.newconcommunityhub.ui

/**
 * Marks the listing page's community info hub module, so its display can be told apart.
 */
interface CommunityInfoHubModule
