/*
 * Collects an email address and sends a password-reset request for it. The button click runs the
 * validator over the fields annotated with rules. On success it calls requestPasswordReset with
 * the typed text; on failure it marks each failing EditText with its message. The request shows a
 * loading dialog, and every outcome hides it first. The screen then either shows the server
 * message and closes, or shows an alert and stays open.
 */
package com.android.artshoo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.adag.artshoo.R;
import com.android.artshoo.AppUtils;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.models.networkModels.ForgetPasswordModelResponse;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class ForgetPasswordActivity extends DrawerActivity implements Validator.ValidationListener {

    /**
     * The validator finds this rule through the annotation. An empty field goes to
     * onValidationFailed, and no request is sent.
     */
    @BindView(R.id.editTextEmail)
    @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
    public EditText editTextEmail;

    private Validator validator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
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
    protected int getErrorViewId() {
        return 0;
    }

    @Override
    protected String getScreenTitle() {
        return "فراموشی رمز عبور";
    }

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
    protected void onMenuItemSelected(int itemId) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Validator must exist and have this listener set before the button is clicked, or the
        // results would not come back to this class.
        validator = new Validator(this);
        validator.setValidationListener(this);

    }

    @OnClick(R.id.buttonForget)
    public void onClickForgetButton() {
        validator.validate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void requestPasswordReset(String email) {
        showLoading();
        // The email passes through AppUtils.normalizeDigits before it is sent. enqueue runs the
        // call asynchronously, and the result arrives on the callback below.
        RetrofitClient.getRetrofit().create(ApiService.class).requestPasswordReset(AppUtils.normalizeDigits(email)).enqueue(new Callback<ForgetPasswordModelResponse>() {
            @Override
            public void onResponse(Call<ForgetPasswordModelResponse> call, Response<ForgetPasswordModelResponse> response) {
                hideDialog();
                // A successful response shows the body's message and closes the screen. The return
                // keeps the error handling below from running as well.
                if (response.isSuccessful()) {
                    showToast(response.body().getMessage());
                    finish();
                    return;
                }
                // The error body is parsed as JSON with a "message" field. A body that is not
                // such JSON shows the generic retry message.
                try {
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    showAlert(jObjError.getString("message"));

                } catch (Exception ignored) {
                    showAlert(getString(R.string.toast_message_try_again));
                }

            }

            @Override
            public void onFailure(Call<ForgetPasswordModelResponse> call, Throwable t) {
                hideDialog();
                // Network or conversion failures hide the dialog and show the generic retry alert.
                // The screen stays open so the user can try again.
                showAlert(getString(R.string.toast_message_try_again));

            }
        });
    }

    @Override
    public void onValidationSucceeded() {
        requestPasswordReset(editTextEmail.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors for views other than EditText are skipped. Here only the email field carries a
        // rule, so each error targets it.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }

    }
}
