/*
 * Runs the purchase screen for a single package. It reads the package id, name and price from the
 * launching Intent and shows the price. The server can check a coupon, and turning on the switch
 * opens a bottom sheet where a delivery address can be entered. The flags couponApplied and
 * addressConfirmed and the field discountPercent link these steps: updatePrices rebuilds the shown
 * total from packagePrice and those values whenever one changes, and onClickPay reads them to
 * decide which fields go into the PaymentRequest. The address is confirmed only after the Saripaar
 * validator passes and both spinners have a selection, and a collapse without confirmation turns
 * the switch back off.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.adag.artshoo.R;
import com.android.artshoo.AppUtils;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.models.City;
import com.android.artshoo.models.State;
import com.android.artshoo.models.networkModels.Coupon;
import com.android.artshoo.models.networkModels.CouponResponse;
import com.android.artshoo.models.networkModels.PaymentRequest;
import com.android.artshoo.models.networkModels.PaymentRequestResponse;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.bitvale.switcher.SwitcherX;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyPackageActivity
        extends BuyPackageInjectingActivity
        implements Validator.ValidationListener {

    /**
     * Created in onCreate from bottomSheetAddress; back handling, the switch and the click
     * handlers all use it, so they rely on onCreate having run first.
     */
    private BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;

    @BindView(R.id.bottom_sheet_address)
    NestedScrollView bottomSheetAddress;

    @BindView(R.id.switchHaveFlash)
    SwitcherX switchXHaveFlash;

    @BindView(R.id.spinnerMProvince)
    SmartMaterialSpinner<String> spinnerProvince;

    @BindView(R.id.spinnerMCity)
    SmartMaterialSpinner<String> spinnerCity;

    @BindView(R.id.textViewTotalPrice)
    TextView textViewTotalPrice;

    @BindView(R.id.textViewTotalPriceCoupon)
    TextView textViewTotalPriceCoupon;

    @BindView(R.id.editTextCoupon)
    EditText editTextCoupon;

    @BindView(R.id.editTextFullName)
    @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
    EditText editTextFullName;

    @BindView(R.id.editTextPhone)
    @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
    EditText editTextPhone;

    @BindView(R.id.editTextMobile)
    @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
    EditText editTextMobile;

    @BindView(R.id.editTextAddress)
    @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
    EditText editTextAddress;

    /**
     * Kept in the same order as states, so a position in the province spinner is also an index
     * into states.
     */
    ArrayList<String> provinceNames = new ArrayList<String>();
    /**
     * Reused for every province choice: it is cleared and refilled, then handed to the city
     * spinner again.
     */
    ArrayList<String> cityNames = new ArrayList<String>();
    /**
     * Stays null until the first onResume parses the asset; onResume also uses that null to tell
     * whether loading has already happened.
     */
    public ArrayList<State> states;

    private String packageName;
    /**
     * Must hold a number string, because updatePrices parses it with Double.parseDouble on every
     * call and a null or non-numeric extra makes that call throw.
     */
    private String packagePrice;

    /**
     * Defaults to 0 when the Intent has no such extra; it is sent as the package id to
     * chargePackage.
     */
    private long packageId;

    /**
     * Holds the last result of updatePrices: the discounted amount, with the delivery fee included
     * when the address is confirmed.
     */
    private double totalPrice = 0;

    /**
     * Only a coupon response with status "valid" sets this; when it is set, onClickPay sends the
     * coupon text with the payment request.
     */
    private boolean couponApplied = false;
    /**
     * Set only in onValidationSucceeded and cleared when the switch is turned off; it decides
     * whether updatePrices multiplies the price and adds the fee, and whether the address goes
     * into the payment request.
     */
    private boolean addressConfirmed = false;
    /**
     * The percent returned by the server for a valid coupon, or 0, passed into every updatePrices
     * call so that a later address change keeps the discount.
     */
    private int discountPercent = 0;

    /**
     * Supplies the access token for both API calls and the user id for the charge call.
     */
    @Inject
    UserStorage userSession;

    private Validator validator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_course;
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
        return getString(R.string.title_activity_aboutus);
    }

    @Override
    protected int getErrorViewId() {
        return R.id.errorView;
    }

    @Override
    protected int getRecyclerViewId() {
        return 0;
    }

    @Override
    protected int getDrawerLayoutId() {
        return 0;
    }

    @Override
    protected void onMenuItemSelected(int position) {

    }

    @Override
    protected int getMenuButtonId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open address sheet and leaves the screen only when the sheet is not
        // expanded.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.buttonCancel)
    public void onClickCancelFlash() {
        // Collapsing without a confirmed address triggers the sheet callback set in onCreate,
        // which turns the switch back off.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @OnClick(R.id.buttonCheckCoupon)
    public void onClickCheckCoupon() {
        // The loading dialog shown here is closed by hideDialog in both the response and the
        // failure callback.
        showLoading();
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Coupon coupon = new Coupon();
        // The code is sent exactly as typed, including when the field is empty; the server decides
        // whether it is valid.
        coupon.setCode(editTextCoupon.getText().toString());
        apiService.applyCoupon(userSession.getUser().getAccessToken(), -968L, coupon)
                .enqueue(new Callback<CouponResponse>() {
                    @Override
                    public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                        hideDialog();
                        // An HTTP error leaves any coupon that was applied earlier in place and
                        // only shows an alert.
                        if (!response.isSuccessful()) {
                            showAlert("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.");
                        } else if (response.body().getStatus().equals("valid")) {
                            couponApplied = true;
                            discountPercent = response.body().getPercent();
                            textViewTotalPriceCoupon.setTextColor(Color.parseColor("#27ae60"));
                            // Adds strike-through to the existing flags so the old price reads as
                            // crossed out; updatePrices then sets the texts for the discounted
                            // total.
                            textViewTotalPrice.setPaintFlags(
                                    textViewTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            textViewTotalPrice.setTextColor(Color.RED);
                            updatePrices(response.body().getPercent());
                        } else {
                            showAlert("\u0686\u0646\u06cc\u0646 \u06a9\u0648\u067e\u0646\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.");
                            couponApplied = false;
                            discountPercent = 0;
                            // Repricing with 0 brings the display back to the undiscounted total,
                            // with the delivery fee still included if the address is confirmed.
                            updatePrices(discountPercent);
                        }
                    }

                    @Override
                    public void onFailure(Call<CouponResponse> call, Throwable t) {
                        hideDialog();
                        showAlert("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.");
                    }
                });
    }

    @OnClick(R.id.buttonInitHaveFlash)
    public void onClickInitFlash() {
        // The spinner checks below run whether or not the text fields pass, so all missing inputs
        // are marked in one tap.
        validator.validate();
        if (spinnerCity.getSelectedItem() == null) {
            spinnerCity.setErrorText("\u0644\u0637\u0641\u0627 \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f");
        }
        if (spinnerProvince.getSelectedItem() == null) {
            spinnerProvince.setErrorText("\u0644\u0637\u0641\u0627 \u0627\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f");
        }
    }

    @OnClick(R.id.relativeLayoutPay)
    public void onClickPay() {
        PaymentRequest request = new PaymentRequest();

        // The code is re-read from the field at pay time, so text edited after a successful check
        // is what gets sent.
        if (couponApplied)
            request.setCode(editTextCoupon.getText().toString());

        // Address fields are sent only when the address was confirmed and the switch is still on;
        // otherwise the request carries at most the coupon code.
        if (addressConfirmed && switchXHaveFlash.isChecked()) {
            request.setName(editTextFullName.getText().toString());
            request.setZipcode("123456789");
            request.setPhone(editTextPhone.getText().toString());
            request.setMobile(editTextMobile.getText().toString());
            request.setAddress(editTextAddress.getText().toString());
            // Relies on onValidationSucceeded having seen both spinner selections as non-null
            // before it set addressConfirmed.
            request.setState(spinnerProvince.getSelectedItem().toString());
            request.setCity(spinnerCity.getSelectedItem().toString());
            request.setHavedvd(true);
        }

        showLoading();
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.chargePackage(userSession.getUser().getAccessToken(),
                userSession.getUser().getUserId(), packageId, request)
                .enqueue(new Callback<PaymentRequestResponse>() {
                    @Override
                    public void onResponse(Call<PaymentRequestResponse> call, Response<PaymentRequestResponse> response) {
                        hideDialog();
                        if (!response.isSuccessful()) {
                            showAlert("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.");
                        } else {
                            // When the package is free, no payment link is needed: the user goes
                            // straight to the course list, and this screen finishes so Back does
                            // not return here.
                            if (response.body().isIs_free()) {
                                Toast.makeText(getApplicationContext(), "\u062f\u0631\u0633 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0634\u062f.", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(BuyPackageActivity.this, UserCourseListActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Uri uri = Uri.parse(response.body().getLink());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // The link opens only if some app on the device can handle it;
                                // either way the screen then goes back.
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(intent);
                                }
                                // Leaves the screen unless the address sheet is still expanded, in
                                // which case it only collapses the sheet.
                                onBackPressed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentRequestResponse> call, Throwable t) {
                        hideDialog();
                        showAlert("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.");
                    }
                });
    }

    private Unit onHaveFlashChanged(Boolean value) {
        // Turning the switch on only opens the sheet; the price does not change until validation
        // confirms the address.
        if (value) {
           bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            // Turning the switch off drops the confirmed address and reprices with the current
            // discount.
            addressConfirmed = false;
            updatePrices(discountPercent);
        }
        return null;
    }

    /**
     * Shows the price for the given percent: a confirmed address multiplies the base by 4, the
     * discount applies to that product, and then 50 is added to both the original and the
     * discounted figure. For a price "100", address confirmed and 20 percent: 400, then 320, then
     * 370 shown beside a struck-through 450. With no address and 0 percent, only 100 is shown.
     */
    private void updatePrices(int percent) {
        double orgPrice = Double.parseDouble(packagePrice);

        totalPrice = orgPrice;
        if (addressConfirmed) {
            totalPrice = totalPrice * 4;
            orgPrice = totalPrice;
        }

        // discount orginal price
        if (percent > 0) {
            // The percent is divided by 100.0 so an integer percent such as 15 gives 0.15 rather
            // than 0 from integer division.
            totalPrice = totalPrice - (percent / 100.0 * totalPrice);
        }

        // paying extra fee
        if (addressConfirmed) {
            // The fee is added after the discount, so the coupon never reduces it.
            totalPrice = totalPrice + 50;
            orgPrice = orgPrice + 50;
        }


        if (percent > 0) {
            textViewTotalPrice.setText(AppUtils.formatPrice(getApplicationContext(), orgPrice));
            // Replaces all paint flags with strike-through only, so the original price appears
            // crossed out.
            textViewTotalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textViewTotalPrice.setTextColor(Color.parseColor("#ffffff"));
            textViewTotalPriceCoupon.setText(AppUtils.formatPriceLabel(getApplicationContext(), totalPrice));
        } else {
            textViewTotalPrice.setTextColor(Color.parseColor("#27ae60"));
            // Clearing the flags removes the strike-through left behind by an earlier coupon.
            textViewTotalPrice.setPaintFlags(0);
            textViewTotalPriceCoupon.setText("");
            textViewTotalPrice.setText(AppUtils.formatPrice(getApplicationContext(), totalPrice));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens, even though it contains text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        validator = new Validator(this);
        validator.setValidationListener(this);

        // bottomSheetAddress must already be bound when super.onCreate returns, because
        // BottomSheetBehavior.from needs that view.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetAddress);

        // The switch expects a Kotlin-style callback that returns Unit, so the lambda forwards the
        // value and returns null.
        switchXHaveFlash.setOnCheckedChangeListener((checked) -> {
            onHaveFlashChanged(checked);
            return null;
        });

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A collapse without a confirmed address means the user left the sheet, so the
                // switch is turned off to keep it in step with the price.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (!addressConfirmed) {
                        switchXHaveFlash.setChecked(false, true);
                    }
                }

            }
        });

        spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes states because provinceNames was built from states in the
                // same order; states must already be loaded when this fires.
                List<City> cities = states.get(position).getCityArrayList();
                cityNames.clear();
                for (int i = 0; i < cities.size(); i++) {
                    cityNames.add(cities.get(i).getName());
                }
                spinnerCity.setItem(cityNames);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Extras are read after the listeners are set, and the first updatePrices call with a
        // discount of 0 shows the plain package price.
        packageId = getIntent().getLongExtra("packageId", 0);
        packageName = getIntent().getStringExtra("packageName");
        packagePrice = getIntent().getStringExtra("packagePrice");
        setTitleText(" \u062e\u0631\u06cc\u062f \u067e\u06a9\u06cc\u062c " + packageName);

        updatePrices(discountPercent);
    }

    @Override
    protected void onResume() {
        // The state list is loaded from the asset on the first resume, which sets the province
        // selection to the first entry; a later resume keeps the chosen province and city.
        super.onResume();
        if (states != null) return;
        // A TypeToken keeps the generic element type, so Gson builds State objects instead of
        // untyped maps.
        Type type = new TypeToken<ArrayList<State>>() {
        }.getType();
        String json = AppUtils.readAssetText(this, "states.json");
        states = new Gson().fromJson(json, type);

        provinceNames.clear();
        for (int i = 0; i < states.size(); i++) {
            provinceNames.add(states.get(i).getName());
        }
        spinnerProvince.setItem(provinceNames);
        spinnerProvince.setSelection(0, true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // Merges the messages of all failed rules for one view into a single string.
            String message = error.getCollatedErrorMessage(getApplicationContext());

            // Only text fields show the error inline; errors on other view types are not shown.
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The spinners are checked here again because the validator covers only the @NotEmpty text
        // fields; the address is confirmed only when both spinners have a selection.
        if (spinnerCity.getSelectedItem() == null) {
            spinnerCity.setErrorText("\u0644\u0637\u0641\u0627 \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f");
            return;
        }
        if (spinnerProvince.getSelectedItem() == null) {
            spinnerProvince.setErrorText("\u0644\u0637\u0641\u0627 \u0627\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f");
            return;
        }

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // After this, updatePrices uses the quadrupled price plus the fee, and onClickPay sends
        // the address.
        addressConfirmed = true;
        updatePrices(discountPercent);
    }
}
