package com.galvedex.android.vow.impl.state.builder

/**
 * How a restricted (VOW) listing's page is gated: [NO_GATE] loads the whole page and shows what the
 * user's VOW status allows; [PEEK_GATE] shows a peek of the listing behind the verification gate.
 */
enum class VowVariant {
    NO_GATE,
    PEEK_GATE,
}
