package com.galvedex.android.finance.resolver

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.illuminate.common.model.data.ZgIlluminateImageResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.MessageOutlineResource

/**
 * The icons a home-loans resource row can carry. The constant names are the server's icon type
 * names (`ZHLIcon` in the schema), so a resource's icon type maps onto them by name.
 */
enum class ZHLIcon(
    val imageResource: ZgIlluminateImageResource,
) {
    MAIL(ZgIlluminateImageResource(id = R.drawable.ic_cn_mail_outline, description = R.string.master_email)),
    PHONE(ZgIlluminateImageResource(id = R.drawable.ic_cn_phone_outline, description = R.string.phone)),
    MESSAGE(MessageOutlineResource()),
}
