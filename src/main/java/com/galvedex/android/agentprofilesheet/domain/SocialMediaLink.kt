/*
 * Defines one subclass per supported social network, each fixing the icon and the
 * content-description string that the sealed base class exposes, so a caller supplies only the
 * URL. Because the class is sealed, a when over SocialMediaLink can list each subclass and needs
 * no else branch.
 */
package com.galvedex.android.agentprofilesheet.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.agentprofilesheet.impl.R

/**
 * A professional's profile on a social network: its address and the icon and description of its
 * button.
 */
sealed class SocialMediaLink(
    val url: String,
    @DrawableRes val iconResId: Int,
    @StringRes val contentDescriptionResId: Int,
) {
    /**
     * Icons are taken from the ConstellationR resources, while the description strings come from
     * this module's own R.
     */
    class Instagram(url: String) :
        SocialMediaLink(url, ConstellationR.drawable.ic_cn_instagram, R.string.social_media_link_instagram)

    class TikTok(url: String) :
        SocialMediaLink(url, ConstellationR.drawable.ic_cn_tiktok, R.string.social_media_link_tiktok)

    class Facebook(url: String) :
        SocialMediaLink(url, ConstellationR.drawable.ic_cn_facebook, R.string.social_media_link_facebook)

    class LinkedIn(url: String) :
        SocialMediaLink(url, ConstellationR.drawable.ic_cn_linkedin, R.string.social_media_link_linkedin)

    class Twitter(url: String) :
        SocialMediaLink(url, ConstellationR.drawable.ic_cn_twitter, R.string.social_media_link_twitter)

    class YouTube(url: String) :
        SocialMediaLink(url, ConstellationR.drawable.ic_cn_youtube, R.string.social_media_link_youtube)
}
