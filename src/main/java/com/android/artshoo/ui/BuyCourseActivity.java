/*
 * Runs the purchase screen for one course. It reads the course id, name and price from the
 * launching intent and shows a computed price. The user can check a coupon, and can turn on the
 * haveFlash option, which needs an address form in a bottom sheet. The switch only opens the
 * sheet: haveFlash becomes true only when the sheet's button passes validation, and collapsing the
 * sheet before that turns the switch off again. Every change to haveFlash or the coupon percent
 * goes through updateTotalPrice, which redraws both price labels. Pay sends a payment request
 * built from the coupon and the confirmed address, then either finishes the screen or opens the
 * returned link.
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

public class BuyCourseActivity extends BuyCourseActivityBase implements Validator.ValidationListener {

    private BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    UserStorage session;

    /**
     * Parsed from states.json, and null until the first onResume. It is index-aligned with
     * provinceNames, so a spinner position maps straight to a State.
     */
    public ArrayList<State> states;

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

    private Validator validator;

    /**
     * Display names fed to the two spinners; cityNames is refilled in place on each province
     * change.
     */
    ArrayList<String> provinceNames = new ArrayList<>();
    ArrayList<String> cityNames = new ArrayList<>();
    private long courseId;
    private String coursePrice;
    private String courseName;
    /**
     * Final price from the last updateTotalPrice call; each call resets it from coursePrice before
     * applying the rules again.
     */
    private double totalPrice = 0;
    /**
     * Set only by a valid coupon response, and decides whether onClickPay sends the coupon code.
     */
    private boolean hasCoupon = false;
    /**
     * True only after the address form passes validation, and set back to false when the switch is
     * turned off.
     */
    private boolean haveFlash = false;
    /**
     * Kept so that flash changes recompute with the same discount; 0 means no coupon.
     */
    private int couponPercent = 0;

    @Override
    protected int getDrawerLayoutId() {
        return 0;
    }

    @Override
    protected int getMenuButtonId() {
        return 0;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.title_activity_aboutus);
    }

    @Override
    protected int getTitleViewId() {
        return R.id.textViewTitle;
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
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_course;
    }

    @Override
    protected void onMenuItemSelected(int itemId) {

    }

    @Override
    public void onBackPressed() {
        // While getState() reports STATE_EXPANDED, back passes STATE_COLLAPSED instead of leaving the
        // screen.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the screen opens, even though the form holds edit
        // texts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        validator = new Validator(this);
        validator.setValidationListener(this);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetAddress);
        switchXHaveFlash.setOnCheckedChangeListener(this::onHaveFlashChanged);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A collapse that happens before onValidationSucceeded has set haveFlash turns the
                // switch back off so it matches the price shown. This covers the cancel button,
                // back and a drag.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (!haveFlash)
                        switchXHaveFlash.setChecked(false, true);
                }
            }
        });

        spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads states by position, so it relies on onResume having loaded them and on the
                // spinner order matching the states list.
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

        // courseId falls back to 0 when the extra is missing. coursePrice must parse as a double,
        // because updateTotalPrice parses it at the end of this method.
        courseId = getIntent().getLongExtra("courceId", 0);
        courseName = getIntent().getStringExtra("courceName");
        coursePrice = getIntent().getStringExtra("courcePrice");
        setTitleText(" خرید درس " + courseName);
        updateTotalPrice(couponPercent);
    }

    /**
     * Turning the switch on only opens the address sheet and leaves haveFlash and the price
     * untouched until validation succeeds. Turning it off drops haveFlash and recomputes the price
     * at once.
     */
    private Unit onHaveFlashChanged(Boolean enable) {

        if (enable)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        else {
            haveFlash = false;
            updateTotalPrice(couponPercent);
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // states is read from the asset on the first resume. Both name lists are built and the
        // province selection is set to the first entry; a later resume keeps the chosen ones.
        if (states != null) return;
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

    @OnClick(R.id.buttonCancel)
    public void onClickCancelFlash() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @OnClick(R.id.buttonInitHaveFlash)
    public void onClickInitFlash() {
        // validate() reports through the listener methods below. The spinner checks follow so
        // their errors show even when a text field fails and onValidationSucceeded does not run.
        validator.validate();
        if (spinnerCity.getSelectedItem() == null)
            spinnerCity.setErrorText("لطفا شهر خود را انتخاب نمایید");
        if (spinnerProvince.getSelectedItem() == null)
            spinnerProvince.setErrorText("لطفا استان خود را انتخاب نمایید");
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only EditText views receive the collated message; errors on any other view type are not
        // shown.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getApplicationContext());


            // Display error messages ;)
            if (view instanceof EditText)
                ((EditText) view).setError(message);
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Checks the spinners again because validation covers only the four edit texts. The option
        // is confirmed only when both spinners have a selection.
        if (spinnerCity.getSelectedItem() == null)
            spinnerCity.setErrorText("لطفا شهر خود را انتخاب نمایید");
        else if (spinnerProvince.getSelectedItem() == null)
            spinnerProvince.setErrorText("لطفا استان خود را انتخاب نمایید");
        else {
            // haveFlash is set in this same pass, so when the collapsed state reaches the sheet
            // callback it finds haveFlash true and keeps the switch on.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            haveFlash = true;
            updateTotalPrice(couponPercent);
        }
    }

    /**
     * Recomputes from coursePrice every time: basePrice is the price before the coupon and
     * totalPrice is the final one. Flash multiplies both by 4, the coupon percent comes off the
     * total, each value of at least 500 loses a further 10 percent, and flash then adds 50 to
     * both. Example with price 1000, flash on and 20 percent: 4000 and 4000, then a total of 3200,
     * then 2880 and 3600, then 2930 and 3650.
     */
    private void updateTotalPrice(int percent) {
        // Throws if coursePrice is null or not numeric.
        double basePrice = totalPrice = Double.parseDouble(coursePrice);

        if (haveFlash)
            totalPrice = basePrice *= 4;
        if (percent > 0)
            totalPrice = totalPrice - ((double) percent / 100) * totalPrice;

        // The 10 percent cut is tested on each value separately, so a coupon can push the total
        // below 500 while basePrice still gets the cut. With price 600, no flash and 20 percent,
        // the total is 480 with no cut, while the base drops to 540.
        if (totalPrice >= 500)
            totalPrice = totalPrice - (totalPrice * 0.1);

        if (basePrice >= 500)
            basePrice = basePrice - (basePrice * 0.1);

        if (haveFlash) {
            totalPrice += 50;
            basePrice += 50;
        }

        // With a coupon, the struck-out base price is shown beside the discounted total. Without
        // one, only the total is shown and the coupon label and strike-through are cleared.
        if (percent > 0) {
            textViewTotalPrice.setText(AppUtils.formatPrice(getApplicationContext(), basePrice));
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

    @OnClick(R.id.relativeLayoutPay)
    public void onClickPay() {

        PaymentRequest paymentRequest = new PaymentRequest();
        if (hasCoupon)
            paymentRequest.setCode(editTextCoupon.getText().toString());

        // Address fields are sent only when haveFlash is true and switchXHaveFlash.isChecked() also
        // holds.
        if (haveFlash && switchXHaveFlash.isChecked()) {
            paymentRequest.setName(editTextFullName.getText().toString());
            paymentRequest.setZipcode("123456789");
            paymentRequest.setPhone(editTextPhone.getText().toString());
            paymentRequest.setMobile(editTextMobile.getText().toString());
            paymentRequest.setAddress(editTextAddress.getText().toString());
            // Both spinners have a selection here, because haveFlash becomes true only after
            // onValidationSucceeded has checked them.
            paymentRequest.setState(spinnerProvince.getSelectedItem().toString());
            paymentRequest.setCity(spinnerCity.getSelectedItem().toString());
            paymentRequest.setHavedvd(true);
        }

        showLoading();
        RetrofitClient.getRetrofit().
                create(ApiService.class).
                chargeCourse(session.getUser().getAccessToken(), session.getUser().getUserId(), courseId, paymentRequest).enqueue(
                new Callback<PaymentRequestResponse>() {
                    @Override
                    public void onResponse(Call<PaymentRequestResponse> call, Response<PaymentRequestResponse> response) {
                        hideDialog();
                        if (response.isSuccessful()) {
                            // A free result needs no payment step: the screen opens the user's
                            // course list and finishes itself.
                            if (response.body().isIs_free()) {
                                Toast.makeText(getApplicationContext(), "درس شما با موفقیت خریداری شد.", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(BuyCourseActivity.this, UserCourseListActivity.class);
                                startActivity(intent);
                                finish();
                                return;
                            }
                            // Otherwise the body carries a link, which is opened by whatever
                            // activity handles ACTION_VIEW for it. The screen goes back whether or
                            // not such an activity was found.
                            Uri uri = Uri.parse(response.body().getLink());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // Verify that the intent will resolve to an activity
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                            onBackPressed();
                        } else {
                            showAlert("لطفا دوباره تلاش نمایید.");
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentRequestResponse> call, Throwable throwable) {
                        hideDialog();
                        showAlert("لطفا دوباره تلاش نمایید.");
                    }
                });
    }

    @OnClick(R.id.buttonCheckCoupon)
    public void onClickCheckCoupon() {
        showLoading();
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Coupon coupon = new Coupon();
        coupon.setCode(editTextCoupon.getText().toString());
        service.applyCoupon(session.getUser().getAccessToken(), courseId, coupon).enqueue(
                new Callback<CouponResponse>() {
                    @Override
                    public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                        hideDialog();
                        if (response.isSuccessful()) {
                            // Any status other than "valid" clears the coupon state and
                            // recomputes, so a discount accepted earlier is also removed.
                            if (!response.body().getStatus().equals("valid")) {
                                showAlert("چنین کوپنی وجود ندارد.");
                                hasCoupon = false;
                                couponPercent = 0;
                                updateTotalPrice(couponPercent);
                                return;
                            }
                            hasCoupon = true;
                            couponPercent = response.body().getPercent();

                            textViewTotalPriceCoupon.setTextColor(Color.parseColor("#27ae60"));
                            // For a positive percent, updateTotalPrice below sets the struck
                            // price's paint flags and color again, replacing these values.
                            textViewTotalPrice.setPaintFlags(textViewTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            textViewTotalPrice.setTextColor(Color.RED);

                            // A valid coupon with percent 0 takes the no-coupon branch there, so
                            // the strike-through set above is cleared.
                            updateTotalPrice(response.body().getPercent());
                        } else {
                            showAlert("لطفا دوباره تلاش نمایید.");
                        }
                    }

                    @Override
                    public void onFailure(Call<CouponResponse> call, Throwable throwable) {
                        hideDialog();
                        showAlert("لطفا دوباره تلاش نمایید.");
                    }
                });
    }
}
