/*
 * Builds the ZSSState.MainDisplayed screen state for a shared home from a HomeInfo and a list of
 * conversations. produceMainState takes localized strings from StringProvider and formats the
 * price, facts, address, link and sale status through HomeFormat using the application context. It
 * then adds the option list from ZSSOptionListProducer and keeps no state of its own between
 * calls.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.zim.share.sheet.impl.R
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSConversationViewData

@StabilityInferred(parameters = 0)
class ZSSViewStateProducer(
    private val stringProvider: StringProvider,
    private val applicationContext: Context,
    private val optionListProducer: ZSSOptionListProducer
) {

    fun produceMainState(
        homeInfo: HomeInfo,
        conversations: List<ConversationModel>
    ): ZSSState.MainDisplayed {
        val sharedHomeTitle = stringProvider.getString(R.string.zss_main_title)
        val itemPrice = HomeFormat.getLongPrice(applicationContext, homeInfo)
        val briefFacts = HomeFormat.getBriefFacts(applicationContext, homeInfo)
        val itemAddress = HomeFormat.getAddress(applicationContext, homeInfo)
        // getHomeUrl receives an empty map, so no entries are supplied for that argument.
        val itemLink = HomeFormat.getHomeUrl(homeInfo, emptyMap())
        // A null result from getSaleStatus becomes an empty string, so this field of the state is
        // never null.
        val saleStatus = HomeFormat.getSaleStatus(applicationContext, homeInfo.saleStatus) ?: ""
        val imageLink = homeInfo.media.propertyPhotoLinks.getImageLink(true)
        // The home's title fills the mockClaimStatus slot of the state.
        val mockClaimStatus = homeInfo.title
        // This is null when the home has no propertyDisplayRules or the rules carry no logo.
        val providerLogo = homeInfo.propertyDisplayRules?.providerLogo
        val providerLogoContentDesc =
            stringProvider.getString(R.string.zim_share_sheet_provider_logo_content_description)
        // Each conversation is wrapped with false as its second argument, keeping input order; an
        // empty list gives an empty item list.
        val conversationItems =
            conversations.map { ZSSConversationViewData(it, false) }
        val optionListItems = optionListProducer.getOptionList()

        // The arguments are positional, so their order must match the MainDisplayed constructor.
        return ZSSState.MainDisplayed(
            sharedHomeTitle,
            itemPrice,
            briefFacts,
            itemAddress,
            itemLink,
            saleStatus,
            imageLink,
            mockClaimStatus,
            providerLogo,
            providerLogoContentDesc,
            conversationItems,
            optionListItems
        )
    }
}
