package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_score_card (the score card screen); only the mapper creates it, and it binds no views.
 */
public class FragmentScoreCardBinding extends StaticLayoutBinding {
    public FragmentScoreCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
