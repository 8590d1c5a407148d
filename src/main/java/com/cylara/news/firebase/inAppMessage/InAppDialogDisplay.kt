/*
 * Shows Firebase in-app card messages in the app's own layout: a fixed-size dialog on tablets and
 * a bottom sheet on other devices. displayMessage stores the callbacks. For a card message it
 * fills the bound layout with a Card and keeps both actions for later clicks. Clicks on the close
 * icon or either button, and cancelling either dialog, are reported through the stored callbacks,
 * and the dialog is then dismissed. The secondary action is handled as a feedback link that opens
 * an email composer.
 */
package com.cylara.news.firebase.inAppMessage

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.InAppMessage
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.extensions.isTablet
import com.cylara.news.core.utils.ReportingUtils
import com.cylara.news.home.databinding.LayoutFirebaseInappCardBinding
import com.nbcuni.nbcots.nbcboston.android.R

class InAppDialogDisplay(private val context: Context,
                         private val preferenceStorage: PreferenceStorage,
                         private val configUtils: ConfigUtils) :
    FirebaseInAppMessagingDisplay, View.OnClickListener, DialogInterface.OnCancelListener {

    private var primaryAction: Action? = null
    private var secondaryAction: Action? = null
    private var callbacks: FirebaseInAppMessagingDisplayCallbacks? = null
    /**
     * The binding and both dialogs are created once and reused for every message, so showMessage
     * sets the same root view again on each call.
     */
    private val binding = LayoutFirebaseInappCardBinding.inflate(LayoutInflater.from(context))
    private val bottomSheetDialog =
        BottomSheetDialog(context, R.style.BottomSheetDialogStyle)
    private val dialog = Dialog(context)

    init {
        binding.closeIcon.setOnClickListener(this)
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        bottomSheetDialog.setOnCancelListener(this)
        dialog.setOnCancelListener(this)
    }

    /**
     * Runs when a dialog is cancelled. It reports an unknown dismiss type, while the close icon
     * reports CLICK.
     */
    fun dismissMessage() {
        notifyDismiss(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.UNKNOWN_DISMISS_TYPE)
        dismissDialog()
    }

    fun dismissDialog() {
        // Picks the same dialog that showMessage showed, because both methods branch on isTablet.
        if (context.isTablet) {
            dialog.dismiss()
        } else {
            bottomSheetDialog.dismiss()
        }
    }

    fun notifyDismiss(dismissType: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) {
        callbacks?.messageDismissed(dismissType)
    }

    fun showMessage(cardMessage: CardMessage) {
        // Missing texts become empty strings, which Card turns into GONE. For example, a message
        // with no secondary action hides the secondary button.
        binding.setCard(
            Card(
                title = cardMessage.title.text ?: "",
                subject = cardMessage.body?.text ?: "",
                primaryAction = cardMessage.primaryAction.button?.text?.text ?: "",
                secondaryAction = cardMessage.secondaryAction?.button?.text?.text ?: ""
            )
        )
        primaryAction = cardMessage.primaryAction
        secondaryAction = cardMessage.secondaryAction
        if (context.isTablet) {
            dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
            // On tablets the card gets a fixed size of 538 by 404 dp, converted to pixels.
            dialog.setContentView(
                binding.root,
                ViewGroup.LayoutParams(
                    538.dpToPixelsInt,
                    404.dpToPixelsInt
                )
            )
            dialog.show()
        } else {
            bottomSheetDialog.setContentView(binding.root)
            bottomSheetDialog.show()
        }
    }

    override fun displayMessage(
        inAppMessage: InAppMessage,
        callbacks: FirebaseInAppMessagingDisplayCallbacks
    ) {
        // The callbacks are stored for any message, but only a CardMessage is shown.
        this.callbacks = callbacks
        when (inAppMessage) {
            is CardMessage -> showMessage(inAppMessage)
        }
    }

    /**
     * Acts only on a URL that contains "mail". The text after the last slash becomes the
     * recipient, so for "…/feedback" the recipient is "feedback". The subject is built from the
     * app name, and the body comes from ReportingUtils.
     */
    fun sendFeedbackEmail(uriString: String?) {
        uriString?.let {
            if (it.contains("mail")) {
                val email = it.substringAfterLast("/")
                val subject = "${context.getString(R.string.app_name)} App FeedBack"
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    // An ACTION_SENDTO intent with a bare mailto: URI limits the choice to email
                    // apps. The recipient is passed in EXTRA_EMAIL.
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT , ReportingUtils.getFeedbackText(context,preferenceStorage,configUtils))
                }

                context.startActivity(emailIntent)
            }
        }

    }

    override fun onCancel(dialogInterface: DialogInterface?) = dismissMessage()

    override fun onClick(v: View?) {
        // Each button's action is reported as clicked before the dialog closes. After that, the
        // primary URL opens as a view intent and the secondary URL is passed on as a feedback
        // email.
        when (v?.id) {
            R.id.closeIcon -> {
                notifyDismiss(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK)
                dismissDialog()
            }
            R.id.primary_button -> {
                callbacks?.messageClicked(primaryAction!!)
                dismissDialog()
                primaryAction?.actionUrl?.let {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
            R.id.secondary_button -> {
                callbacks?.messageClicked(secondaryAction!!)
                dismissDialog()
                sendFeedbackEmail(secondaryAction?.actionUrl)
            }
        }
    }

    companion object  InAppDialogCompanion
}
