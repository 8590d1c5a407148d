package com.cylara.news.news

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.cylara.news.news.detail.FragmentHilt

/** The Hilt base of WarTopDialogFragment: once attached, the fragment component injects it. */
abstract class BaseDialogFragment(@LayoutRes contentLayoutId: Int) : DialogFragment(contentLayoutId) {
    private val hilt = FragmentHilt(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (hilt.attach(context)) (hilt.generatedComponent() as SearchFragmentInjector).inject(this as WarTopDialogFragment)
    }
}
