package com.galvedex.android.re.ui.agentfinder.nativeimpl

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.agentfinder.nativeimpl.LeaderBoardListAdapter.AgentRowClickListener
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowImageRequest

import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * All view holders to be integrated into the recycler view to display leaderboard content extend this class.
 * Each subclass provides a setData function that binds the row's data and its click listener.
 */

sealed class LeaderBoardViewHolder(val leaderboardView: View) : RecyclerView.ViewHolder(leaderboardView) {


    /**
     *
     * Generally used to display agent information within the recycler view
     *
     * @param view
     * This is the layout that will be inflated in the provided recycler view card
     */
    class AgentProfileViewHolder(view: View) : LeaderBoardViewHolder(view) {
        private var profileView: ImageView = view.findViewById(R.id.agent_profile_view)
        private var agentName: TextView = view.findViewById(R.id.agent_name)
        private var agentPhoneNumber: TextView = view.findViewById(R.id.agent_phone_number)
        private var agentLabel: TextView = view.findViewById(R.id.agent_label)
        private var mapImgView: ImageView = view.findViewById(R.id.map_image_view)
        private var agencyName: TextView = view.findViewById(R.id.agency_name)
        private var rating: TextView = view.findViewById(R.id.rating)
        private var bestInClass: TextView = view.findViewById(R.id.agent_best_in_class)

        fun setData(leaderBoardAgentData: LeaderBoardAgentData, listener: AgentRowClickListener?) {
            agentName.text = leaderBoardAgentData.agentName
            agentPhoneNumber.text = leaderBoardAgentData.phoneNumber
            agentLabel.text = leaderBoardAgentData.reviewLinkLabel
            agencyName.text = leaderBoardAgentData.businessName
            // Missing stars fall back to 5.0, so an agent with no rating shows five whole-star
            // glyphs.
            rating.text = calculateRating(leaderBoardAgentData.stars ?: 5.0)
            // Holders are recycled, so visibility is set both ways on every bind; otherwise a
            // badge from an earlier row could stay on this one.
            if (!leaderBoardAgentData.bestInClass.isNullOrEmpty()) {
                bestInClass.visibility = View.VISIBLE
                bestInClass.text = leaderBoardAgentData.bestInClass
            } else {
                bestInClass.visibility = View.GONE
            }
            profileView.setImageDrawable(null)
            leaderBoardAgentData.profileImgUrl?.let {
                val imageRequest = ZillowImageRequest.Builder()
                        .loadUrl(it)
                        .into(profileView)
                        .build()
                ZillowBaseApplication.getInstance().downloadImage(imageRequest)
            }
            mapImgView.setImageDrawable(null)
            leaderBoardAgentData.bingMapImg?.let {
                val imageRequest = ZillowImageRequest.Builder()
                        .loadUrl(it)
                        .into(mapImgView)
                        .build()
                ZillowBaseApplication.getInstance().downloadImage(imageRequest)
            }

            // Replaced on every bind so a tap reports this row's data, not the row the holder
            // showed before.
            leaderboardView.setOnClickListener {
                listener?.agentCellClicked(leaderBoardAgentData)
            }
        }

    }

    /**
     *
     * Generally used to display premier agent information within the recycler view upfront
     *
     * @param view
     * This is the layout that will be inflated in the provided recycler view card
     */
    class PremierAgentProfileViewHolder(view: View) : LeaderBoardViewHolder(view) {
        private var profileView: ImageView = view.findViewById(R.id.premier_agent_profile_image)
        private var agentName: TextView = view.findViewById(R.id.premier_agent_name)
        private var reviews: TextView = view.findViewById(R.id.reviews)
        private var callButton: TextView = view.findViewById(R.id.call_button)
        private var rating: TextView = view.findViewById(R.id.rating)


        /**
         * Data may be null. The text fields are then set to null, and both listeners still fire,
         * passing null data or a null phone number.
         */
        fun setData(data: LeaderBoardAgentData?, listener: AgentRowClickListener?) {
            agentName.text = data?.agentName
            reviews.text = data?.reviewLinkLabel
            rating.text = calculateRating(data?.stars ?: 5.0)
            profileView.setImageDrawable(null)
            data?.let {
                it.profileImgUrl?.let {
                    val imageRequest = ZillowImageRequest.Builder()
                            .loadUrl(it)
                            .into(profileView)
                            .build()
                    ZillowBaseApplication.getInstance().downloadImage(imageRequest)
                }
            }
            leaderboardView.setOnClickListener {
                listener?.agentCellClicked(data)
            }
            callButton.setOnClickListener {
                listener?.callButtonClicked(data?.phoneNumber)
            }
        }
    }

    /**
     * Generally used to display the tap to load more within the recycler view as a tappable action
     *
     * @param view
     * This is the layout that will be inflated as an attribute of the recycler view
     */
    class TapToLoadMoreViewHolder(view: View) : LeaderBoardViewHolder(view) {
        init {
            val button: Button = view.findViewById(R.id.tap_to_load)
        }

        /**
         * The whole row is the tap target, and the page information goes to the listener
         * unchanged.
         */
        fun setData(pageNumber: PageInformation, listener: AgentRowClickListener?) {
            leaderboardView.setOnClickListener {
                listener?.nextPageClicked(pageNumber)
            }
        }
    }

    /**
     * Builds the star glyph string: full stars, one partial star for the fraction, then empty stars up to five.
     */
    fun calculateRating(rating: Double): String {
        // Worked example for 3.6: floor(1.4) gives one trailing glyph and the fraction is about
        // .6. That makes three whole glyphs, one glyph from the .75 band and one trailing glyph,
        // five in all. Above 5 this count is negative, so the trailing loop runs zero times and
        // more than five glyphs come out; 5.5 gives six.
        val notRatedBolExclusive = floor(5 - rating).roundToInt()
        val decimalValue = rating % 1
        var starRepresentationString: String = ""
        for (i in 0 until (rating - decimalValue).roundToInt()) {
            starRepresentationString += "\uE044" + "\u200A"
        }
        // A whole-number rating has no fraction and gets no partial glyph. A fraction above .75
        // uses the whole-number glyph instead. Because of the floor above, the total is still
        // five: 3.9 gives four whole glyphs and one trailing glyph.
        if (decimalValue > 0) {
            when {
                decimalValue > 0 && decimalValue <= .25 -> {
                    starRepresentationString += "\uE045" + "\u200A"
                }
                decimalValue <= .50 -> {
                    starRepresentationString += "\uE046" + "\u200A"
                }
                decimalValue <= .75 -> {
                    starRepresentationString += "\uE047" + "\u200A"
                }
                else -> {
                    starRepresentationString += "\uE044" + "\u200A"
                }
            }
        }

        for (i in 0 until notRatedBolExclusive) {
            starRepresentationString += "\uE043" + "\u200A"
        }
        return starRepresentationString
    }

}
