/*
 * Tags every top-level view of the layout with this binding and treats the first one as its root;
 * it keeps no view fields.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutWeatherAlertSettingsBinding extends ViewsOnlyBinding {

  public LayoutWeatherAlertSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    super(bindingComponent, roots[0]);
    roots[0].setTag(null);
    setRootTag(roots);
  }
}
