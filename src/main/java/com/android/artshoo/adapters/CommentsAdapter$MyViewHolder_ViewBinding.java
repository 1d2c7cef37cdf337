/*
 * Connects the name, body, profile image and card widgets of a comment row to a
 * CommentsAdapter$MyViewHolder by id, and clears them on unbind. Because that holder does not bind
 * itself, constructing this class is what fills its fields, and each instance can be unbound only
 * once.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommentsAdapter$MyViewHolder target;

  /**
   * Each lookup throws IllegalStateException if the row lacks the id or the view has another type;
   * the card field is matched to the card_view id, so the field name and id differ.
   */
  public CommentsAdapter$MyViewHolder_ViewBinding(CommentsAdapter$MyViewHolder target, View source) {
    this.target = target;
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewBody = Utils.findRequiredViewAsType(source, R.id.textViewBody, "field 'textViewBody'", TextView.class);
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'imageViewProfile'", SimpleDraweeView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter$MyViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewBody = null;
    target.imageViewProfile = null;
    target.cardView = null;
  }
}
