/*
 * Builds the sheet's option list by mapping each ZSSOptionType entry, in declaration order, to an
 * icon and a label read through the StringProvider. The when has no else branch, so a new enum
 * constant fails to compile here until it gets its own icon and label.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.zim.share.sheet.impl.R
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionType
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionViewData
import javax.inject.Inject

/**
 * The share options shown under the conversations, one per option type, in the type's order.
 */
class ZSSOptionListProducer @Inject constructor(
    private val stringProvider: StringProvider,
) {
    /**
     * Labels are read on every call, so each call returns a new list with freshly looked-up
     * strings; with the four current types that is four items, Messages first and More last.
     */
    fun getOptionList(): List<ZSSOptionViewData> = ZSSOptionType.entries.map { type ->
        when (type) {
            ZSSOptionType.Messages -> ZSSOptionViewData(
                type,
                R.drawable.ic_cn_message_outline,
                stringProvider.getString(R.string.zss_option_messages)
            )
            ZSSOptionType.Email -> ZSSOptionViewData(
                type,
                R.drawable.ic_cn_mail_outline,
                stringProvider.getString(R.string.zss_option_email)
            )
            ZSSOptionType.CopyLink -> ZSSOptionViewData(
                type,
                R.drawable.ic_cn_link_outline,
                stringProvider.getString(R.string.zss_option_copy_link)
            )
            ZSSOptionType.More -> ZSSOptionViewData(
                type,
                R.drawable.ic_cn_more_outline,
                stringProvider.getString(R.string.zss_option_more)
            )
        }
    }
}
