/*
 * Exposes the views of one saved-location list item: title and subtitle text, a switch,
 * location/edit/move/delete icons, a divider and an embedded alert-settings view, plus a bindable
 * LocationItemViewModel. Instances are created through inflate, which inflates the locations list
 * item layout. setViewModel is left abstract for a concrete subclass to implement, while
 * getViewModel reads back whatever is held in mViewModel.
 */
package com.cylara.news.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cylara.news.core.ui.view.WeatherAlertSettingsView;
import com.cylara.news.weather.settings.LocationItemViewModel;
import com.nbcuni.nbcots.nbcboston.android.R;

public abstract class LocationAlertItemBinding extends ViewDataBinding {
  @NonNull
  public final WeatherAlertSettingsView alertSettingsView;

  @NonNull
  public final SwitchMaterial switchLocation;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Returned as-is by getViewModel and null until a model is stored; storing it is up to the
   * abstract setViewModel.
   */
  @Bindable
  public LocationItemViewModel mViewModel;

  @NonNull
  public final ImageView imgInfoDelete;

  @NonNull
  public final ConstraintLayout rootLayout;

  public LocationAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeatherAlertSettingsView alertSettingsView, ConstraintLayout rootLayout, ImageView locationIcon,
      ImageView editIcon, ImageView imgInfoDelete, ImageView moveIcon, SwitchMaterial switchLocation,
      AppCompatTextView titleText, AppCompatTextView subtitleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertSettingsView = alertSettingsView;
    this.rootLayout = rootLayout;
    this.locationIcon = locationIcon;
    this.editIcon = editIcon;
    this.imgInfoDelete = imgInfoDelete;
    this.moveIcon = moveIcon;
    this.switchLocation = switchLocation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and when the views are
   * rebound; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable LocationItemViewModel viewModel);

  @Nullable
  public LocationItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated overload with the default binding component; as with
   * LayoutInflater, root supplies layout params and attachToRoot decides whether the new view is
   * also added to it.
   */
  @NonNull
  public static LocationAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list item layout and returns the binding created for it, typed
    // to this class.
    return ViewDataBinding.<LocationAlertItemBinding>inflateInternal(inflater, R.layout.layout_locations_list_item, root, attachToRoot, component);
  }
}
