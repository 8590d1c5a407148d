/*
 * Builds its message and button in code, centred in one column; the button calls whichever
 * listener was set last, and does nothing before one is set.
 */
package com.cylara.news.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * Shown when content failed to load: a message and a retry button that calls the listener.
 */
class RetryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { setText(R.string.retry_message) })
        addView(Button(context).apply {
            setText(R.string.retry)
            // The field is read at click time, so a listener set after construction still takes
            // effect.
            setOnClickListener { listener?.invoke() }
        })
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
}
