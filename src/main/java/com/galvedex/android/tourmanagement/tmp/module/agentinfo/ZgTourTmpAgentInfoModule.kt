/*
 * Shows an agent's profile photo and contact details from the module data, writing each present
 * value into its view from the view binding and making that view visible. Views whose value is
 * missing or blank are never touched, so they keep whatever visibility the layout gives them.
 * Clicks on the email and phone views submit intents to the view model. The view model answers
 * with actions that carry an Android intent, which the module launches through the host fragment.
 * Image loading is delegated to ZgTourImageLoaderImpl.
 */
package com.galvedex.android.tourmanagement.tmp.module.agentinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.getTintedDrawable
import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.android.pub.R as ZRIR
import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpAgentInfoModuleBinding
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpAgentInfoModuleData
import com.callano.android.touring.components.imageloader.ZgTourImageLoader
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.module.ZgTourBaseMviModule

/**
 * Module that displays information about an agent.
 *
 * This module displays:
 * - Agent's profile image
 * - Agent's name
 * - Heading text
 * - Brokerage name
 * - Phone number (clickable)
 * - Email address (clickable)
 *
 * Blank texts are not shown. The agent's profile image is shown with a tinted placeholder.
 *
 * @param moduleData The data containing all information to display for the agent
 * @param analyticsTracker Tracker for analytics events
 */
class ZgTourTmpAgentInfoModule(
    private val moduleData: ZgTourTmpAgentInfoModuleData,
    private val analyticsTracker: ZgTourTmpAnalyticsTracker
) : ZgTourBaseMviModule<
        ZgTourTmpAgentInfoModuleBinding,
        ZgTourTmpAgentInfoModuleState,
        ZgTourTmpAgentInfoModuleAction,
        ZgTourTmpAgentInfoModuleIntent,
        ZgTourTmpAgentInfoModuleViewModel
        >({ ZgTourTmpAgentInfoModuleBinding.inflate(it)}), ZgTourImageLoader by ZgTourImageLoaderImpl() {

    // The outer lazy waits to read the fragment until the view model is first requested. The view
    // model is scoped to that fragment and built by a Factory that is handed the analytics
    // tracker.
    override val viewModel: Lazy<ZgTourTmpAgentInfoModuleViewModel> by lazy {
        fragment.viewModels<ZgTourTmpAgentInfoModuleViewModel> {
            ZgTourTmpAgentInfoModuleViewModel.Factory(analyticsTracker)
        }
    }

    // Each setup step reads its own field of moduleData and writes only its own view, so the steps
    // do not depend on each other's order.
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        setupImageView()

        setupBrokerageTextView()

        setupEmailTextView()

        setupHeadingTextView()

        setupNameTextView()

        setupPhoneTextView()
    }

    // The only action handled hands its prepared Android intent to the hosting fragment to start
    // an activity.
    override fun onAction(action: ZgTourTmpAgentInfoModuleAction) {
        when(action) {
            is ZgTourTmpAgentInfoModuleAction.AndroidIntentAction -> fragment.startActivity(action.intent)
        }
    }

    private fun setupImageView() {
        // Agent's Profile Image
        moduleData.avatarPhotoData?.rasterImageUrl?.let { agentImageUrl ->
            viewBinding.zgTourAgentInfoModuleImage.apply {
                // The qualified this is needed because, inside apply, this is the image view;
                // loadImage comes from the delegated ZgTourImageLoader. The tinted placeholder is
                // given together with the URL.
                this@ZgTourTmpAgentInfoModule.loadImage(
                    url = agentImageUrl,
                    view = this,
                    placeholderDrawable = context.getTintedDrawable(R.color.gray_400, ZRIR.drawable.zg_tour_tmp_agent_info_photo_placeholder),
                    contentDescription = moduleData.avatarPhotoData!!.contentDescription
                )

                // The image view is made visible only when an image URL exists. With no URL the
                // view is left as the layout set it.
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupBrokerageTextView() {
        // takeUnless turns empty or whitespace-only text, such as "  ", into null. The elvis
        // return then skips the whole setup.
        val brokerageText = moduleData.brokerageText.takeUnless { it.isBlank() } ?: return
        viewBinding.zgTourAgentInfoModuleBrokerageTextView.apply {
            text = brokerageText
            visibility = View.VISIBLE
        }
    }

    private fun setupEmailTextView() {
        val emailText = moduleData.emailText.takeUnless { it.isBlank() } ?: return
        viewBinding.zgTourAgentInfoModuleEmailTextView.apply {
            text = emailText
            visibility = View.VISIBLE
            // The listener captures the same non-blank email shown on screen and sends it with the
            // click intent.
            setOnClickListener {
                submitIntent(ZgTourTmpAgentInfoModuleIntent.EmailClickIntent(emailText))
            }
        }
    }

    private fun setupHeadingTextView() {
        val headingText = moduleData.headingText.takeUnless { it.isBlank() } ?: return
        viewBinding.zgTourAgentInfoModuleHeadingTextView.apply {
            text = headingText
            visibility = View.VISIBLE
        }
    }

    private fun setupNameTextView() {
        val nameText = moduleData.nameText.takeUnless { it.isBlank() } ?: return
        viewBinding.zgTourAgentInfoModuleNameTextView.apply {
            text = nameText
            visibility = View.VISIBLE
        }
    }

    private fun setupPhoneTextView() {
        val phoneText = moduleData.phoneText.takeUnless { it.isBlank() } ?: return
        viewBinding.zgTourAgentInfoModulePhoneTextView.apply {
            text = phoneText
            visibility = View.VISIBLE
            // As with email, the displayed phone text is captured and sent in the click intent.
            setOnClickListener {
                submitIntent(ZgTourTmpAgentInfoModuleIntent.PhoneClickIntent(phoneText))
            }
        }
    }
}
