/*
 * The privacy policy line of the personalized payment card: its text, then the link copy. Tapping
 * the link sends OnPrivacyPolicyClick with the link's target, which the view model hands on to the
 * page as a web link to open. Without a target the copy shows as plain text.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentPrivacyPolicyState
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent

@Composable
internal fun PersonalizedPaymentPrivacyPolicySection(
    privacyPolicyState: PersonalizedPaymentPrivacyPolicyState,
    eventHandler: (event: PersonalizedPaymentUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        privacyPolicyState.privacyPolicyText?.let {
            Text(
                text = it,
                color = Constellation.color.text.subtle,
                style = Constellation.textStyle.bodySmall,
            )
        }
        val link = privacyPolicyState.privacyPolicyLink
        link?.copy?.let { copy ->
            val target = link.link
            Text(
                text = copy,
                modifier = if (target != null) {
                    Modifier.clickable { eventHandler(PersonalizedPaymentUIEvent.OnPrivacyPolicyClick(target)) }
                } else {
                    Modifier
                },
                color = if (target != null) Constellation.color.text.action.hero else Constellation.color.text.subtle,
                style = Constellation.textStyle.bodySmall,
                textDecoration = if (target != null) TextDecoration.Underline else null,
            )
        }
    }
}
