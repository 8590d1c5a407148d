package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of alert_card (an alert inbox row); only the mapper creates it, and it binds no views.
 */
public class AlertCardBinding extends StaticLayoutBinding {
    public AlertCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
