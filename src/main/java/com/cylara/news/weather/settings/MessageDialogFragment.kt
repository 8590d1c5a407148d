/*
 * Displays a message passed through the fragment arguments and offers three ways to dismiss it:
 * the background, the optional close button and the navigation header. newInstance stores the text
 * under "args_message", onCreate reads it, and onViewCreated puts it into the message body.
 */
package com.cylara.news.weather.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.ui.CoreScreenFragment
import com.cylara.news.home.databinding.FragmentMessageDialogBinding
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * A dialog fragment containing a supplied message and a close button.
 */
class MessageDialogFragment : CoreScreenFragment(
    R.layout.fragment_message_dialog
) {

    val binding: FragmentMessageDialogBinding by FragmentViewBindingPropertyDelegate(
        this,
        FragmentMessageDialogBinding::bind,
        null
    )

    private var message: String = ""

    companion object Factory {
        fun newInstance(message: String): MessageDialogFragment {
            return MessageDialogFragment().apply {
                arguments = bundleOf("args_message" to message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the text is ready before the view exists; a missing argument leaves
        // the message empty.
        message = requireArguments().getString("args_message") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.messageBody.text = message

        binding.dialogBackground.setOnClickListener { dismiss() }
        // closeButton is nullable in the binding, so the click handler is attached only when the
        // layout has one.
        binding.closeButton?.setOnClickListener { dismiss() }
        binding.navigationHeader.setNavigationOnClickListener { dismiss() }
    }
}
