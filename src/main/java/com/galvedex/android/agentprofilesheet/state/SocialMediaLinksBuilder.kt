/*
 * Turns six optional social media URLs into a list of typed SocialMediaLink entries, leaving out
 * those that are null.
 */
package com.galvedex.android.agentprofilesheet.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class SocialMediaLinksBuilder @Inject constructor() {
    fun build(
        instagramUrl: String?,
        tiktokUrl: String?,
        facebookUrl: String?,
        linkedInUrl: String?,
        twitterUrl: String?,
        youtubeUrl: String?
    ): List<SocialMediaLink> {
        // The output order is fixed as Instagram, TikTok, Facebook, LinkedIn, Twitter, YouTube,
        // whatever order the caller supplies. For example, only a facebook and a youtube URL give
        // [Facebook, YouTube], and all nulls give an empty list. Only null is checked, so an empty
        // string still produces a link.
        return buildList {
            if (instagramUrl != null) add(SocialMediaLink.Instagram(instagramUrl))
            if (tiktokUrl != null) add(SocialMediaLink.TikTok(tiktokUrl))
            if (facebookUrl != null) add(SocialMediaLink.Facebook(facebookUrl))
            if (linkedInUrl != null) add(SocialMediaLink.LinkedIn(linkedInUrl))
            if (twitterUrl != null) add(SocialMediaLink.Twitter(twitterUrl))
            if (youtubeUrl != null) add(SocialMediaLink.YouTube(youtubeUrl))
        }
    }
}
