/*
 * Collects mobile, first name, last name and password, then validates them with Saripaar. Only a
 * passing form reaches registerUser, which normalizes the digits, builds an email address from the
 * mobile number and posts everything to the register endpoint. A 2xx reply opens LoginActivity and
 * closes this screen. A 422 reply, any other error code and a network failure each show their own
 * message.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.adag.artshoo.R;
import com.android.artshoo.AppUtils;
import com.android.artshoo.models.networkModels.Register;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class RegisterActivity extends RegisterActivityBase implements Validator.ValidationListener {

  private Validator validator;

  // Bind the views
  @BindView(R.id.editTextPassword) @NotEmpty(messageResId = R.string.message_form_validation_not_empty) public EditText editTextPassword;
  /**
   * Must be 11 ASCII digits starting with 09: "09123456789" passes, while "9123456789" fails. The
   * check runs on the raw text, before normalizeDigits is applied.
   */
  @BindView(R.id.editTextMobile) @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
  @Pattern(regex = "^09[0-9]{9}$", message = "شماره موبایل وارد شده صحیح نمیباشد.") public EditText editTextMobile;
  @BindView(R.id.editTextFirstName) @NotEmpty(messageResId = R.string.message_form_validation_not_empty) public EditText editTextFirstName;
  @BindView(R.id.editTextLastName) @NotEmpty(messageResId = R.string.message_form_validation_not_empty) public EditText editTextLastName;

  @Override
  protected int getMenuButtonId() {
    return 0;
  }

  @Override
  protected int getDrawerLayoutId() {
    return 0;
  }

  @Override
  protected int getRecyclerViewId() {
    return 0;
  }

  @Override
  protected int getErrorViewId() {
    return 0;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override protected int getToolbarId() {
    return R.id.toolbar;
  }

  @Override protected int getTitleViewId() {
    return R.id.textViewTitle;
  }

  @Override protected String getScreenTitle() {
    return getString(R.string.register);
  }

  @Override protected void onMenuItemSelected(int id) {

  }

  /**
   * Finishing here keeps this screen from staying below LoginActivity in the back stack.
   */
  @OnClick(R.id.textViewLogin) public void onClickLogin() {
    startActivity(new Intent(this, LoginActivity.class));
    finish();
  }

  @OnClick(R.id.buttonRegister) public void onClickRegisterButton() {
    validator.validate();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    validator = new Validator(this);
    validator.setValidationListener(this);
  }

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

  /**
   * Arguments follow registerUser's order: mobile, first name, last name, password.
   */
  @Override public void onValidationSucceeded() {
    registerUser(
        editTextMobile.getText().toString(),
        editTextFirstName.getText().toString(),
        editTextLastName.getText().toString(),
        editTextPassword.getText().toString()
    );
  }

  private void registerUser(final String mobile,final String firstName,final String lastName,final String password){
    showLoading();
    ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
    Register register = new Register();
    // The email is the normalized mobile number plus a fixed domain suffix. The password also
    // passes through normalizeDigits, so the server receives the normalized form rather than the
    // raw typed text.
    register.setEmail(AppUtils.normalizeDigits(mobile) + "@studio.example");
    register.setFirst_name(firstName);
    register.setLast_name(lastName);
    register.setMobile(AppUtils.normalizeDigits(mobile));
    register.setPassword(AppUtils.normalizeDigits(password));
    // Values are read back from the Register object in the order first name, last name, mobile,
    // email, password.
    apiService.register(register.getFirst_name(), register.getLast_name(), register.getMobile(), register.getEmail(), register.getPassword()).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        hideDialog();
        // 422 is handled before the generic error branch, so it shows a fixed message instead of
        // reaching the error-body parsing.
        if (response.code() == 422) {
          Toast.makeText(RegisterActivity.this, "کاربری با مشخصات شما از قبل ثبت نام کرده است.", Toast.LENGTH_LONG).show();
        } else if (response.isSuccessful()) {
          Toast.makeText(RegisterActivity.this, "ثبت نام شما با موفقیت انجام شد.", Toast.LENGTH_LONG).show();
          startActivityNoFlags(LoginActivity.class);
          finish();
        } else {
          // Other non-2xx replies are parsed as JSON and their "error" key is shown. If the body
          // is not JSON, lacks the key or cannot be read, the exception's message is shown
          // instead.
          try {
            JSONObject jObjError = new JSONObject(response.errorBody().string());
            showAlert(jObjError.getString("error"));
          } catch (Exception e) {
            showAlert(e.getMessage());
          }
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable e) {
        hideDialog();
        showAlert(getString(R.string.toast_message_try_again));
      }
    });
  }
}
