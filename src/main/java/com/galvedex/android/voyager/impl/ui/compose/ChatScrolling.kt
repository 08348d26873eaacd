package com.galvedex.android.voyager.impl.ui.compose

/** Whether the chat list is still, dragged by the user, or scrolled by the app. */
enum class ScrollMonitoringStatus { NOT_SCROLLING, USER_DRAGGING, PROGRAMMATIC_SCROLLING }

/** The way the user last dragged the chat list, or none while it rests. */
enum class ScrollDirection { NONE, UP, DOWN }
