/*
 * Maps the settings screen's thirty-one views into typed fields: the root ConstraintLayout, kept
 * here as constraintRoot, and thirty views listed by id, passed to the base class. mapBindings
 * fills the slots first. The second constructor then casts each slot to its widget type and passes
 * them in the order the base constructor expects. No data is bound and no field is observed, so
 * executeBindings only clears the flag that invalidateAll set.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.nbcots.nbcboston.android.R;

public class SettingsBinding extends SettingsBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put maps a view id to its slot in the bindings array, and the slot decides which cast
    // in the constructor receives the view. For example, celsius_button goes to slot 17, which is
    // cast to RadioButton. Moving an id to another slot without moving the matching cast fails
    // with a ClassCastException at inflation.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbarDivider, 2);
    // The slot number has to match the NestedScrollView cast.
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.title_alerts_and_notifications, 4);
    sViewsWithIds.put(R.id.news_alerts, 5);
    sViewsWithIds.put(R.id.weather_location_alerts, 6);
    sViewsWithIds.put(R.id.ongoing_notification_text, 7);
    sViewsWithIds.put(R.id.ongoing_notification_switch, 8);
    sViewsWithIds.put(R.id.alert_weather_Notification_message, 9);
    sViewsWithIds.put(R.id.alert_weather_notification_interval, 10);
    sViewsWithIds.put(R.id.alert_weather_notification_interval_current, 11);
    sViewsWithIds.put(R.id.alert_weather_notification_interval_message, 12);
    sViewsWithIds.put(R.id.title_weather_units, 13);
    sViewsWithIds.put(R.id.temperateUnitChange, 14);
    sViewsWithIds.put(R.id.temperature_label, 15);
    sViewsWithIds.put(R.id.temperature_radio_group, 16);
    sViewsWithIds.put(R.id.celsius_button, 17);
    sViewsWithIds.put(R.id.fahrenheit_button, 18);
    sViewsWithIds.put(R.id.title_video_media, 19);
    sViewsWithIds.put(R.id.video_auto_play, 20);
    sViewsWithIds.put(R.id.title_legal, 21);
    sViewsWithIds.put(R.id.ad_solutions, 22);
    sViewsWithIds.put(R.id.privacy_policy, 23);
    sViewsWithIds.put(R.id.do_not_sell_my_personal_info, 24);
    sViewsWithIds.put(R.id.ca_notice, 25);
    sViewsWithIds.put(R.id.terms_of_service, 26);
    sViewsWithIds.put(R.id.support_and_feedback, 27);
    sViewsWithIds.put(R.id.closed_captioning_faq, 28);
    sViewsWithIds.put(R.id.general_feedback, 29);
    sViewsWithIds.put(R.id.appVersion, 30);
  }
  @NonNull
  public final ConstraintLayout constraintRoot;
  /**
   * Every bit is set until the constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the array length: slot 0 for the root, found by its tag, plus slots 1 to 30 from
    // sViewsWithIds. An id mapped to 31 or higher would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The arguments follow the base constructor's parameter order, not slot order, so the slot
    // numbers jump around. If a view's type changes in the layout, its cast here must change with
    // it.
    super(bindingComponent, root, 0
        , (TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[30]
        , (TextView) bindings[25]
        , (RadioButton) bindings[17]
        , (TextView) bindings[28]
        , (TextView) bindings[24]
        , (RadioButton) bindings[18]
        , (TextView) bindings[29]
        , (TextView) bindings[5]
        , (Switch) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[23]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[14]
        , (TextView) bindings[15]
        , (android.widget.RadioGroup) bindings[16]
        , (TextView) bindings[26]
        , (TextView) bindings[4]
        , (TextView) bindings[21]
        , (TextView) bindings[19]
        , (TextView) bindings[13]
        , (com.cylara.news.core.ui.view.NbcMaterialToolbar) bindings[1]
        , (android.view.View) bindings[2]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
        , (TextView) bindings[6]
        );
    // The root is kept as a field of this class rather than passed to the base class. Its tag is
    // cleared because it was found by tag, unlike the id-mapped views.
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because this binding has no variables whose changes need their
        // own bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
