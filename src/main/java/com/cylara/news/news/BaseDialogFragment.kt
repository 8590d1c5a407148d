package com.cylara.news.news

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** The Hilt base of WarTopDialogFragment: once attached, the fragment component injects it. */
abstract class BaseDialogFragment(@LayoutRes contentLayoutId: Int) : DialogFragment(contentLayoutId) {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (FragmentComponentManager(this).generatedComponent() as SearchFragmentInjector).inject(this as WarTopDialogFragment)
        }
    }
}
