/*
 * Hosts the cancel-tour screen through the injected navigation. A submitted answer goes back to
 * the caller as an OK result, while back finishes with no result set, which Android reports as
 * canceled.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.tourmanagement.tourcancel.pub.TourCancelComponentNavigation
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
public class TourCancelActivity : AppCompatActivity() {
    @Inject
    public lateinit var tourCancelComponentNavigation: TourCancelComponentNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before setContent, which reads the lateinit field, because reading
        // it uninitialized would throw.
        TangleGraph.inject(this)

        super.onCreate(savedInstanceState)

        setContent {
            tourCancelComponentNavigation
                .TourCancelComponent(
                    onSubmitCancelTour = { answer ->
                        val resultIntent = Intent().apply {
                            putExtra("TOUR_CANCEL_ANSWER_ID", answer.value)
                            // A missing form field yields an empty string, so this extra is always
                            // present.
                            putExtra(
                                "TOUR_CANCEL_ANSWER_FORM_INPUT",
                                answer.formField?.input ?: ""
                            )
                        }
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    },
                    onBackPressed = { finish() }
                )
        }
    }
}
