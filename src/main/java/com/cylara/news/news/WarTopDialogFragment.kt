/*
 * A dialog that shows one article with close and full-story actions. newInstance puts the article
 * in the arguments, onCreate reads it back, and onViewCreated binds it and wires the clicks. The
 * full-story action dismisses the dialog and then opens the article through DeepLinkRouter, using
 * the injected customTabServiceController. On phones, finishing the motion-layout transition
 * dismisses the dialog; on tablets, configuration changes reload the layout's constraints.
 */
package com.cylara.news.news

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.isTablet
import com.cylara.news.core.extensions.setDim
import com.cylara.news.deeplink.DeepLinkRouter
import com.cylara.news.home.databinding.FragmentWarTopDialogBinding
import com.cylara.news.news.ui.model.Article
import com.nbcuni.nbcots.nbcboston.android.R
import javax.inject.Inject

class WarTopDialogFragment : BaseDialogFragment(R.layout.fragment_war_top_dialog), View.OnClickListener {

    private val bindingDelegate =
        FragmentViewBindingPropertyDelegate(this, FragmentWarTopDialogBinding::bind, null)
    private val binding: FragmentWarTopDialogBinding by bindingDelegate
    private val transitionListener = TransitionListener()

    /**
     * This must be injected before a full-story click, because reading a lateinit property before
     * it is set throws.
     */
    lateinit var customTabServiceController: CustomTabServiceController
        @Inject set

    /**
     * Stays null when no article was passed; the full-story button then only dismisses the dialog.
     */
    var article: Article? = null

    override fun getTheme(): Int {
        return R.style.WarTopDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        article = arguments?.getParcelable(ARG_ARTICLE)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDim()
    }

    private fun isTablet(): Boolean {
        return requireContext().isTablet
    }

    /**
     * On tablets, the constraints are reloaded from the layout resource and applied to the
     * container so it matches the new configuration; phones keep their current layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTablet()) {
            val constraintSet = ConstraintSet()
            constraintSet.load(requireContext(), R.layout.fragment_war_top_dialog)
            constraintSet.applyTo(binding.container)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setArticle(article)
        // The close view is nullable in the binding, so the listener is set only when the layout
        // includes it.
        binding.close?.setOnClickListener(this)
        binding.seeFullStory.setOnClickListener(this)

        // On phones the dialog is dismissed by swiping it away
        if (!isTablet()) {
            binding.motionLayout?.setTransitionListener(transitionListener)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> dismiss()
            R.id.seeFullStory -> {
                dismiss()
                article?.let {
                    DeepLinkRouter.openArticle(
                        requireActivity(),
                        customTabServiceController,
                        it
                    )
                }
            }
        }
    }

    inner class TransitionListener : TransitionAdapter() {
        override fun onTransitionCompleted(layout: MotionLayout, transitionId: Int) {
            // Only reaching the end state dismisses the dialog; settling back at the start keeps
            // it open.
            if (layout.currentState == layout.endState) {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The same key is used to write the argument in newInstance and to read it in onCreate.
         */
        private const val ARG_ARTICLE = "args"

        fun newInstance(article: Article) = WarTopDialogFragment().apply {
            arguments = bundleOf(
                ARG_ARTICLE to article
            )
        }
    }
}
