/*
 * Plays an intro animation, waits 2.5 seconds, shows a progress bar and then requests the package
 * list. Both the response and failure callbacks open MainActivity with a Parcels-wrapped
 * "packages" extra, use a fade transition and finish this screen. A failed call, a non-2xx reply
 * or a null body each send an empty list rather than null. delayHandler holds the delayed fetch,
 * and onDestroy removes it so that nothing starts after the activity is gone.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.android.artshoo.models.networkModels.Package;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends DrawerActivity {

  @BindView(R.id.imageViewLogo) public ImageView imageViewLogo;
  @BindView(R.id.imageView4) public ImageView imageViewPencil;
  @BindView(R.id.imageView5) public ImageView imageViewPencil2;
  @BindView(R.id.progressBar) public ProgressBar progressBar;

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
    return 0;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_splash_screen;
  }

  @Override
  protected int getToolbarId() {
    return 0;
  }

  @Override
  protected int getTitleViewId() {
    return 0;
  }

  @Override
  protected String getScreenTitle() {
    return null;
  }

  /**
   * Created with the activity on the main thread, so the posted fetch runs on the main thread.
   */
  private Handler delayHandler = new Handler();

  private void loadPackages() {
    RetrofitClient.getRetrofit()
        .create(ApiService.class)
        .getPackages()
        .enqueue(new Callback<List<Package>>() {
          @Override
          public void onResponse(Call<List<Package>> call, Response<List<Package>> response) {
            Intent i = new Intent(SplashScreenActivity.this, MainActivity.class);
            // Example: a 500 reply or a 2xx reply with no body is passed on as an empty ArrayList.
            i.putExtra("packages", Parcels.wrap(((response.isSuccessful() && response.body() != null) ? response.body() : new ArrayList<Package>())));
            startActivity(i);
            // Applies the fade to this transition, so it has to follow startActivity.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
          }

          @Override
          public void onFailure(Call<List<Package>> call, Throwable e) {
            Intent i = new Intent(SplashScreenActivity.this, MainActivity.class);
            i.putExtra("packages", Parcels.wrap(new ArrayList<Package>()));
            startActivity(i);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
          }
        });
  }

  @Override
  protected void onMenuItemSelected(int id) {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    playIntroAnimation();

    // All three animations are joined with andAnimate and share one 700 ms run, so the fetch
    // begins about 1.8 seconds after they end.
    delayHandler.postDelayed(() -> {
      showLoadingAndFetch();
    }, 2500);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Pending callbacks are removed before the field is cleared, so the delayed fetch cannot run
    // after destruction.
    delayHandler.removeCallbacksAndMessages(null);
    delayHandler = null;
  }

  // Animates both pencils and then the logo into place.
  private void playIntroAnimation() {
    AnimationBuilder pencil2Animator = ViewAnimator.animate(imageViewPencil2);
    // Both pencils rise from 1000 px below their final place while fading in; the logo falls from
    // 1000 px above.
    pencil2Animator.translationY(1000.0F, 0.0F);
    pencil2Animator.duration(700L);
    pencil2Animator.alpha(0.0F, 1.0F);

    AnimationBuilder pencilAnimator = pencil2Animator.andAnimate(imageViewPencil);
    pencilAnimator.translationY(1000.0F, 0.0F);
    pencilAnimator.duration(700L);
    pencilAnimator.alpha(0.0F, 1.0F);

    AnimationBuilder logoAnimator = pencilAnimator.andAnimate(imageViewLogo);
    logoAnimator.translationY(-1000.0F, 0.0F);
    logoAnimator.duration(700L);
    logoAnimator.alpha(0.0F, 1.0F);

    // Starting from the last builder starts every animation in the chain.
    logoAnimator.start();
  }

  private void showLoadingAndFetch() {
    // The bar stays visible until the callback finishes the activity.
    progressBar.setVisibility(View.VISIBLE);
    loadPackages();
  }
}
