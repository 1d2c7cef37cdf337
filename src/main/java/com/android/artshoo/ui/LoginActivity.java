/*
 * Signs a user in from two text fields. A login button click runs the Saripaar validator over the
 * two @NotEmpty fields; success passes their text to login, and failure puts each message on its
 * EditText. login sends both values through AppUtils.normalizeDigits to the login endpoint. A
 * successful response saves the returned user with the response token attached and restarts at
 * SplashScreenActivity; any other shows an alert chosen by HTTP code or read from the JSON error
 * body. The validator is created in onCreate, so button clicks rely on onCreate having run.
 */
package com.android.artshoo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.adag.artshoo.R;
import com.android.artshoo.AppUtils;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.models.dbModels.User;
import com.android.artshoo.models.networkModels.LoginResponse;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class LoginActivity extends LoginInjectingActivity implements Validator.ValidationListener {
    @BindView(R.id.editTextEmail)
    @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
    public EditText editTextEmail;
    @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
    @BindView(R.id.editTextPassword)
    public EditText editTextPassword;
    UserStorage sessionManager;
    private Validator validator;

    private void login(String mobile, String pass) {
        showLoading();
        RetrofitClient.getRetrofit().create(ApiService.class).login(AppUtils.normalizeDigits(mobile), AppUtils.normalizeDigits(pass)).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Both callbacks hide the loading dialog first, so it never stays up after the
                // request ends.
                LoginActivity.this.hideDialog();
                showAlert(getString(R.string.toast_message_try_again));
            }

            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginActivity.this.hideDialog();
                if (response.isSuccessful()) {
                    User user = response.body().getUser();
                    // The token arrives next to the user rather than inside it, and is set on the
                    // user before saving so the stored user carries it.
                    user.setAccessToken(response.body().getToken());
                    LoginActivity.this.sessionManager.saveUser(user);
                    LoginActivity.this.startActivityClearTask(SplashScreenActivity.class);
                    // finish() closes this screen after the splash screen has been started with
                    // the saved user in place.
                    LoginActivity.this.finish();
                    return;
                }
                try {
                    // The error body is parsed before the code check, so a 401 whose body is not
                    // JSON ends in the catch and shows the parse exception's message.
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        LoginActivity.this.showAlert("نام کاربری یا رمز عبور صحیح نیست!");
                    } else {
                        // Other codes show the body's "error" value; a body without that key
                        // throws, and the catch shows the exception message.
                        LoginActivity.this.showAlert(jObjError.getString("error"));
                    }
                } catch (Exception e) {
                    LoginActivity.this.showAlert(e.getMessage());
                }
            }
        });
    }

    @Override
    protected int getDrawerLayoutId() {
        return 0;
    }

    @Override
    protected int getMenuButtonId() {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getTitleViewId() {
        return R.id.textViewTitle;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.title_activity_login);
    }

    @OnClick(R.id.textViewForgetPassword)
    public void onClickForgetPassword() {
        startActivityNoFlags(ForgetPasswordActivity.class);
    }

    @OnClick(R.id.textViewRegister)
    public void onClickRegisterButton() {
        startActivityNoFlags(RegisterActivity.class);
        // Register closes the login screen, while forgot-password above leaves it on the back
        // stack to return to.
        finish();
    }

    @OnClick(R.id.buttonLogin)
    public void onClickLoginButton() {
        // Results arrive through onValidationSucceeded or onValidationFailed, and login runs only
        // from the first.
        this.validator.validate();
    }

    @Override
    protected void onMenuItemSelected(int itemId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The validator checks the annotated fields of this activity, so the fields must be bound
        // before a click triggers validate.
        this.validator = new Validator(this);
        this.validator.setValidationListener(this);
    }

    @Override
    public void onValidationSucceeded() {
        login(this.editTextEmail.getText().toString(), this.editTextPassword.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // Errors are shown only on EditText views, and both annotated fields are EditText
            // views.
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }
}
