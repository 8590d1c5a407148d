package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of up_next_video_card, which only the data-binding mapper names; it binds no views. */
public class UpNextVideoCardBinding extends StaticLayoutBinding {
    public UpNextVideoCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
