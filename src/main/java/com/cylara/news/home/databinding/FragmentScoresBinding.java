package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_scores (the scores screen); only the mapper creates it, and it binds no views.
 */
public class FragmentScoresBinding extends StaticLayoutBinding {
    public FragmentScoresBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
