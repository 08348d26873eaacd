/*
 * Fills a details section with an optional heading, appointment time and rich body text, making
 * each view visible only when its value has content. Link taps in the body go to the
 * urlClickListener passed in at construction.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View

import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpDetailsModuleBinding
import com.galvedex.android.tourmanagement.tmp.extension.applyZgTourTmpTextData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpDetailsModuleData
import com.callano.android.touring.module.ZgTourBaseModule

internal class ZgTourTmpDetailsModule(
    private val moduleData: ZgTourTmpDetailsModuleData,
    private val urlClickListener: (url: String) -> Unit
) : ZgTourBaseModule<ZgTourTmpDetailsModuleBinding>(inflater = { layoutInflater ->
        ZgTourTmpDetailsModuleBinding.inflate(layoutInflater)
    }) {

        override fun onViewAttached(view: View, savedInstance: Bundle?) {
            // Blank or whitespace-only values skip the block entirely, so the view keeps the text
            // and visibility the layout gives it. For example, a headerText of "  " leaves the
            // heading untouched.
            moduleData.headerText.takeIf { it.isNotBlank() }?.let { header ->
                viewBinding.zgTourTmpDetailsHeading.apply {
                    text = header
                    visibility = View.VISIBLE
                }
            }

            moduleData.appointmentTime.takeIf { it.isNotBlank() }?.let { time ->
                viewBinding.zgTourTmpDetailsTime.apply {
                    text = time
                    visibility = View.VISIBLE
                }
            }

            // bodyText is nullable, so both a null value and one whose text is blank are skipped.
            moduleData.bodyText?.takeIf { it.text.isNotBlank() }?.let { bodyText ->
                viewBinding.zgTourTmpDetailsBody.apply {
                    applyZgTourTmpTextData(
                        textData = bodyText,
                        urlClickListener = urlClickListener
                    )
                    visibility = View.VISIBLE
                }
            }
        }
    }
