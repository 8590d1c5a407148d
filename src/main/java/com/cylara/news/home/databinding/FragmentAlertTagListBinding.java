package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_alert_tag_list (the alert tag list screen); only the mapper creates it, and it binds no views.
 */
public class FragmentAlertTagListBinding extends StaticLayoutBinding {
    public FragmentAlertTagListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
