package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import com.cylara.news.news.ui.atoms.EndVideoCardLayout;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of fragment_player; its views are found by id with mapBindings. */
public class FragmentPlayerBinding extends PlainLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.playerView, 1);
    sViewsWithIds.put(R.id.endCard, 2);
  }
  @NonNull public final PlayerView playerView;
  @NonNull public final EndVideoCardLayout endCard;

  public FragmentPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.playerView = (PlayerView) bindings[1];
    this.endCard = (EndVideoCardLayout) bindings[2];
    setRootTag(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return new FragmentPlayerBinding(DataBindingUtil.getDefaultComponent(), view);
  }

}
