/*
 * Lets a signed-in user change their password. A click only triggers Saripaar validation of the
 * two @NotEmpty fields; the library then calls onValidationSucceeded or onValidationFailed. On
 * success, both inputs have non-ASCII digits turned into 0-9, the new password's length is
 * checked, and a request goes out with the stored user's access token and id. A loading dialog
 * covers the request, and an error string in the reply is shown as a toast.
 */
package com.android.artshoo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.adag.artshoo.R;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.models.networkModels.ChangePasswordRequest;
import com.android.artshoo.models.networkModels.ChangePasswordResponse;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends ChangePasswordInjectingActivity implements Validator.ValidationListener {
    /**
     * Created in onCreate, so it exists before any button click can call validate on it.
     */
    private Validator validator;
    @Inject
    UserStorage session ;

    @BindView(R.id.editTextOldPassword)
    @NotEmpty(message = "این مقدار نمیتواند خالی باشد")
    public EditText editTextOldPassword ;
    @BindView(R.id.editTextNewPassword )
    @NotEmpty(message = "این مقدار نمیتواند خالی باشد")
    public EditText editTextNewPassword ;

    @Override
    protected int getMenuButtonId() {
        return 0;
    }

    @Override
    protected void onMenuItemSelected(int itemId) {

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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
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
        return "فراموشی رمز عبور";
    }


    @OnClick(R.id.buttonForget)
    public void onClickForgetButton (){

        validator.validate();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onValidationSucceeded() {

        String oldPass = toAsciiDigits(editTextOldPassword.getText().toString());
        String newPass = toAsciiDigits(editTextNewPassword.getText().toString());


        changePassword(oldPass, newPass);

    }
    private void changePassword(String oldPass , String newPass ){
        // Needs at least six characters after normalization; for example "12345" is rejected with
        // a toast and no request, while "123456" goes through.
        if (newPass.length() <= 5){
            showToast("مقدار کااراکتر رمز عبور باید بیشتر 5 باشد");
            return;
        }
        // The dialog shown here is closed by hideDialog in both callbacks.
        showLoading();

        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // Only carries the two values; they are passed to the API call as separate arguments.
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setNewPassword(newPass);
        changePasswordRequest.setOldPassword(oldPass);


        apiService.changePassword(
                session.getUser().getAccessToken() ,
                session.getUser().getUserId() ,
                changePasswordRequest.getOldPassword(),
                changePasswordRequest.getNewPassword()).enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                hideDialog();
                // A null body, as for a non-2xx reply, ends silently once the dialog is closed.
                if (response.body() == null)
                    return;
                // Only a reply with an error string produces feedback; a reply without one shows
                // nothing.
                if (response.body().error != null){
                    showToast(response.body().getError());
                }

            }

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable throwable) {
                // A network or parsing failure closes the dialog and shows a fixed message.
                hideDialog();
                showToast("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.");
            }
        });

    }
    /**
     * True for characters that Character.isDigit accepts outside '0'..'9', such as U+06F5, whose
     * numeric value is 5.
     */
    private static boolean isNonAsciiDigit(char ch) {
        return !(ch >= '0' && ch <= '9') && Character.isDigit(ch);
    }

    /**
     * Null or empty input is returned as is. Each non-ASCII digit becomes its numeric value and
     * every other character is copied, so "ab" followed by U+06F1 U+06F2 becomes "ab12".
     */
    static String toAsciiDigits(String faString) {
        if (faString == null || faString.isEmpty()) return faString;
        StringBuilder enNumbers = new StringBuilder();
        for (int i = 0; i < faString.length(); i++) {
            char ch = faString.charAt(i);
            if (isNonAsciiDigit(ch)) { // false for ASCII digit
                int numericValue = Character.getNumericValue(ch);
                // getNumericValue returns -1 or -2 for characters with no simple integer value;
                // such characters would be left out.
                if (numericValue >= 0)
                    enNumbers.append(numericValue);
            } else
                enNumbers.append(ch);
        }
        return enNumbers.toString();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

// Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }
}
