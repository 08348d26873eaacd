/*
 * Hosts the inbox tab as a Compose screen inside a fragment, with its navigation dependency
 * injected through TangleGraph. The fragment is injected on attach, before the superclass call.
 * Once its view exists, it takes any deep link from the host activity's intent and stores it in
 * the fragment arguments with a derived entry point. It then sets the Compose content. Reading the
 * link clears it from the intent, so the link is consumed rather than read again.
 */
package com.galvedex.android.inbox

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.galvedex.android.inbox.impl.databinding.FragmentInboxTabBinding
import com.galvedex.android.inbox.telemetry.InboxTabTelemetry.Event.EntryPointEvent.EntryPoint
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(InboxTabScope::class)
internal class InboxTabFragment : Fragment() {
    private var binding: FragmentInboxTabBinding? = null

    @Inject
    lateinit var accountScreenNavigation: InboxTabAccountScreenNavigation

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets accountScreenNavigation before any later lifecycle
        // step reads it.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInboxTabBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupArgumentsFromIntent()
        binding?.apply {
            // The safe call skips setContent when the binding has no inboxTabComposeView.
            inboxTabComposeView?.setContent {
                InboxTabScreenDestination(
                    onAvatarClick = remember(accountScreenNavigation) { accountScreenNavigation::navigateToAccountScreen },
                )
            }
        }
    }

    private fun setupArgumentsFromIntent() {
        val deeplink = parseIntentForDeepLinkHandling()
        val entryPoint = getEntryPoint(deeplink)

        // Reuses an existing arguments Bundle so its other keys survive, and overwrites these two
        // keys each time the view is created.
        arguments = (arguments ?: Bundle()).apply {
            putString("deeplink", deeplink)
            putString("entryPoint", entryPoint.name)
        }
    }

    // Reads the deep link from the activity intent, then clears the intent data.
    private fun parseIntentForDeepLinkHandling(): String? {
        val intent = requireActivity().intent
        val deeplink = intent.data?.toString()
        // Clearing the data means a later onViewCreated on this same intent reads null and falls
        // back to the InboxTab entry point.
        intent.setData(null)
        return deeplink
    }

    /**
     * Example: null or "" gives InboxTab, and any non-empty link string gives Deeplink.
     */
    private fun getEntryPoint(deeplink: String?): EntryPoint =
        if (deeplink.isNullOrEmpty()) {
            EntryPoint.InboxTab
        } else {
            EntryPoint.Deeplink
        }

    companion object
}
