/*
 * Loads the signed-in user's profile from the API when the screen is created, fills the two name
 * fields and the avatar, and copies the returned names and avatar into the cached user held by
 * userSession. Tapping the avatar or the plus icon opens the image picker, whose result comes back
 * through onActivityResult into uploadAvatar. The save button runs Saripaar validation over the
 * @NotEmpty name fields, and only a passing form reaches updateProfile. Each network call shows
 * loading first and hides it in both its success and failure callbacks.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.adag.artshoo.R;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.models.dbModels.User;
import com.android.artshoo.models.networkModels.Avatar;
import com.android.artshoo.models.networkModels.UpdateProfileResponse;
import com.android.artshoo.models.networkModels.UserProfile;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends ProfileActivityBase implements Validator.ValidationListener {

  /**
   * Supplies the access token and username for every request and is written back after each
   * successful response; loadProfile dereferences it during onCreate, so it has to be non-null by
   * then.
   */
  UserStorage userSession;
  private Validator validator;

  @BindView(R.id.editTextFirstName) @NotEmpty(messageResId = R.string.message_form_validation_not_empty) public EditText editTextFirstName;
  @BindView(R.id.editTextLastName) @NotEmpty(messageResId = R.string.message_form_validation_not_empty) public EditText editTextLastName;
  @BindView(R.id.imageView3) public SimpleDraweeView profileImage;

  /**
   * Menu button, drawer and list ids are 0 here, while the error view, toolbar and title return
   * real resource ids.
   */
  @Override protected int getMenuButtonId() {
    return 0;
  }

  @Override protected int getDrawerLayoutId() {
    return 0;
  }

  @Override protected int getRecyclerViewId() {
    return 0;
  }

  @Override protected int getErrorViewId() {
    return R.id.errorView;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_profile;
  }

  @Override protected int getToolbarId() {
    return R.id.toolbar;
  }

  @Override protected int getTitleViewId() {
    return R.id.textViewTitle;
  }

  @Override protected String getScreenTitle() {
    return "پروفایل کاربری";
  }

  @Override protected void onMenuItemSelected(int id) {

  }

  /**
   * Every request code is treated as a picker result. RESULT_OK uploads the picked file.
   * RESULT_ERROR shows the picker's own error text. Any other code, such as a cancel, shows a
   * fixed retry message.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == RESULT_OK) {
      File file = ImagePicker.Companion.getFile(data);
      uploadAvatar(file);
    } else {
      String error = resultCode == ImagePicker.RESULT_ERROR ? ImagePicker.Companion.getError(data) : "خطا دوباره تلاش نمایید";
      Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Sends nothing itself: the outcome arrives in onValidationSucceeded or onValidationFailed.
   */
  @OnClick(R.id.buttonRegister) public void onClickRegisterButton() {
    validator.validate();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    validator = new Validator(this);
    // The listener has to be set before the save button can call validate().
    validator.setValidationListener(this);
    loadProfile();
  }

  /**
   * The collated message joins every failed rule for one view; only EditText views display it.
   */
  @Override public void onValidationFailed(List<ValidationError> errors) {
    for (ValidationError error : errors) {
      View view = error.getView();
      String message = error.getCollatedErrorMessage(this);

      // Display error messages
      if (view instanceof EditText) {
        ((EditText) view).setError(message);
      }
    }
  }

  @Override public void onValidationSucceeded() {
    updateProfile();
  }

  /**
   * Uses the same picker settings as the plus icon: compress(700) limits the result to about 700
   * KB and maxResultSize keeps it within 250×250 pixels.
   */
  @OnClick(R.id.imageView3) public void onclickProfile() {
    ImagePicker.Builder builder = ImagePicker.Companion.with(this);

    builder.compress(700);
    builder.maxResultSize(250, 250);
    builder.start();
  }

  @OnClick(R.id.imageViewPlus) public void onclickProfilePlus() {
    ImagePicker.Builder builder = ImagePicker.Companion.with(this);

    builder.compress(700);
    builder.maxResultSize(250, 250);
    builder.start();
  }

  private void loadProfile() {
    showLoading();
    RetrofitClient.getRetrofit()
      .create(ApiService.class)
      .getUserProfile(userSession.getUser().getAccessToken(), userSession.getUser().getUsername())
      .enqueue(new Callback<UserProfile>() {
        @Override
        public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
          hideDialog();

          // A null body, for example from a non-2xx reply, shows a toast and closes the screen.
          // The avatar field is a bare file name appended to the fixed avatars base URL, so
          // "a.jpg" becomes ".../uploads/avatars/a.jpg".
          if (response.body() != null) {
            Uri uri = Uri.parse("https://studio.example/uploads/avatars/" + response.body().getAvatar());
            profileImage.setImageURI(uri);

            // The cache is updated before the fields are filled, so it matches the server even if
            // the user then edits the fields.
            User user = userSession.getUser();
            user.setFirstName(response.body().getFirst_name());
            user.setLastName(response.body().getLast_name());
            user.setAvatar(response.body().getAvatar());
            userSession.updateUser(user);

            editTextFirstName.setText(response.body().getFirst_name());
            editTextLastName.setText(response.body().getLast_name());
          } else {
            showToast("لطفا دوباره تلاش نمایید.");
            finish();
          }
        }

        // A network failure also closes the screen, because it cannot be used without the loaded
        // profile.
        @Override
        public void onFailure(Call<UserProfile> call, Throwable e) {
          hideDialog();
          showToast("لطفا دوباره تلاش نمایید.");
          finish();
        }
      });
  }

  private void uploadAvatar(File file) {
    showLoading();
    // The file is sent as a multipart part named "files". Its name is URL-encoded as UTF-8, so "my
    // photo.jpg" goes out as "my+photo.jpg".
    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    MultipartBody.Part body = null;
    try {
      body = MultipartBody.Part.createFormData("files", URLEncoder.encode(file.getName(), "utf-8"), requestBody);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    // This call passes only the username and no access token.
    RetrofitClient.getRetrofit().create(ApiService.class).uploadAvatar(userSession.getUser().getUsername(), body).enqueue(new Callback<Avatar>() {
      @Override public void onResponse(Call<Avatar> call, Response<Avatar> response) {
        hideDialog();
        if (response.body() == null) {
          showError("خطا لطفا دوباره تلاش نمایید.");
          return;
        }
        // getAvatarUrl returns a path. The host is prefixed to it for display, and the
        // "/uploads/avatars/" prefix is stripped before caching, so "/uploads/avatars/x.png" is
        // stored as "x.png", the same file-name form that loadProfile stores.
        Uri uri = Uri.parse("https://studio.example"+response.body().getAvatarUrl());
        String avatarFileName = response.body().getAvatarUrl().replace("/uploads/avatars/", "");
        User user = userSession.getUser();
        user.setAvatar(avatarFileName);
        userSession.updateUser(user);
        profileImage.setImageURI(uri);
      }

      @Override public void onFailure(Call<Avatar> call, Throwable e) {
        hideDialog();
        showError("خطا لطفا دوباره تلاش نمایید.");
      }
    });
  }

  private void updateProfile() {
    showLoading();
    RetrofitClient.getRetrofit()
      .create(ApiService.class)
      .updateProfile(userSession.getUser().getAccessToken(), userSession.getUser().getUsername(), editTextFirstName.getText().toString(),
        editTextLastName.getText().toString())
      .enqueue(new Callback<UpdateProfileResponse>() {
        @Override public void onResponse(Call<UpdateProfileResponse> call, Response<UpdateProfileResponse> response) {
          hideDialog();
          // Both a body and a 2xx code are required. Within that case, only a status of exactly
          // "success" updates the cache; any other status shows the server's error text.
          if (response.body() != null && response.isSuccessful()) {
            if (response.body().getStatus().equals("success")) {
              showToast("اطلاعات شما با موفقیت بروز رسانی شد.");
              User user = userSession.getUser();
              // The names are read from the fields again when the response arrives, not taken from
              // the values that were sent.
              user.setFirstName(editTextFirstName.getText().toString());
              user.setLastName(editTextLastName.getText().toString());
              userSession.updateUser(user);
            } else {
              showToast(response.body().getError());
            }
          } else {
            showToast("خطا لطفا دوباره تلاش نمایید.");
          }
        }

        @Override public void onFailure(Call<UpdateProfileResponse> call, Throwable e) {
          hideDialog();
          showToast("خطا لطفا دوباره تلاش نمایید.");
        }
      });
  }
}
