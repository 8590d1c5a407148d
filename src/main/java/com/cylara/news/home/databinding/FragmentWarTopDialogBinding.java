/*
 * Binds the top story dialog. The public constructor gathers five slots with mapBindings: slot 0
 * is the root container and slots 1 to 4 come from the id map. The private constructor casts those
 * slots into fields and stores the binding on the root. setArticle fills the headline and summary
 * from a story, or blanks them when the story is null. bind creates a new binding over an inflated
 * view on each call.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.cylara.news.news.ui.model.Article;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * fragment_war_top_dialog: the story's headline and summary, a close button and "see full story".
 * The swipe-away motion layout belongs to the phone layouts that have one; it is null otherwise.
 */
public class FragmentWarTopDialogBinding extends ViewsOnlyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.summary, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.seeFullStory, 4);
  }

  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView summary;
  @Nullable
  public final View close;
  @NonNull
  public final View seeFullStory;
  /**
   * The field is final and set to null here, so it stays null in this class and in every subclass;
   * code that reads it must check for null.
   */
  @Nullable
  public final MotionLayout motionLayout = null;

  public FragmentWarTopDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentWarTopDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Slot 0 is the root, so the dialog's root must be a ConstraintLayout.
    this.container = (ConstraintLayout) bindings[0];
    this.title = (TextView) bindings[1];
    this.summary = (TextView) bindings[2];
    this.close = (View) bindings[3];
    this.seeFullStory = (View) bindings[4];
    // container is the root, so its tag is cleared before setRootTag stores the binding on it.
    this.container.setTag(null);
    setRootTag(root);
  }

  public void setArticle(@Nullable Article article) {
    // A null article sets both texts to empty, so the previous story's text is not left on screen.
    title.setText(article == null ? "" : article.getTitle());
    summary.setText(article == null ? "" : article.getSummary());
  }

  @NonNull
  public static FragmentWarTopDialogBinding bind(@NonNull View view) {
    return new FragmentWarTopDialogBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
