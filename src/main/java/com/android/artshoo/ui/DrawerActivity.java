/*
 * Shared screen base: it wraps the context for ViewPump, forces an English locale, inflates the
 * subclass layout and binds ButterKnife, then finds the optional views by subclass ids and wires
 * them. Drawer item clicks go to onMenuItemSelected, and a handler closes the right drawer 400 ms
 * later. Toolbar navigation and the back key share onBackPressed, which closes an open drawer
 * before leaving. The dialog field holds only the latest SweetAlertDialog from the show methods,
 * and hideDialog, dismissDialog and onDestroy act on that one.
 */
package com.android.artshoo.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.DrawerMenuAdapter;
import com.android.artshoo.models.DrawerMenu;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;
import java.util.Locale;

import tr.xip.errorview.ErrorView;

/**
 * Base for screens with a right-side drawer menu, toolbar, title, menu button, error view and one
 * tracked dialog. Subclasses supply the view ids. Any view missing from the layout turns that
 * feature off, because every use checks for null.
 */
public abstract class DrawerActivity extends AppCompatActivity implements
        View.OnClickListener, DrawerMenuAdapter.OnItemClickListener {

    /**
     * Null when the layout lacks the drawer id, in which case openDrawer, closeDrawer and
     * onBackPressed skip drawer handling.
     */
    private DrawerLayout drawerLayout;
    /**
     * Rebuilt on each setDrawerMenus call. It stays null when there is no recycler view.
     */
    private DrawerMenuAdapter drawerMenuAdapter;
    private RecyclerView recyclerView;
    /**
     * Each show method overwrites this reference, so hideDialog and dismissDialog reach only the
     * most recently shown dialog. An earlier one is left as it was.
     */
    private SweetAlertDialog dialog;
    private ErrorView errorView;

    private TextView titleView;
    protected ImageButton menuButton;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. It only carries the delayed drawer close.
     */
    private final Handler handler = new Handler();
    private Toolbar toolbar;

    /**
     * Wrapping happens before any view is inflated, so ViewPump sees the inflation of every view
     * in this activity.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Layout passed to setContentView. The other id getters name views inside this layout.
     */
    protected abstract int getLayoutId();

    protected abstract int getDrawerLayoutId();

    protected abstract int getRecyclerViewId();

    protected abstract int getToolbarId();

    protected abstract int getTitleViewId();

    protected abstract int getMenuButtonId();

    protected abstract int getErrorViewId();

    /**
     * Read once in onCreate after the layout is set. setTitleText can change the shown text later.
     */
    protected abstract String getScreenTitle();

    /**
     * Receives the adapter position of the tapped drawer item. The drawer closes 400 ms after this
     * returns.
     */
    protected abstract void onMenuItemSelected(int position);

    /**
     * Order matters: super.onCreate runs first, then the locale change before setContentView so
     * that inflated text resolves under English, then ButterKnife once the views exist. The
     * injecting subclasses in this package run injection before calling this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLocale("en");
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        toolbar = findViewById(getToolbarId());
        titleView = findViewById(getTitleViewId());
        drawerLayout = findViewById(getDrawerLayoutId());
        recyclerView = findViewById(getRecyclerViewId());
        menuButton = findViewById(getMenuButtonId());
        errorView = findViewById(getErrorViewId());

        if (recyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // getSupportActionBar is non-null here because setSupportActionBar was just given a
            // toolbar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // Navigation taps go to onClick, which takes the same path as the back key.
            toolbar.setNavigationOnClickListener(this);
        }

        if (titleView != null) {
            titleView.setText(getScreenTitle());
        }

        if (menuButton != null) {
            // The menu button opens the drawer; it never navigates back.
            menuButton.setOnClickListener(v -> onMenuButtonClick(v));
        }
    }

    private void onMenuButtonClick(View v) {
        openDrawer();
    }

    /**
     * Creates a fresh adapter for the list and registers this activity for its item clicks. With
     * no recycler view the list is ignored.
     */
    public void setDrawerMenus(List<DrawerMenu> menuList) {
        if (recyclerView != null) {
            drawerMenuAdapter = new DrawerMenuAdapter(menuList, this);
            drawerMenuAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(drawerMenuAdapter);
        }
    }

    @Override
    public void onItemClick(int position) {
        onMenuItemSelected(position);
        // The close is posted 400 ms after onMenuItemSelected returns. onDestroy removes it if it
        // is still pending.
        handler.postDelayed(this::closeDrawerDelayed, 400);
    }

    /**
     * Changes both the process-wide default Locale and the base context's resource configuration,
     * so later getString calls and inflation resolve resources for this language.
     */
    private void setLocale(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Each setFlags call replaces all earlier flags, so the intent ends with only NEW_TASK and
     * CLEAR_TASK, and the CLEAR_TOP added first is dropped. The target starts in a fresh task with
     * a fade transition.
     */
    public void startActivityClearTask(Class<?> clss) {
        Intent intent = new Intent(this, clss);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Plain start that keeps the back stack and uses the same fade transition.
     */
    public void startActivityNoFlags(Class<?> clss) {
        Intent intent = new Intent(this, clss);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * All drawer calls use Gravity.RIGHT, so the drawer view must be attached to the right edge.
     * DrawerLayout rejects openDrawer when no drawer has that gravity.
     */
    public void closeDrawer() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.RIGHT))
            drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    public void openDrawer() {
        if (drawerLayout != null)
            drawerLayout.openDrawer(Gravity.RIGHT);
    }

    public void showToast(String messages) {
        Toast.makeText(DrawerActivity.this, messages, Toast.LENGTH_LONG).show();
    }


    private void closeDrawerDelayed() {
        closeDrawer();
    }

    /**
     * hideErrorView changes only the visibility, so the title set here stays until the next
     * showError.
     */
    public void showError(String title) {
        if (errorView != null) {
            errorView.setTitle(title);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the dialog and then cancels it, which goes further than hideDialog. The field keeps
     * the reference, so a second call acts on the same dialog again.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.hide();
            dialog.cancel();
        }
    }

    /**
     * Only hides the dialog, so the same dialog can be shown again. onDestroy still dismisses it.
     */
    public void hideDialog() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * Turns off the up arrow and action-bar title enabled in onCreate. The separate titleView is
     * not touched.
     */
    public void hideToolbarTitle(){
        if (toolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * The dialog is not cancelable, so back cannot close it. It stays until hideDialog or
     * dismissDialog is called.
     */
    public void showLoadingWithMessage(String message) {
        // type 5: progress dialog
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        dialog.setTitleText(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Same as showLoadingWithMessage, using the please-wait string resource as the title.
     */
    public void showLoading() {
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        dialog.setTitleText(getString(R.string.message_please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * An error-style alert that back can close. It becomes the tracked dialog.
     */
    public void showAlert(String message) {
        dialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        dialog.setTitle("");
        dialog.setTitleText(message);
        dialog.setConfirmText(getString(R.string.title_dialog_confirm_button));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * showCancel only sets whether the dialog is cancelable. No cancel button is added.
     */
    public void showAlertWithCancel(String message, boolean showCancel) {
        dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitle("");
        dialog.setTitleText(message);
        dialog.setConfirmText(getString(R.string.title_dialog_confirm_button));
        dialog.setCancelable(showCancel);
        dialog.show();
    }

    /**
     * The message goes in the content text and the title stays empty. The dialog becomes the
     * tracked one, so a listener can close it through dismissDialog.
     */
    public void showConfirmDialog(String message, SweetAlertDialog.OnSweetClickListener cancelListener, SweetAlertDialog.OnSweetClickListener conformListener) {
        SweetAlertDialog confirmDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        confirmDialog.setTitleText("");
        confirmDialog.setContentText(message);
        confirmDialog.setCancelText(getString(R.string.title_cancel_button));
        confirmDialog.setConfirmText(getString(R.string.title_conform_button));
        confirmDialog.showCancelButton(true);
        confirmDialog.setCancelClickListener(cancelListener);
        confirmDialog.setConfirmClickListener(conformListener);
        dialog = confirmDialog;
        confirmDialog.show();
    }

    /**
     * Same as showConfirmDialog, but the button labels come from the caller instead of string
     * resources.
     */
    public void showCustomConfirmDialog(String message, SweetAlertDialog.OnSweetClickListener cancelListener, SweetAlertDialog.OnSweetClickListener conformListener, String negativeText, String positiveText) {
        SweetAlertDialog confirmDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        confirmDialog.setTitleText("");
        confirmDialog.setContentText(message);
        confirmDialog.setCancelText(negativeText);
        confirmDialog.setConfirmText(positiveText);
        confirmDialog.showCancelButton(true);
        confirmDialog.setCancelClickListener(cancelListener);
        confirmDialog.setConfirmClickListener(conformListener);
        dialog = confirmDialog;
        confirmDialog.show();
    }

    /**
     * On API 21 and later, lets content draw under a transparent status bar. Below that it does
     * nothing. The setSystemUiVisibility call replaces any earlier system UI flags.
     */
    public void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * With the right drawer open, back only closes the drawer. Otherwise the default back handling
     * runs and then the fade transition.
     */
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.RIGHT))
            drawerLayout.closeDrawer(Gravity.RIGHT);
        else {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * In this class only the toolbar navigation registers this listener, so a click routed here
     * acts as back.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    /**
     * Clearing the handler queue stops a pending drawer close from running on a destroyed
     * activity. The tracked dialog is then dismissed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        dismissDialog();
    }
}
