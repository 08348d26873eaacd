package com.galvedex.satellite.ui.conversation

/**
 * Actions of the add-attachment introduction screen.
 */
sealed class AddAttachmentScreenAction {
    data object DismissScreen : AddAttachmentScreenAction()
}
