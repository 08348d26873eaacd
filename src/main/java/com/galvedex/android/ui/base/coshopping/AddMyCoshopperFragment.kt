/*
 * A full-screen overlay fragment that collects an email address and invites it as a coshopper,
 * optionally tied to one home id. Callers build it with newInstance, which packs zpid and screen
 * into the arguments that onCreate reads back. They then attach it with showAllowingStateLoss on
 * top of the activity content and on the back stack. The submit button stays disabled while the
 * field is empty. On click, spaces are stripped and the text is validated, then sent to the
 * activity-scoped CoshoppingViewModel, whose result either closes the overlay or shows an error.
 */
package com.galvedex.android.ui.base.coshopping

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel
import com.galvedex.android.ui.base.databinding.AddMyCoshopperLayoutBinding
import com.galvedex.android.re.ui.coshopping.exception.CoshopperAlreadyInvitedException
import com.galvedex.android.re.ui.coshopping.exception.InvalidEmailException
import com.galvedex.android.re.ui.coshopping.exception.MaxCoshopperLimitException
import com.galvedex.android.re.ui.coshopping.exception.SelfInvitationException
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.util.EmailUtil
import com.galvedex.android.util.ZLog

/**
 * The fragment responsible for adding coshoppers.
 */
class AddMyCoshopperFragment : Fragment() {
  lateinit var binding: AddMyCoshopperLayoutBinding
  /**
   * Obtained from ViewModelProvider(activity), so the fragment shares the host activity's
   * instance. It is assigned in onActivityCreated, which runs after onCreateView, so view setup
   * must not touch it.
   */
  private lateinit var coshopperViewModel: CoshoppingViewModel
  private val app = ZillowBaseApplication.getInstance()
  val analytics: ZillowAnalyticsInterface = app.getAnalytics()

  /**
   * -1 means no home. The click handler maps it to a null home id rather than the string "-1".
   */
  var zpid: Int = -1
    private set

  var screen: Screen = Screen.OTHER
    private set

  companion object {
    /**
     * These keys must match the ones onCreate reads. With the defaults, the fragment has no home
     * and uses the OTHER screen.
     */
    fun newInstance(zpid: Int = -1, screen: Screen = Screen.OTHER): AddMyCoshopperFragment {
      val args = Bundle()
      val fragment = AddMyCoshopperFragment()

      args.putInt("com.galvedex.android.ui.base.share.coshopping.zpid_extra", zpid)
      args.putSerializable("com.galvedex.android.ui.base.share.coshopping.share_extra", screen)
      fragment.arguments = args
      return fragment
    }

    enum class Screen {
      OTHER, SHARE, HOME_TRACKER
    }
  }

  /**
   * Returns silently when the activity is missing, finishing or destroyed. Adding to
   * android.R.id.content covers the whole activity, and the back stack entry lets back and
   * dismiss() remove the fragment. commitAllowingStateLoss lets this run after state is saved, but
   * the transaction may then be lost on restore.
   */
  fun showAllowingStateLoss(activity: FragmentActivity?) {
    if (activity == null || activity.isFinishing || activity.isDestroyed) {
      return
    }

    val ft = activity.supportFragmentManager.beginTransaction()
    ft.add(android.R.id.content, this, "Fragment overlay tag")
    ft.addToBackStack(null)
    ft.commitAllowingStateLoss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      zpid = it.getInt("com.galvedex.android.ui.base.share.coshopping.zpid_extra", -1)
      // The safe cast falls back to OTHER when the stored value is absent or is not a Screen.
      screen = it.getSerializable("com.galvedex.android.ui.base.share.coshopping.share_extra") as? Screen ?: Screen.OTHER
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    activity?.let { activity ->
      coshopperViewModel = ViewModelProvider(activity).get(CoshoppingViewModel::class.java)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = AddMyCoshopperLayoutBinding.inflate(inflater)
    binding.buttonBar.setButton1OnClickListener(object : View.OnClickListener{
      override fun onClick(v: View?) {
        val emailText = formatEmail(binding.emailTextInputLayout.inputView.text.toString())
        // validateInput shows its own error under the field when the text is blank or malformed.
        if (emailText != null && validateInput(emailText)) {
          val homeZpid: String? =
              if (zpid == -1) {
                null
              } else {
                zpid.toString()
              }

          // These catch blocks turn exceptions thrown while starting the invite into messages
          // under the field. Failures reported through the returned resource are handled in the
          // Error branch instead.
          try {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
            val label = getLabelFromScreen(screen)
            // The analytics event fires before the request, so it is logged even when the invite
            // later fails.
            label?.let {
              analytics.trackEvent("link", "redirect", label)
            }

            // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
            // Each click starts a new invite and adds its own observer.
            coshopperViewModel.inviteCoshopper(emailText, homeZpid).observe(viewLifecycleOwner, Observer { resource ->
              when (resource?.status) {
                Resource.Status.Success -> {
                  activity?.let { activity->
                    Toast.makeText(activity, R.string.invite_sent, Toast.LENGTH_LONG).show()
                  }
                  dismiss()
                }
                Resource.Status.Error -> {
                  // A fixed message is used when errorData is null.
                  binding.emailTextInputLayout.showError(resource.errorData ?: "Error adding coshopper")
                }
                Resource.Status.Cancelled -> {
                  dismiss()
                }
                else -> {
                }
              }
            })
          } catch (e: CoshopperAlreadyInvitedException) {
            binding.emailTextInputLayout.showError(getString(R.string.already_invited_coshopper_error))
          } catch (e: UserNotLoggedInException) {
            // This failure is only logged: the user sees no error and the overlay stays open.
            ZLog.error("User not logged in while attempting to add a coshopper. " + e.message)
          } catch (e: InvalidEmailException) {
            binding.emailTextInputLayout.showError(getString(R.string.invalid_email_address))
          } catch (e: MaxCoshopperLimitException) {
            binding.emailTextInputLayout.showError(getString(R.string.max_coshopper_limit_error))
          } catch (e: SelfInvitationException) {
            binding.emailTextInputLayout.showError(getString(R.string.self_invite_error))
          }
        }
      }
    })
    binding.closeButton.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        dismiss()
      }
    })

    // Pads the root by the system window insets so the content clears the system bars. The insets
    // are then consumed so child views do not apply them again.
    ViewCompat.setOnApplyWindowInsetsListener(binding.rootView){
      view: View, windowInsetsCompat: WindowInsetsCompat? ->
      if (windowInsetsCompat != null) {
        binding.rootView.setPadding(windowInsetsCompat.systemWindowInsetLeft,
            windowInsetsCompat.systemWindowInsetTop,
            windowInsetsCompat.systemWindowInsetRight,
            windowInsetsCompat.systemWindowInsetBottom)
        return@setOnApplyWindowInsetsListener windowInsetsCompat.consumeSystemWindowInsets()
      }

      WindowInsetsCompat(windowInsetsCompat)
    }

    // The button starts disabled and dimmed to match the empty field. afterTextChanged keeps it in
    // step as the user types.
    binding.buttonBar.alpha = 0.25f
    binding.buttonBar.setButton1Enabled(false)

    binding.emailTextInputLayout.inputView.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        // Only the raw length is checked, so whitespace-only text enables the button. The click
        // path then strips the spaces, and validateInput reports the blank email.
        if (binding.emailTextInputLayout.inputView.text.length == 0) {
          binding.buttonBar.setButton1Enabled(false)
          binding.buttonBar.alpha = 0.25f
        } else {
          binding.buttonBar.setButton1Enabled(true)
          binding.buttonBar.alpha = 1f
        }
      }
    })

    return binding.root
  }

  /**
   * SHARE has its own label, while OTHER and HOME_TRACKER share the default. Every branch returns
   * a string, so the null check at the call site never skips tracking.
   */
  fun getLabelFromScreen(screen: Screen): String? {
    return when(screen){
      Screen.SHARE -> {
        "shareCoShopperInvite"
      }
      else -> {
        "coShopperInviteSent"
      }
    }
  }

  /**
   * Hides the keyboard when the overlay leaves the foreground. binding is already set because
   * onCreateView runs before onPause.
   */
  override fun onPause() {
    super.onPause()

    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
  }

  /**
   * Pops the top back stack entry, which is this overlay when it was added through
   * showAllowingStateLoss. Nothing happens when there is no activity.
   */
  fun dismiss() {
    activity?.supportFragmentManager?.popBackStackImmediate()
  }

  /**
   * On failure, it shows the matching error on the input layout before returning false.
   */
  fun validateInput(email: String?): Boolean {
    if (email.isNullOrEmpty()) {
      binding.emailTextInputLayout.showError(getString(R.string.login_blank_email))
      return false
    }

    if (!EmailUtil.validateEmail(email)) {
      binding.emailTextInputLayout.showError(getString(R.string.invalid_email_error))
      return false
    }
    return true
  }

  // Gets rid of all the whitespaces an user may have put on accident
  protected fun formatEmail(email: String?): String? {
    // Null passes through unchanged. Only the space character is removed, so tabs and newlines
    // stay in the text.
    if (email == null) {
      return email
    }
    return email.replace(" ", "")
  }
}
