/*
 * Holds the four widgets of one comment row: name, body, profile image and the card around them.
 * The constructor does not fill the fields; they are set only when
 * CommentsAdapter$MyViewHolder_ViewBinding is constructed for this holder, and stay null until
 * then.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommentsAdapter$MyViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.textViewName)
  public TextView textViewName;

  @BindView(R.id.textViewBody)
  public TextView textViewBody;

  @BindView(R.id.imageViewProfile)
  public SimpleDraweeView imageViewProfile;

  @BindView(R.id.card_view)
  public CardView cardView;

  // The row's view is passed to the base holder.
  protected CommentsAdapter$MyViewHolder(View itemView) {
    super(itemView);
  }
}
