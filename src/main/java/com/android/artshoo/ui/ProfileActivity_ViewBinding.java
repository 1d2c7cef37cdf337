/*
 * Connects ProfileActivity to its layout by finding the two name fields and the avatar view by id
 * and attaching debounced click listeners. These listeners call onclickProfile,
 * onClickRegisterButton and onclickProfilePlus. The clicked views are kept so that unbind can
 * detach their listeners, and unbind also clears the activity's view fields.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;
  private View viewImageView3;
  private View viewButtonRegister;
  private View viewImageViewPlus;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;
    // Throws if the id is missing or the view is not an EditText; the quoted text names the field
    // in that error.
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);

    View view;
    // imageView3 is both the profileImage field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.imageView3, "field 'profileImage' and method 'onclickProfile'");
    viewImageView3 = view;
    target.profileImage = Utils.castView(view, R.id.imageView3, "field 'profileImage'", SimpleDraweeView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onclickProfile();
      }
    });

    view = Utils.findRequiredView(source, R.id.buttonRegister, "method 'onClickRegisterButton'");
    viewButtonRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickRegisterButton();
      }
    });

    view = Utils.findRequiredView(source, R.id.imageViewPlus, "method 'onclickProfilePlus'");
    viewImageViewPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onclickProfilePlus();
      }
    });
  }

  @Override public void unbind() {
    ProfileActivity target = this.target;
    // Clearing twice is rejected, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextFirstName = null;
    target.editTextLastName = null;
    target.profileImage = null;

    // Detaching the listeners drops their references to the activity.
    viewImageView3.setOnClickListener(null);
    viewImageView3 = null;
    viewButtonRegister.setOnClickListener(null);
    viewButtonRegister = null;
    viewImageViewPlus.setOnClickListener(null);
    viewImageViewPlus = null;
  }
}
