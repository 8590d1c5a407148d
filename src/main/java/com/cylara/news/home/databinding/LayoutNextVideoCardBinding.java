package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout_next_video_card, one of the cards the end card includes. */
public class LayoutNextVideoCardBinding extends NextVideoCardBinding {
    public LayoutNextVideoCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
