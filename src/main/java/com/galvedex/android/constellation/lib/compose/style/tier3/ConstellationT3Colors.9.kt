package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Production specification for all of the color values available in ConstellationT3.
 */
@Immutable
class ConstellationT3Colors(
    val amenities: AmenitiesColors = AmenitiesColors(),
    val badge: BadgeColors = BadgeColors(),
    val button: ButtonColors = ButtonColors(),
    val buttonSocial: ButtonSocialColors = ButtonSocialColors(),
    val dialog: DialogColors = DialogColors(),
    val iconButton: IconButtonColors = IconButtonColors(),
    val list: ListColors = ListColors(),
    val messaging: MessagingColors = MessagingColors(),
    val outlinedButton: OutlinedButtonColors = OutlinedButtonColors(),
    val pillButton: PillButtonColors = PillButtonColors(),
    val progressIndicator: ProgressColors = ProgressColors(),
    val searchBox: SearchBoxColors = SearchBoxColors(),
    val segmentedControl: SegmentedControlColors = SegmentedControlColors(),
    val slider: SliderColors = SliderColors(),
    val switchColors: SwitchColors = SwitchColors(),
    val textButton: TextButtonColors = TextButtonColors(),
) {
    @Immutable
    data class MessagingColors(
        val conversationListItem: ConversationListItemColors = ConversationListItemColors(),
        private val introduction: IntroductionColors = IntroductionColors(),
        val messageField: MessageFieldColors = MessageFieldColors(),
        val messageError: MessageErrorColors = MessageErrorColors(),
        val systemMessage: SystemMessageColors = SystemMessageColors(),
        val messageDividerText: Color = Color.Unspecified,
    ) {
        @Immutable
        data class ConversationListItemColors(
            val title: Color = Color.Unspecified,
            val subtitle: Color = Color.Unspecified,
            val bodyUnread: Color = Color.Unspecified,
            val bodyRead: Color = Color.Unspecified,
            val timestamp: Color = Color.Unspecified,
        )

        /**
         * Every property is private, so callers can set these values through the constructor or
         * copy but cannot read them back. They still count toward equals and hashCode, so two
         * instances differing only here are not equal.
         */
        @Immutable
        data class IntroductionColors(
            private val headline: Color = Color.Unspecified,
            private val secondaryText: Color = Color.Unspecified,
            private val tertiaryText: Color = Color.Unspecified,
        )

        @Immutable
        data class MessageFieldColors(
            val title: Color = Color.Unspecified,
            val timestamp: Color = Color.Unspecified,
            val body: Color = Color.Unspecified,
        )

        @Immutable
        data class MessageErrorColors(
            val text: Color = Color.Unspecified,
            val icon: Color = Color.Unspecified,
            val link: Color = Color.Unspecified,
        )

        /**
         * The icon color is private and cannot be read from outside. It still takes part in equals
         * and copy.
         */
        @Immutable
        data class SystemMessageColors(
            val text: Color = Color.Unspecified,
            private val icon: Color = Color.Unspecified,
        )
    }

    /**
     * The icon state colors are private, unlike bg, label and border, but still affect equality.
     */
    @Immutable
    data class OutlinedButtonColors(
        val bg: StateColors = StateColors(),
        private val icon: StateColors = StateColors(),
        val label: StateColors = StateColors(),
        val border: StateColors = StateColors(),
    )
}
