package com.galvedex.android.zhl.mortgage.impl.domain.state

/**
 * The actions a quick-app form section is submitted with; the name is what the service receives.
 */
enum class EventType {
    NEXT,
    BACK,
    EXIT,
    ADD,
    DELETE,
}
