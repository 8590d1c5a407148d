package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of alert_card_header (the header row of the alert inbox); only the mapper creates it, and it binds no views.
 */
public class AlertCardHeaderBinding extends StaticLayoutBinding {
    public AlertCardHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
