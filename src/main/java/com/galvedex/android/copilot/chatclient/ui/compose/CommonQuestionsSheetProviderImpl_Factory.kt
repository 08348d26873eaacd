/*
 * Supplies CommonQuestionsSheetProviderImpl instances to Dagger as a single stateless object;
 * every get call builds a new instance through the no-argument constructor.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import dagger.internal.Factory

object CommonQuestionsSheetProviderImpl_Factory : Factory<CommonQuestionsSheetProviderImpl> {
    override fun get(): CommonQuestionsSheetProviderImpl = newInstance()

    @JvmStatic
    fun create(): CommonQuestionsSheetProviderImpl_Factory = this

    @JvmStatic
    fun newInstance(): CommonQuestionsSheetProviderImpl = CommonQuestionsSheetProviderImpl()
}
