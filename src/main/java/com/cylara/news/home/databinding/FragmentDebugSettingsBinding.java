package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_debug_settings (the debug settings screen); only the mapper creates it, and it binds no views.
 */
public class FragmentDebugSettingsBinding extends StaticLayoutBinding {
    public FragmentDebugSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
