/*
 * Binds an in-app message Card to a card layout. setCard, or setVariable with id 4, stores the
 * card, sets dirty bit 0 and calls requestRebind. executeBindings then copies the card's title,
 * subject and two action texts, with their visibilities, into the views that mapBindings located
 * through sViewsWithIds. inflate chooses between this class and its sw600dp subclass by the
 * inflated root's tag. Every method that touches the dirty flags does so inside synchronized
 * (this).
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.firebase.inAppMessage.Card;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binds layout_firebase_inapp_card to a {@link Card}: its texts, and each view hidden while its
 * text is empty.
 */
public class LayoutFirebaseInappCardBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the mapBindings array; slot 0 is the root, so there are 6 slots
    // in all.
    sViewsWithIds.put(R.id.closeIcon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subject, 3);
    sViewsWithIds.put(R.id.primary_button, 4);
    sViewsWithIds.put(R.id.secondary_button, 5);
  }
  @NonNull public final ImageView closeIcon;
  @NonNull public final TextView title;
  @NonNull public final TextView subject;
  @NonNull public final Button primaryButton;
  @NonNull public final Button secondaryButton;
  @Nullable public Card mCard;
  /**
   * Starts with every bit set, so hasPendingBindings reports true before the constructor's
   * invalidateAll narrows it to bit 0.
   */
  public long mDirtyFlags = -1L;

  public LayoutFirebaseInappCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutFirebaseInappCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.closeIcon = (ImageView) bindings[1];
    this.title = (TextView) bindings[2];
    this.subject = (TextView) bindings[3];
    this.primaryButton = (Button) bindings[4];
    this.secondaryButton = (Button) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** The sw600dp folder's layout gets its own class; both have the same views. */
  @NonNull
  public static LayoutFirebaseInappCardBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.layout_firebase_inapp_card, null, false);
    // The tag is read before any binding exists because the constructor clears the root tag. On
    // devices whose smallest width is at least 600dp, the resource system inflates the sw600dp
    // file instead.
    if ("layout-sw600dp/layout_firebase_inapp_card_0".equals(view.getTag())) {
      return new LayoutFirebaseInappCardSw600dpBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    return new LayoutFirebaseInappCardBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  public void setCard(@Nullable Card card) {
    this.mCard = card;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 4 is "card" in the app's BR ids.
    if (variableId != 4) {
      // Returning false tells the caller this layout has no variable with that id.
      return false;
    }
    setCard((Card) variable);
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Flags are cleared first, so a setCard that arrives during the view updates sets its bit
      // again and schedules another pass.
      mDirtyFlags = 0;
    }
    Card card = mCard;
    if (card == null) {
      return;
    }
    title.setText(card.getTitle());
    title.setVisibility(card.getTitleVisibility());
    subject.setText(card.getSubject());
    subject.setVisibility(card.getSubjectVisibility());
    primaryButton.setText(card.getPrimaryAction());
    primaryButton.setVisibility(card.getPrimaryActionVisibility());
    secondaryButton.setText(card.getSecondaryAction());
    secondaryButton.setVisibility(card.getSecondaryActionVisibility());
  }
}
