package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout_video_end_card_fullscreen, which only the data-binding mapper names; it binds no views. */
public class LayoutVideoEndCardFullscreenBinding extends StaticLayoutBinding {
    public LayoutVideoEndCardFullscreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
