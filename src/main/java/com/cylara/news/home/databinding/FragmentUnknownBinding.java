package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_unknown (the screen of an unknown destination); only the mapper creates it, and it binds no views.
 */
public class FragmentUnknownBinding extends StaticLayoutBinding {
    public FragmentUnknownBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
