/*
 * Holds the views of fragment_add_location as final fields set once by the constructor, plus a
 * bindable LocationItemViewModel that subclasses set through setViewModel. The three getters
 * return the addLocation, close and toolbar fields, giving callers names that do not depend on the
 * layout ids. bind(View) uses the default component and ViewDataBinding's layout-id bind, so the
 * result is whatever the DataBinding mapper creates for fragment_add_location, cast to this type.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.core.ui.view.NbcMaterialToolbar;
import com.cylara.news.core.ui.view.WeatherAlertSettingsView;
import com.cylara.news.weather.settings.LocationItemViewModel;
import com.google.android.material.button.MaterialButton;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binding for fragment_add_location. The save button, the close button (only in the sw600dp
 * folder) and the toolbar are also read as saveButton, closeButton and navigationHeader.
 */
public abstract class FragmentAddLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addLocation;

  @NonNull
  public final ConstraintLayout addLocationContainer;

  @NonNull
  public final WeatherAlertSettingsView weatherAlertSettingsView;

  /**
   * Callers must null-check it, as getCloseButton returns it unchanged and may return null.
   */
  @Nullable
  public final ImageView close;

  @NonNull
  public final NbcMaterialToolbar toolbar;

  @NonNull
  public final View viewDivider;

  /**
   * Public and written through subclasses' setViewModel; getViewModel returns it as is, null until
   * set.
   */
  @Bindable
  public LocationItemViewModel mViewModel;

  public FragmentAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addLocation, ConstraintLayout addLocationContainer,
      WeatherAlertSettingsView weatherAlertSettingsView, ImageView close, NbcMaterialToolbar toolbar,
      View viewDivider) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocation = addLocation;
    this.addLocationContainer = addLocationContainer;
    this.weatherAlertSettingsView = weatherAlertSettingsView;
    this.close = close;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public MaterialButton getSaveButton() {
    return addLocation;
  }

  @Nullable
  public ImageView getCloseButton() {
    return close;
  }

  @NonNull
  public NbcMaterialToolbar getNavigationHeader() {
    return toolbar;
  }

  @Nullable
  public LocationItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so each layout variant's subclass decides how the model is stored and bound;
   * getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable LocationItemViewModel viewModel);

  public static FragmentAddLocationBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's layout-id bind, so the mapper picks the concrete subclass and
    // the result is cast to this base type.
    return (FragmentAddLocationBinding)bind(component, view, R.layout.fragment_add_location);
  }
}
