package com.galvedex.android.finance.prequalification.impl.compose.component

import androidx.annotation.DrawableRes
import com.galvedex.android.finance.prequalification.impl.R

/**
 * The icon of a contact action's button. The constant names are the server's icon names
 * (`ZHLIcon`: MAIL, PHONE, MESSAGE), which a ContactAction carries as its icon string, so the
 * contact card looks an action's icon up by name.
 */
enum class ContactActionIcon(@DrawableRes val iconRes: Int) {
    MAIL(R.drawable.ic_cn_mail_outline),
    PHONE(R.drawable.ic_cn_phone_outline),
    MESSAGE(R.drawable.ic_cn_message_outline),
}
