/*
 * Observable holder that turns whether a config is loaded into visibility values for bound views;
 * each setter calls notifyChange so bindings re-read both getters.
 */
package com.cylara.news;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.BaseObservable;

import com.cylara.news.network.model.config.ConfigResponse;

@StabilityInferred(parameters = 0)
public final class ConfigVisibilityState extends BaseObservable {
  public ConfigResponse config;
  public boolean configMissing;

  public final void setConfig(ConfigResponse config) {
    // Runs before the assignment, so one setConfig call notifies twice, first with the old config
    // still set.
    setConfigMissing(config == null);
    this.config = config;
    notifyChange();
  }

  public final int getContentVisibility() {
    return (config != null && !configMissing) ? View.VISIBLE : View.INVISIBLE;
  }

  public final int getEmptyVisibility() {
    // After setConfigMissing(true) while a config is still set, neither view shows: content is
    // INVISIBLE and empty is GONE.
    return (config == null && configMissing) ? View.VISIBLE : View.GONE;
  }

  public final void setConfigMissing(boolean value) {
    configMissing = value;
    notifyChange();
  }
}
