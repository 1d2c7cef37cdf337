/*
 * Runs the app's home screen: a grid of shortcut icons, a bottom sheet of packages and a
 * navigation drawer whose header and entries depend on whether UserStorage holds a user. onCreate
 * builds everything once, in order: the cart store, the bottom sheet, the package grid from the
 * launching intent, the drawer header from a ViewStub, the drawer entries, and the pull-handle
 * animation. Icon clicks either open another screen directly or call loadCoursesByTerm, which
 * fetches courses for a fixed term and opens the list only when the server returns at least one.
 * onResume refreshes the cart badge, the header text and the avatar from the stored user.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.cart.CartStore;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.PackageAdapter;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.models.DrawerMenu;
import com.android.artshoo.models.dbModels.User;
import com.android.artshoo.models.networkModels.Avatar;
import com.android.artshoo.models.networkModels.Course;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.player.RecyclerItemClickListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nex3z.notificationbadge.NotificationBadge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends MainActivityBase {


    /**
     * Header views found in the inflated drawer header; emailTextView is set only when the
     * logged-in header was chosen, and loginTextView only for the guest header.
     */
    private TextView fullNameTextView;
    private TextView emailTextView;
    private TextView loginTextView;

    /**
     * Packages taken from the launching intent, shown in the bottom sheet grid and indexed by
     * position in onPackageClick.
     */
    private List<com.android.artshoo.models.networkModels.Package> packages;
    /**
     * Drawer header avatar; it starts as the bundled profile drawable and is replaced by the
     * server avatar in loadAvatar and onResume, each time together with userIcon.
     */
    public SimpleDraweeView profileImage;


    /**
     * Same view the bounce animation plays on; the bottom sheet callback hides it while the sheet
     * is expanded.
     */
    @BindView(R.id.imageView2)
    public ImageView pullTop;

    /**
     * Handle for the endless bounce started in onCreate, kept so onDestroy can stop it.
     */
    YoYo.YoYoString bounceAnimation;

    /**
     * Source of the logged-in user; a null getUser() means guest, and each login check in this
     * screen reads it again rather than caching the result.
     */
    UserStorage userSession;

    BottomSheetBehavior bottomSheetBehavior;

    /**
     * رفتن به صفحه‌ی لیست دوره‌ها بر اساس ترم مورد نظر
     *
     * @param term عنوان دسته‌بندی دوره‌ها
     */
    private void loadCoursesByTerm(String term) {
        // The dialog opened here is closed by hideDialog in both callbacks, so it does not stay up
        // after a failed or empty request.
        showLoadingWithMessage("لطفا صبر کنید...");
        // The request is asynchronous; on Android, Retrofit delivers both callbacks on the main
        // thread, so they may touch views and start activities directly.
        RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getCoursesByTerm(term)
                .enqueue(new Callback<List<Course>>() {
                    @Override
                    public void onResponse(Call<List<Course>> call, Response<List<Course>> response) {
                        hideDialog();
                        // No list, or an empty one, shows the not-found alert; a list with
                        // courses opens the list screen.
                        if (response.body() == null || response.body().size() <= 0)
                            showAlert("اطلاعاتی یافت نشد.");
                        else {
                            // The whole course list travels in the intent through Parceler, and
                            // the term doubles as the screen title, so onClickIcon6's term becomes
                            // both the query and the heading.
                            Intent i = new Intent(MainActivity.this, CourseListByTermActivity.class);
                            i.putExtra("Courses", Parcels.wrap(response.body()));
                            i.putExtra("title", term);
                            startActivity(i);
                            // Fade in and fade out replace the default transition; the call has to
                            // follow startActivity to apply to that transition.
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Course>> call, Throwable t) {
                        hideDialog();
                        // Transport errors such as no network land here; server error codes
                        // instead reach onResponse with a null body and show the not-found alert.
                        showAlert("خطا لطفا دوباره تلاش نمایید.");
                    }
                });
    }

    /**
     * نشان دادن پکیج‌ها به صورت BottomSheet
     */
    private void showPackages(List<com.android.artshoo.models.networkModels.Package> packages) {
        // Three columns per row: seven packages, for example, fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerViewBottomSheet.setLayoutManager(gridLayoutManager);
        recyclerViewBottomSheet.setItemAnimator(new DefaultItemAnimator());
        PackageAdapter packageAdapter = new PackageAdapter(packages, this);
        recyclerViewBottomSheet.setAdapter(packageAdapter);

        // The touch listener turns a tap on a cell into its adapter position, which indexes the
        // same list handed to the adapter.
        recyclerViewBottomSheet.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> {
            onPackageClick(packages, view, position);
        }));
    }

    /**
     * The list order is the contract with onMenuItemSelected. Indices run from 0 (profile) to 14
     * (free videos), so inserting or moving an entry shifts every later case. The entries that pass
     * isLoggedIn as the fourth argument depend on the session state taken in onCreate.
     */
    private void buildDrawerMenu(boolean isLoggedIn) {
        List<DrawerMenu> drawerMenus = new ArrayList<>();
        // Indices 0 (profile) and 2 (payments) have no case in onMenuItemSelected, so choosing
        // them does nothing from this screen.
        drawerMenus.add(new DrawerMenu(getString(R.string.title_menu_profile), R.drawable.ic_profile, false, false));
        drawerMenus.add(new DrawerMenu(getString(R.string.title_menu_my_leassons), R.drawable.ic_my_leassons, false, isLoggedIn));
        drawerMenus.add(new DrawerMenu(getString(R.string.title_menu_my_payments), R.drawable.ic_my_payments, false, false));
        drawerMenus.add(new DrawerMenu(getString(R.string.title_menu_category), R.drawable.ic_category, false, true));
        drawerMenus.add(new DrawerMenu(getString(R.string.title_menu_courses), R.drawable.ic_my_leassons, false, true));
        drawerMenus.add(new DrawerMenu(getString(R.string.title_menu_blog), R.drawable.ic_blog, false, true));
        drawerMenus.add(new DrawerMenu(getString(R.string.title_menu_aboutus), R.drawable.ic_about_us, false, true));
        drawerMenus.add(new DrawerMenu(getString(R.string.title_menu_contactus), R.drawable.ic_contact_us, false, true));
        // Only entry with a blank title, icon 0 and true as the third argument; it still takes
        // index 8, which onMenuItemSelected has no case for.
        drawerMenus.add(new DrawerMenu("", 0, true, true));
        // Index 9 is handled by opening FreeVideoListActivity, the same screen as the offline
        // gallery link on the home layout.
        drawerMenus.add(new DrawerMenu("گالری آفلاین", R.drawable.ic_category, false, isLoggedIn));
        drawerMenus.add(new DrawerMenu("آموزش رایگان", R.drawable.ic_category, false, true));
        drawerMenus.add(new DrawerMenu("تغییر رمز عبور", R.drawable.ic_category, false, isLoggedIn));
        drawerMenus.add(new DrawerMenu(getString(R.string.title_menu_logou), R.drawable.ic_exite, false, isLoggedIn));
        drawerMenus.add(new DrawerMenu(getString(R.string.title_menu_exit), R.drawable.ic_exite, false, true));
        drawerMenus.add(new DrawerMenu("ویدئو های رایگان", R.drawable.ic_category, false, true));
        setDrawerMenus(drawerMenus);
    }

    /**
     * The list arrives raw, so each access casts back to Package; position must lie within the
     * list, which holds when the tap comes from the adapter built on it.
     */
    private void onPackageClick(List packages, View view, int position) {
        Intent intent = new Intent(MainActivity.this, PackageActivity.class);
        // Only the id and title are passed on; PackageActivity gets no other package data from
        // here.
        intent.putExtra("packageId", ((com.android.artshoo.models.networkModels.Package) packages.get(position)).getId());
        intent.putExtra("packageName", ((com.android.artshoo.models.networkModels.Package) packages.get(position)).getTitle());
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Clears the stored user first so the splash screen starts as a guest, then finish removes
     * this screen so back cannot return to the logged-in home.
     */
    private void logout(SweetAlertDialog dialog) {
        userSession.clearUser();
        startActivityClearTask(SplashScreenActivity.class);
        finish();
    }

    /**
     * Sends the task to the background and then ends this process.
     */
    private void exitApp(SweetAlertDialog dialog) {
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Method-reference target for the guest header's login text; the View parameter lets it stand
     * as an OnClickListener.
     */
    private void openLogin(View view) {
        startActivityNoFlags(LoginActivity.class);
    }

    /**
     * Does nothing for guests. A reply carrying an avatar path updates the stored user and both
     * images, while a failed call is ignored and leaves the current images.
     */
    private void loadAvatar() {
        if (userSession.getUser() == null) return;
        RetrofitClient.getRetrofit().create(ApiService.class)
                .getAvatar(userSession.getUser().getUsername()).enqueue(new Callback<Avatar>() {
            @Override
            public void onResponse(Call<Avatar> call, Response<Avatar> response) {
                if (response.body() != null && response.body().getAvatarUrl() != null) {
                    // The image address is the site base followed by the path exactly as the
                    // server returned it.
                    Uri uri = Uri.parse("https://drawing-academy.example/" + response.body().getAvatarUrl());
                    User user = userSession.getUser();
                    // The stored avatar keeps only the file part: a path of /uploads/avatars/a.png
                    // is saved as a.png, and onResume puts the same folder back when it rebuilds
                    // the address.
                    user.setAvatar(response.body().getAvatarUrl().replace("/uploads/avatars/", ""));
                    // Saving the user back lets later onResume calls show the avatar from storage.
                    userSession.updateUser(user);
                    profileImage.setImageURI(uri);
                    userIcon.setImageURI(uri);
                }
            }

            @Override
            public void onFailure(Call<Avatar> call, Throwable t) {
            }
        });
    }

    /**
     * Assigned in MainActivity_ViewBinding; onResume sets it to the number of cart entries.
     */
    @BindView(R.id.badge)
    NotificationBadge notificationBadge;

    /**
     * Created and loaded once in onCreate; onResume reads its item map each time the screen comes
     * back.
     */
    private CartStore cartStore;

    /**
     * Toolbar avatar, assigned in MainActivity_ViewBinding and also the click target of
     * onClickUserIcon.
     */
    @BindView(R.id.userIcon)
    public SimpleDraweeView userIcon;

    private void openProfile(View view) {
        startActivityNoFlags(ProfileActivity.class);
    }


    /**
     * These overrides hand MainActivityBase the menu button, drawer, layout, toolbar and title ids
     * plus the screen title.
     */
    @Override
    protected int getMenuButtonId() {
        return R.id.imageViewMenu;
    }

    @Override
    protected int getDrawerLayoutId() {
        return R.id.drawer_layout;
    }

    @Override
    protected int getRecyclerViewId() {
        return R.id.recyclerViewMenu;
    }

    @Override
    protected int getErrorViewId() {
        // 0 names no resource, since Android resource ids are never 0.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_two;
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
        return "نگارخانه";
    }

    /**
     * Root of the bottom sheet; BottomSheetBehavior.from in onCreate needs it bound before it
     * runs.
     */
    @BindView(R.id.bottom_sheet)
    LinearLayout layoutBottomSheet;


    @Override
    protected void onMenuItemSelected(int position) {
        // موقعیت‌ها مطابق ترتیب آیتم‌ها در buildDrawerMenu است
        switch (position) {
            case 1: {
                startActivityNoFlags(UserCourseListActivity.class);
            }
            break;
            case 3: {
                startActivityNoFlags(CategoryListActivity.class);
            }
            break;
            case 4: {
                startActivityNoFlags(CourseListActivity.class);
            }
            break;
            case 5: {
                startActivityNoFlags(BlogActivity.class);
            }
            break;
            case 6: {
                startActivityNoFlags(AboutUsActivity.class);
            }
            break;
            case 7: {
                startActivityNoFlags(ContactUsActivity.class);
            }
            break;

            case 9: {
                startActivityNoFlags(FreeVideoListActivity.class);
            }
            break;
            case 10: {
                startActivityNoFlags(BlogFreeVideosActivity.class);
            }
            break;
            case 11: {
                startActivityNoFlags(ChangePasswordActivity.class);
            }
            break;
            case 12: {
                // Both dialog cases share one shape: cancel only closes the dialog, and only
                // confirm runs logout or exitApp.
                String message = getString(R.string.message_do_you_want_exit_account);
                SweetAlertDialog.OnSweetClickListener cancel = dialog -> dialog.cancel();
                SweetAlertDialog.OnSweetClickListener confirm = dialog -> logout(dialog);
                showConfirmDialog(message, cancel, confirm);
            }
            break;
            case 13: {
                String message = getString(R.string.message_do_you_want_exit_app);
                SweetAlertDialog.OnSweetClickListener cancel = dialog -> dialog.cancel();
                SweetAlertDialog.OnSweetClickListener confirm = dialog -> exitApp(dialog);
                showConfirmDialog(message, cancel, confirm);
            }
            break;
            case 14: {
                startActivityNoFlags(FreeSiteVideoListActivity.class);
            }
            break;
        }
    }

    /**
     * Same target as drawer index 4, opened here with a plain startActivity.
     */
    @OnClick(R.id.imageView3)
    public void onClickAllCourses() {
        startActivity(new Intent(MainActivity.this, CourseListActivity.class));
    }

    @OnClick(R.id.imageView)
    public void onClickGallery() {
        startActivity(new Intent(MainActivity.this, GalleryListActivity.class));
    }

    /**
     * The term icons differ only in the fixed term string they hand to loadCoursesByTerm.
     */
    @OnClick(R.id.icon1)
    public void onClickIcon1() {
        loadCoursesByTerm("کودک و نوجوان");
    }

    @OnClick(R.id.icon11)
    public void onClickIcon11() {
        startActivity(new Intent(this, Blog2Activity.class));
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.icon2)
    public void onClickIcon2() {
        loadCoursesByTerm("مربی");
    }

    @OnClick(R.id.icon3)
    public void onClickIcon3() {
        loadCoursesByTerm("سیاه قلم");
    }

    @OnClick(R.id.icon4)
    public void onClickIcon4() {
        startActivity(new Intent(this, Blog3Activity.class));
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The social screen needs a stored user, and guests are sent to login.
     */
    @OnClick(R.id.icon7)
    public void onClickIcon7() {
        if (userSession.getUser() != null)
            startActivityNoFlags(SocialNetworkActivity.class);
        else
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
    }

    @OnClick(R.id.icon6)
    public void onClickIcon6() {
        loadCoursesByTerm("رنگ روغن");
    }

    /**
     * The store page opens outside the app through an ACTION_VIEW intent.
     */
    @OnClick(R.id.icon5)
    public void onClickIcon5() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://store.drawing-academy.example/")));
    }

    @OnClick(R.id.icon9)
    public void onClickIcon9() {
        loadCoursesByTerm("پاستل");
    }

    @OnClick(R.id.textViewOfflineGallery)
    public void onClickOfflineGallery() {
        startActivity(new Intent(MainActivity.this, FreeVideoListActivity.class));
    }

    @OnClick(R.id.userIcon)
    public void onClickUserIcon() {
        // Same login check as onClickIcon7, but a stored user is sent to ProfileActivity.
        if (userSession.getUser() != null)
            startActivity(new Intent(MainActivity.this, ProfileActivity.class));
        else
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
    }

    @OnClick(R.id.shoppingcart)
    public void onClickshoppingcart() {
        startActivityNoFlags(CartActivity.class);
    }

    /**
     * Grid filled by showPackages with the packages from the launching intent.
     */
    @BindView(R.id.recyclerViewBottomSheet)
    RecyclerView recyclerViewBottomSheet;

    /**
     * Stub for the drawer header; its layout is chosen in onCreate before inflation.
     */
    @BindView(R.id.include)
    ViewStub menuHeaderViewStub;

    /**
     * The home screen is the root of the app: its toolbar shows no back arrow and no action bar
     * title, since the layout's own title view carries the title.
     */
    private void initActivity() {
        hideToolbarTitle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Bound fields such as layoutBottomSheet are used right after this call, so the views must
        // already be bound when the base onCreate returns.
        super.onCreate(savedInstanceState);
        initActivity();
        // The cart is loaded once here; onResume queries it again for the badge.
        cartStore = new CartStore();
        cartStore.load(this);
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);

        // The launching intent must carry a packages extra; Parcels.unwrap restores the list that
        // showPackages and onPackageClick share.
        packages = Parcels.unwrap(getIntent().getParcelableExtra("packages"));
        showPackages(packages);

        // A ViewStub's layout can be set only before inflate, and inflate works once, so the
        // header choice holds for the life of this screen.
        if (userSession.getUser() != null) {
            menuHeaderViewStub.setLayoutResource(R.layout.nav_header_main_login);
            // Only enqueued here; the reply is handled after onCreate returns, by which time
            // profileImage below has been found and given its default image.
            loadAvatar();
        } else
            menuHeaderViewStub.setLayoutResource(R.layout.nav_header_main_member);

        View view = menuHeaderViewStub.inflate();
        fullNameTextView = view.findViewById(R.id.textViewFullName);
        // Each header layout has its own views, an email field for the logged-in one and a login
        // link for the guest one, so only the matching ids are looked up.
        if (userSession.getUser() != null) {
            fullNameTextView.setText(userSession.getUser().getFirstName() + " " + userSession.getUser().getLastName());
            emailTextView = view.findViewById(R.id.textViewEmail);
            emailTextView.setText(userSession.getUser().getUsername());
            fullNameTextView.setOnClickListener(this::openProfile);
        } else {
            loginTextView = view.findViewById(R.id.textViewLogin);
            loginTextView.setOnClickListener(this::openLogin);
        }

        profileImage = view.findViewById(R.id.simpleDraweeView);
        profileImage.setImageResource(R.drawable.profile);

        // Drawer entries follow the same login state as the header.
        buildDrawerMenu(userSession.getUser() != null);

        // Endless bounce, 1200 ms per cycle, on the pull handle.
        bounceAnimation = YoYo.with(Techniques.Bounce)
                .repeat(YoYo.INFINITE)
                .duration(1200)
                .playOn(findViewById(R.id.imageView2));

        // Not hideable, so dragging the sheet down cannot hide it completely.
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Dragging and settling states have no case, so the handle keeps its last
                // visibility until the sheet settles expanded or collapsed.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        pullTop.setVisibility(View.INVISIBLE);
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        pullTop.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy tears the window down; the animation is
        // stopped afterwards.
        dismissDialog();
        super.onDestroy();
        bounceAnimation.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge shows the number of keys in the cart map: three entries show 3, and an empty
        // map shows 0.
        Map<Integer, Map> cartItems = cartStore.getCartItems(this);
        notificationBadge.setNumber(cartItems.size());
        if (userSession.getUser() != null) {
            // Header text is rebuilt from storage on each return, so changes saved to the stored
            // user elsewhere appear here.
            fullNameTextView.setText(userSession.getUser().getFirstName() + " " + userSession.getUser().getLastName());
            emailTextView.setText(userSession.getUser().getUsername());

            // A null or empty avatar leaves whatever image is showing; otherwise the folder path
            // goes back in front of the stored file name.
            if (userSession.getUser().getAvatar() != null && !userSession.getUser().getAvatar().isEmpty()) {
                Uri uri = Uri.parse("https://drawing-academy.example/uploads/avatars/" + userSession.getUser().getAvatar());
                profileImage.setImageURI(uri);
                userIcon.setImageURI(uri);
            }
        }
    }



}
