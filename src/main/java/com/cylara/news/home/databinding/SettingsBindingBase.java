/*
 * Gives the settings screen's code one typed, final handle per view, from the legal links and
 * version text to the weather-unit radio group and the alert and video switches. A subclass finds
 * the views and passes them through the one long constructor. That constructor forwards the
 * component, root and local field count to ViewDataBinding and stores the rest. bind always
 * returns a SettingsBinding for the given root.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.core.ui.view.NbcMaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of settings_fragment, one field per id, in the order SettingsBinding passes them.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
  /**
   * Fields follow alphabetical order of name, and the constructor's parameters and assignments
   * repeat that order, so a new view goes in at the same alphabetical place in all three lists.
   */
  @NonNull public final TextView adSolutions;
  @NonNull public final LinearLayout alertWeatherNotificationInterval;
  @NonNull public final TextView alertWeatherNotificationIntervalCurrent;
  @NonNull public final TextView alertWeatherNotificationIntervalMessage;
  @NonNull public final TextView alertWeatherNotificationMessage;
  @NonNull public final TextView appVersion;
  @NonNull public final TextView caNotice;
  /**
   * celsiusButton and fahrenheitButton are fields of their own beside temperatureRadioGroup, so
   * code can reach a button without searching the group.
   */
  @NonNull public final RadioButton celsiusButton;
  @NonNull public final TextView closedCaptioningFaq;
  @NonNull public final TextView doNotSellMyPersonalInfo;
  @NonNull public final RadioButton fahrenheitButton;
  @NonNull public final TextView generalFeedback;
  @NonNull public final TextView newsAlerts;
  /**
   * ongoingNotificationSwitch is the platform Switch while videoAutoPlay is a SwitchMaterial; each
   * parameter is typed the same way as its field, so the caller must pass a view of that class.
   */
  @NonNull public final Switch ongoingNotificationSwitch;
  @NonNull public final TextView ongoingNotificationText;
  @NonNull public final TextView privacyPolicy;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final TextView supportAndFeedback;
  @NonNull public final LinearLayout temperateUnitChange;
  @NonNull public final TextView temperatureLabel;
  @NonNull public final RadioGroup temperatureRadioGroup;
  @NonNull public final TextView termsOfService;
  @NonNull public final TextView titleAlertsAndNotifications;
  @NonNull public final TextView titleLegal;
  @NonNull public final TextView titleVideoMedia;
  @NonNull public final TextView titleWeatherUnits;
  @NonNull public final NbcMaterialToolbar toolbar;
  @NonNull public final View toolbarDivider;
  @NonNull public final SwitchMaterial videoAutoPlay;
  @NonNull public final TextView weatherLocationAlerts;

  /**
   * There are thirty positional parameters, most of them TextView. Swapping two TextViews, for
   * example privacyPolicy and termsOfService, still compiles but makes each field point at the
   * other's view, so a caller must follow this order exactly.
   */
  public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adSolutions,
      LinearLayout alertWeatherNotificationInterval,
      TextView alertWeatherNotificationIntervalCurrent,
      TextView alertWeatherNotificationIntervalMessage,
      TextView alertWeatherNotificationMessage,
      TextView appVersion,
      TextView caNotice,
      RadioButton celsiusButton,
      TextView closedCaptioningFaq,
      TextView doNotSellMyPersonalInfo,
      RadioButton fahrenheitButton,
      TextView generalFeedback,
      TextView newsAlerts,
      Switch ongoingNotificationSwitch,
      TextView ongoingNotificationText,
      TextView privacyPolicy,
      NestedScrollView scrollView,
      TextView supportAndFeedback,
      LinearLayout temperateUnitChange,
      TextView temperatureLabel,
      RadioGroup temperatureRadioGroup,
      TextView termsOfService,
      TextView titleAlertsAndNotifications,
      TextView titleLegal,
      TextView titleVideoMedia,
      TextView titleWeatherUnits,
      NbcMaterialToolbar toolbar,
      View toolbarDivider,
      SwitchMaterial videoAutoPlay,
      TextView weatherLocationAlerts) {
    // Only these three values go to ViewDataBinding; the views are kept in this class alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.adSolutions = adSolutions;
    this.alertWeatherNotificationInterval = alertWeatherNotificationInterval;
    this.alertWeatherNotificationIntervalCurrent = alertWeatherNotificationIntervalCurrent;
    this.alertWeatherNotificationIntervalMessage = alertWeatherNotificationIntervalMessage;
    this.alertWeatherNotificationMessage = alertWeatherNotificationMessage;
    this.appVersion = appVersion;
    this.caNotice = caNotice;
    this.celsiusButton = celsiusButton;
    this.closedCaptioningFaq = closedCaptioningFaq;
    this.doNotSellMyPersonalInfo = doNotSellMyPersonalInfo;
    this.fahrenheitButton = fahrenheitButton;
    this.generalFeedback = generalFeedback;
    this.newsAlerts = newsAlerts;
    this.ongoingNotificationSwitch = ongoingNotificationSwitch;
    this.ongoingNotificationText = ongoingNotificationText;
    this.privacyPolicy = privacyPolicy;
    this.scrollView = scrollView;
    this.supportAndFeedback = supportAndFeedback;
    this.temperateUnitChange = temperateUnitChange;
    this.temperatureLabel = temperatureLabel;
    this.temperatureRadioGroup = temperatureRadioGroup;
    this.termsOfService = termsOfService;
    this.titleAlertsAndNotifications = titleAlertsAndNotifications;
    this.titleLegal = titleLegal;
    this.titleVideoMedia = titleVideoMedia;
    this.titleWeatherUnits = titleWeatherUnits;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.videoAutoPlay = videoAutoPlay;
    this.weatherLocationAlerts = weatherLocationAlerts;
  }

  /** settings_fragment has one folder, so its views always get SettingsBinding. */
  @NonNull
  public static SettingsBindingBase bind(@NonNull View view) {
    // No tag check is made here; whatever view is passed goes straight to SettingsBinding's
    // constructor.
    return new SettingsBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
