/*
 * Turns agent-finder JSON responses into LeaderBoardAgentData and PageInformation values. Two
 * helpers pull the regular and featured boards arrays out of model.viewModel. The per-board
 * parsers read nested fields with org.json opt getters, so a missing key yields an empty string or
 * NaN instead of an exception, and a missing object yields null. Page numbers fall back to 1 when
 * they are absent or not numeric.
 */
package com.galvedex.android.re.ui.agentfinder.nativeimpl

import org.json.JSONArray
import org.json.JSONObject

class AgentJsonParser {

    companion object {

        /**
         * Featured boards hold summary and graphic at the top level of the board object, and the
         * result is always marked featuredPro; a null json gives an object whose fields are all
         * null.
         */
        fun parseJsonForFeaturedAgent(json: JSONObject?): LeaderBoardAgentData {
            val contactInfo = json?.optJSONObject("summary")
            val profileLink = contactInfo?.optJSONObject("profileLink")
            val agenName = profileLink?.optString("text")
            val phoneNumber = contactInfo?.optString("phone")
            // optDouble returns NaN, not null, when reviewStars exists but has no rating.
            val rating = contactInfo?.optJSONObject("reviewStars")?.optDouble("rating")
            val url = profileLink?.optString("href")
            // The count is kept as text so it can become a label: "3" turns into "3 reviews",
            // while "1" or any count not above 1 gets the singular "review".
            var reviewText = contactInfo?.optJSONObject("reviewStars")?.optString("count")
            // An empty or non-numeric count makes toInt throw, and the raw text is then kept
            // unchanged as the label.
            try {
                val reviewCount = reviewText?.toInt()
                if (reviewCount != null) {
                    reviewText = if (reviewCount > 1) "$reviewText reviews" else "$reviewText review"
                }
            } catch (e: NumberFormatException) {
                // do nothing
            }
            val graphicInfo = json?.optJSONObject("graphic")
            val imgUrl = graphicInfo?.optJSONObject("image")?.optString("src")
            return LeaderBoardAgentData(agentName = agenName, phoneNumber = phoneNumber, stars = rating,
                reviewLinkLabel = reviewText, profileImgUrl = imgUrl, agentUrl = url, featuredPro = true)
        }

        /**
         * Regular boards nest summary and graphic under contact and add a map block with a map
         * image and business name; featuredPro keeps its default of false.
         */
        fun parseJsonForAgent(json: JSONObject?): LeaderBoardAgentData {
            val contactInfo = json?.optJSONObject("contact")
            val profileLink = contactInfo?.optJSONObject("summary")?.optJSONObject("profileLink")
            val agenName = profileLink?.optString("text")
            val phoneNumber = contactInfo?.optJSONObject("summary")?.optString("phone")
            val rating = contactInfo?.optJSONObject("summary")?.optJSONObject("reviewStars")?.optDouble("rating")
            // The review label here arrives ready-made from reviewLink text instead of being built
            // from a count.
            val reviewLink = contactInfo?.optJSONObject("summary")?.optJSONObject("reviewLink")?.optString("text")
            val profileImgUrl = contactInfo?.optJSONObject("graphic")?.optJSONObject("image")?.optString("src")
            val url = profileLink?.optString("href")
            val map = json?.optJSONObject("map")
            val bingMapImgUrl = map?.optJSONObject("image")?.optString("src")
            val businessName = map?.optString("businessName")
            // bestInClass is passed on as the string optString returns, which is empty when
            // graphic exists but lacks the key.
            val isBestInClass =  contactInfo?.optJSONObject("graphic")?.optString("bestInClass")
            return  LeaderBoardAgentData(agentName = agenName, phoneNumber = phoneNumber, stars = rating,
            reviewLinkLabel = reviewLink, profileImgUrl = profileImgUrl, bingMapImg = bingMapImgUrl,
            businessName = businessName, agentUrl = url, bestInClass = isBestInClass)
        }

        /**
         * Returns null rather than an empty array when any level of model.viewModel.boards is
         * missing.
         */
        fun parseJsonToAgentBoards(json: JSONObject): JSONArray? {
            val model = json.optJSONObject("model")
            val viewModel = model?.optJSONObject("viewModel")
            return viewModel?.optJSONArray("boards")
        }

        /**
         * Same lookup one level deeper, under viewModel.featured.
         */
        fun parseJsonToFeaturedAgentBoards(json: JSONObject): JSONArray? {
            val model = json.optJSONObject("model")
            val viewModel = model?.optJSONObject("viewModel")
            val featuredViewModel = viewModel?.optJSONObject("featured")
            return featuredViewModel?.optJSONArray("boards")
        }

        /**
         * Both pages default to 1: a missing pageInformation object gives null and hits the elvis,
         * while a missing key gives "" and hits the catch.
         */
        fun parseJsonForPageInformation(json: JSONObject): PageInformation {
            val currentPageStr = json?.optJSONObject("pageInformation")?.optString("currentPage")
            val lastPageStr = json?.optJSONObject("pageInformation")?.optString("lastPage")
            var currentPage = 1
            var lastPage = 1
            try {
                // For example "3" and "7" produce PageInformation(3, 7), and "x" and "7" produce
                // PageInformation(1, 7).
                currentPage = currentPageStr?.toInt() ?: 1
            } catch (e: NumberFormatException) {
                //do nothing
            }
            try {
                lastPage = lastPageStr?.toInt() ?: 1
            } catch (e: NumberFormatException) {
                //do nothing
            }

            return PageInformation(currentPage, lastPage)
        }
    }
}
