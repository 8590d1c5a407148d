package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of compose_view (a Compose host); only the mapper creates it, and it binds no views.
 */
public class ComposeViewBinding extends StaticLayoutBinding {
    public ComposeViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
