/*
 * Passes every constructor argument straight to FragmentAddLocationBinding and adds no fields or
 * methods, so its subclasses share the parent's view fields and getters through one constructor
 * shape. The close argument may be null, as the parent marks that field Nullable.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylara.news.core.ui.view.NbcMaterialToolbar;
import com.cylara.news.core.ui.view.WeatherAlertSettingsView;
import com.google.android.material.button.MaterialButton;

/**
 * The common base of both folders' fragment_add_location bindings (AddLocationBindingImpl,
 * WeatherSettingsBinding).
 */
public abstract class AddLocationBindingBase extends FragmentAddLocationBinding {
  /**
   * _localFieldCount is the number of observable local fields ViewDataBinding tracks for the
   * concrete subclass.
   */
  public AddLocationBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addLocation, ConstraintLayout addLocationContainer,
      WeatherAlertSettingsView weatherAlertSettingsView, ImageView close, NbcMaterialToolbar toolbar,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount, addLocation, addLocationContainer,
        weatherAlertSettingsView, close, toolbar, viewDivider);
  }
}
