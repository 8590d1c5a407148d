/*
 * Displays one LocationEntity passed in through the fragment arguments and saves it through the
 * activity-scoped LocationViewModel. newInstance packs the entity under the "args_location" key.
 * onViewCreated unpacks it and wraps it in a LocationItemViewModel for data binding. Every close
 * path calls dismiss(), and dismissal then runs the caller's optional DismissListener.
 */
package com.cylara.news.weather.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.home.databinding.FragmentAddLocationBinding
import com.cylara.news.weather.LocationViewModel
import com.nbcuni.nbcots.nbcboston.android.R
import javax.inject.Inject

/**
 * Shows the details of a location and lets the user add it.
 */
class AddLocationFragment : HiltAddLocationFragment(R.layout.fragment_add_location) {

    val binding by FragmentViewBindingPropertyDelegate(this, FragmentAddLocationBinding::bind, null)

    @Inject
    lateinit var locationHelper: AppHelper

    /**
     * Scoped to the host activity, so this view model instance is shared with other fragments of
     * the same activity.
     */
    val locationViewModel: LocationViewModel by activityViewModels()

    lateinit var location: LocationEntity

    private var dismissListener: DismissListener? = null

    companion object Factory {
        fun newInstance(location: LocationEntity): AddLocationFragment {
            return AddLocationFragment().apply {
                arguments = bundleOf("args_location" to location)
            }
        }
    }

    /**
     * Notified when the dialog is dismissed.
     */
    fun interface DismissListener {
        fun onDismiss()
    }

    /**
     * Returns this fragment, so the call can be chained onto newInstance before the fragment is
     * shown.
     */
    fun setDismissListener(listener: DismissListener) = apply { dismissListener = listener }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the superclass handles the dismissal, and runs for every close path,
        // including the save button.
        dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was created without newInstance, because the argument is
        // then missing.
        location = requireArguments().getParcelable<LocationEntity>("args_location")!!
        binding.viewModel = LocationItemViewModel(requireContext(), location, locationHelper)

        binding.root.setOnClickListener { dismiss() }
        binding.closeButton?.setOnClickListener {
            dismiss()
        }
        binding.navigationHeader.setNavigationOnClickListener {
            dismiss()
        }
        binding.saveButton.setOnClickListener {
            // Dismisses on the first value the returned observable emits, so the dialog stays open
            // until the add result arrives.
            locationViewModel.addLocation(binding.viewModel!!.location).observe(viewLifecycleOwner) {
                dismiss()
            }
        }
    }
}
