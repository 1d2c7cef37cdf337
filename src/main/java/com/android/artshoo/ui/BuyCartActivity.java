/*
 * Runs the checkout screen for a cart. It shows the cart price, checks a coupon with the server,
 * offers a delivery option that needs an address, and sends the payment request. onCreate reads
 * the cart ids and price from the launching intent. The first onResume loads the province list
 * with Gson from the text AppUtils.readAssetText returns for states.json. The price texts are
 * recomputed by updatePriceViews from cartPrice, couponPercent and flashSelected, which the coupon
 * callback, the switch and the address validation change. onClickPay reads the same state to build
 * its request.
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
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Validator.ValidationListener so that the result of validating the address form
 * arrives in onValidationFailed or onValidationSucceeded.
 */
public class BuyCartActivity extends BuyCartActivityBase implements Validator.ValidationListener {

    /**
     * Supplies the access token for both network calls and the user id for the payment call.
     */
    UserStorage session;
    /**
     * Provinces with their cities. It stays null until the first onResume, and positions in the
     * province spinner index into it.
     */
    public ArrayList<State> states;
    /**
     * Both values come from intent extras in onCreate. cartPrice must be a numeric string, because
     * updatePriceViews passes it to Double.parseDouble, which throws on null or non-numeric text.
     */
    private String coursesId;
    private String cartPrice;
    /**
     * Drives the address sheet, which is expanded while the address is entered and collapsed
     * otherwise.
     */
    private BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    private Validator validator;
    @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
    @BindView(R.id.editTextFullName)
    EditText editTextFullName;
    @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
    @BindView(R.id.editTextPhone)
    EditText editTextPhone;
    @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
    @BindView(R.id.editTextMobile)
    EditText editTextMobile;
    @NotEmpty(messageResId = R.string.message_form_validation_not_empty)
    @BindView(R.id.editTextAddress)
    EditText editTextAddress;
    @BindView(R.id.bottom_sheet_address)
    NestedScrollView bottomSheetAddress;
    /**
     * Label lists reused for the spinners; each is cleared before it is refilled, so entries never
     * pile up.
     */
    ArrayList<String> provinceNames = new ArrayList<>();
    ArrayList<String> cityNames = new ArrayList<>();
    @BindView(R.id.spinnerMProvince)
    SmartMaterialSpinner<String> spinnerProvince;
    @BindView(R.id.spinnerMCity)
    SmartMaterialSpinner<String> spinnerCity;
    @BindView(R.id.editTextCoupon)
    EditText editTextCoupon;
    @BindView(R.id.switchHaveFlash)
    SwitcherX switchXHaveFlash;
    @BindView(R.id.textViewTotalPrice)
    TextView textViewTotalPrice;
    @BindView(R.id.textViewTotalPriceCoupon)
    TextView textViewTotalPriceCoupon;
    /**
     * The last price computed by updatePriceViews, after the option and the coupon.
     */
    private double totalPrice = 0;
    /**
     * Set only by a valid coupon response; it decides whether onClickPay sends the coupon code.
     */
    private boolean couponApplied = false;
    /**
     * Becomes true only after the address form passes validation, and false again when the switch
     * is turned off.
     */
    private boolean flashSelected = false;
    private int couponPercent = 0;

    /**
     * Turning the switch on only opens the address sheet, and the option counts as selected after
     * validation. Turning it off drops the option at once and reprices with the current coupon.
     * The Unit return type matches the lambda the switch listener takes.
     */
    private Unit onHaveFlashToggled(Boolean enable) {
        if (enable) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            flashSelected = false;
            updatePriceViews(couponPercent);
        }
        return null;
    }

    /**
     * Always starts again from cartPrice, so repeated calls never compound. Example with cartPrice
     * "100", the option on and a 10 percent coupon: the primary price becomes 400 and the total
     * 400 − 40 = 360. Both then get 50 added, giving 450 struck through and 410 in the coupon
     * label. Without the option it shows 100 struck through and 90.
     */
    private void updatePriceViews(int couponPercent) {
        double primaryPrice = Double.parseDouble(cartPrice);
        totalPrice = primaryPrice;
        // The flash option multiplies the price by four and adds a fixed charge of 50
        if (flashSelected) {

            primaryPrice = primaryPrice * 4;
            totalPrice = primaryPrice;
        }
        // The coupon is taken off before the fixed charge is added below, so the charge itself is
        // never discounted.
        if (couponPercent > 0) {
            totalPrice = totalPrice - ((couponPercent / 100.0) * totalPrice);
        }
        if (flashSelected) {
            totalPrice = totalPrice + 50.0;
            primaryPrice = primaryPrice + 50.0;
        }
        // With a coupon, the undiscounted price is struck through and the discounted one goes in
        // the coupon label. Without one, the label is emptied and setting the paint flags to 0
        // removes the strike-through.
        if (couponPercent > 0) {
            textViewTotalPrice.setText(AppUtils.formatPrice(getApplicationContext(), primaryPrice));
            textViewTotalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textViewTotalPrice.setTextColor(Color.parseColor("#ffffff"));
            textViewTotalPriceCoupon.setText(AppUtils.formatPriceLabel(getApplicationContext(), totalPrice));
        } else {
            textViewTotalPrice.setTextColor(Color.parseColor("#27ae60"));
            textViewTotalPrice.setPaintFlags(0);
            textViewTotalPriceCoupon.setText("");
            textViewTotalPrice.setText(AppUtils.formatPrice(getApplicationContext(), totalPrice));
        }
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
    protected int getErrorViewId() {
        return R.id.errorView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_course;
    }

    @Override
    protected void onMenuItemSelected(int itemId) {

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

    /**
     * Back first closes an open address sheet, and only leaves the screen when the sheet is not
     * expanded.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Collapsing the sheet lets the sheet callback set in onCreate uncheck the switch when the
     * option was never confirmed.
     */
    @OnClick(R.id.buttonCancel)
    public void onClickCancelFlash() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Sends the typed code asynchronously. Retrofit delivers these callbacks on the Android main
     * thread, so they can update views directly.
     */
    @OnClick(R.id.buttonCheckCoupon)
    public void onClickCheckCoupon() {
        showLoading();
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        Coupon coupon = new Coupon();
        coupon.setCode(editTextCoupon.getText().toString());
        apiService.applyCoupon(session.getUser().getAccessToken(), -968L, coupon).enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("valid")) {
                        couponApplied = true;
                        couponPercent = response.body().getPercent();
                        textViewTotalPriceCoupon.setTextColor(Color.parseColor("#27ae60"));
                        // updatePriceViews runs right after and sets the paint flags and colour of
                        // the struck price again, so its settings are the ones left on screen.
                        textViewTotalPrice.setPaintFlags(textViewTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        textViewTotalPrice.setTextColor(Color.RED);
                        updatePriceViews(response.body().getPercent());
                    } else {
                        showAlert("چنین کوپنی وجود ندارد.");
                        couponApplied = false;
                        couponPercent = 0;
                        updatePriceViews(couponPercent);
                    }
                } else {
                    showAlert("لطفا دوباره تلاش نمایید.");
                }
            }

            @Override
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                hideDialog();
                showAlert("لطفا دوباره تلاش نمایید.");
            }
        });
    }

    @OnClick(R.id.buttonInitHaveFlash)
    public void onClickInitFlash() {
        // Saripaar calls onValidationSucceeded or onValidationFailed. The spinner checks below
        // still run, so the province and city errors show even when the text fields fail.
        validator.validate();
        if (this.spinnerProvince.getSelectedItem() == null) {
            this.spinnerProvince.setErrorText("لطفا استان خود را انتخاب نمایید");
        }
        if (this.spinnerCity.getSelectedItem() == null) {
            this.spinnerCity.setErrorText("لطفا شهر خود را انتخاب نمایید");
        }
    }

    @OnClick(R.id.relativeLayoutPay)
    public void onClickPay() {
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCids(coursesId);
        // The code is read again from the field at pay time, and only while a valid coupon is
        // applied.
        if (couponApplied) {
            paymentRequest.setCode(editTextCoupon.getText().toString());
        }
        // Address details are sent only when the option was confirmed by validation and the switch
        // is still on.
        if (flashSelected) {
            if (switchXHaveFlash.isChecked()) {
                paymentRequest.setName(editTextFullName.getText().toString());
                paymentRequest.setZipcode("123456789");
                paymentRequest.setPhone(editTextPhone.getText().toString());
                paymentRequest.setMobile(editTextMobile.getText().toString());
                paymentRequest.setAddress(editTextAddress.getText().toString());
                paymentRequest.setState(spinnerProvince.getSelectedItem().toString());
                paymentRequest.setCity(spinnerCity.getSelectedItem().toString());
                paymentRequest.setHavedvd(true);
            }
        }
        showLoading();
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        apiService.chargeCart(session.getUser().getAccessToken(), session.getUser().getUserId(), paymentRequest).enqueue(new Callback<PaymentRequestResponse>() {
            @Override
            public void onResponse(Call<PaymentRequestResponse> call, Response<PaymentRequestResponse> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    // A free purchase needs no payment page, so the screen goes straight to the
                    // user's course list and finishes.
                    if (response.body().isIs_free()) {
                        Toast.makeText(getApplicationContext(), "درس شما با موفقیت خریداری شد.", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(BuyCartActivity.this, UserCourseListActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // A paid purchase hands the returned link to any app that can view it. The
                        // resolveActivity check avoids ActivityNotFoundException when no such app
                        // exists.
                        Uri uri = Uri.parse(response.body().getLink());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                        onBackPressed();
                    }
                } else {
                    showAlert("لطفا دوباره تلاش نمایید.");
                }
            }

            @Override
            public void onFailure(Call<PaymentRequestResponse> call, Throwable t) {
                hideDialog();
                showAlert("لطفا دوباره تلاش نمایید.");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        validator = new Validator(this);
        validator.setValidationListener(this);
        // The bound bottom sheet view must already be set once super.onCreate returns, because
        // BottomSheetBehavior.from needs it.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetAddress);
        this.switchXHaveFlash.setOnCheckedChangeListener((enable) -> onHaveFlashToggled(enable));
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // A collapse without a confirmed option, from swiping down or cancelling, sets the
                // switch back to off.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (!flashSelected) {
                        switchXHaveFlash.setChecked(false, true);
                    }
                }
            }
        });
        this.spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes states directly, since onResume builds provinceNames in the
                // same order as states.
                List<City> cityList = states.get(position).getCityArrayList();
                cityNames.clear();
                for (int i = 0; i < cityList.size(); i++) {
                    cityNames.add(cityList.get(i).getName());
                }
                spinnerCity.setItem(cityNames);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        coursesId = getIntent().getStringExtra("coursesId");
        cartPrice = getIntent().getStringExtra("cartPrice");
        setTitleText("تکمیل خرید");
        // The first display has no coupon and no option, so it shows the plain cart price.
        updatePriceViews(couponPercent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // States are loaded from the asset on the first resume, and the province selection is set
        // to the first entry; a later resume keeps the chosen province and city.
        if (states != null) return;
        // An anonymous TypeToken subclass keeps the generic element type, so Gson builds State
        // objects rather than maps.
        Type type = new TypeToken<ArrayList<State>>() {
        }.getType();
        states = new Gson().fromJson(AppUtils.readAssetText(this, "states.json"), type);
        provinceNames.clear();
        for (int i = 0; i < states.size(); i++) {
            provinceNames.add(states.get(i).getName());
        }
        spinnerProvince.setItem(provinceNames);
        spinnerProvince.setSelection(0, true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failed field shows its collated message as the EditText error; failures on views
        // that are not EditText are skipped.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getApplicationContext());
            // Display error messages ;)
            if (view instanceof EditText) {

                ((EditText) view).setError(message);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Text validation passed, but a missing city or province still blocks confirmation, and
        // the city is checked first.
        if (this.spinnerCity.getSelectedItem() == null) {
            this.spinnerCity.setErrorText("لطفا شهر خود را انتخاب نمایید");
            return;
        }
        if (this.spinnerProvince.getSelectedItem() == null) {
            this.spinnerProvince.setErrorText("لطفا استان خود را انتخاب نمایید");
            return;
        }
        // flashSelected is set right after the collapse is requested; the sheet callback reads it
        // to decide whether to reset the switch.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        flashSelected = true;
        updatePriceViews(couponPercent);
    }
}
