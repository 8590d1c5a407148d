/*
 * Exposes the team name view. inflate is the way in: it builds the layout and wraps it in
 * TeamPickerListItemBinding, which supplies that view.
 */
package com.cylara.news.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nbcuni.nbcots.nbcboston.android.R;

/** A team of the team picker (team_picker_list_item): the team's name. */
public abstract class TeamPickerItemBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView teamName;

  protected TeamPickerItemBinding(Object bindingComponent, View root, TextView teamName) {
    super(bindingComponent, root);
    this.teamName = teamName;
  }

  /**
   * Passes parent and attachToRoot to LayoutInflater.inflate and builds the binding on the view it
   * returns, with the default data-binding component.
   */
  @NonNull
  public static TeamPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return new TeamPickerListItemBinding(DataBindingUtil.getDefaultComponent(),
        inflater.inflate(R.layout.team_picker_list_item, root, attachToRoot));
  }
}
