/*
 * Shows one blog post handed over by the list screen: header image, title, date, the body rendered
 * in a WebView between two HTML asset fragments, and the existing comments. It also submits a new
 * comment with a name, a family name and a rating. onCreate unwraps the post into the post field,
 * and onClickSave later reads the post id from it. The WebView is cleared and destroyed in
 * onDetachedFromWindow.
 */
package com.android.artshoo.ui;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.BlogCommentAdapter;
import com.android.artshoo.models.networkModels.BlogComment;
import com.android.artshoo.models.networkModels.BlogCommentResponse;
import com.android.artshoo.models.networkModels.BlogPost;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import okio.BufferedSource;
import okio.Okio;

import org.parceler.Parcels;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class BlogPostActivity extends DrawerActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.imageViewPostImage)
    public SimpleDraweeView imageViewPostImage;
    @BindView(R.id.textViewTitle)
    public TextView textViewTitle;
    @BindView(R.id.textViewCreatedAt)
    public TextView textViewCreatedAt;
    @BindView(R.id.recyclerViewPComments)
    public RecyclerView recyclerViewPComments;
    @BindView(R.id.rating_bar)
    public MaterialRatingBar ratingBar;
    @BindView(R.id.editTextComment)
    public EditText editTextComment;
    @BindView(R.id.editTextName)
    public EditText editTextName;
    @BindView(R.id.editTextFamily)
    public EditText editTextFamily;
    @BindView(R.id.buttonSave)
    public Button buttonSave;
    /**
     * Set in onCreate from the "post" extra. onClickSave reads its id, so it has to be set before
     * the save button can be used.
     */
    private BlogPost post;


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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blog_post;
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
        return getString(R.string.app_name);
    }

    @Override
    protected void onMenuItemSelected(int id) {

    }


    /**
     * Checks the comment, name and family fields in that order. The first empty one shows an alert
     * and returns before any network call. When all three are filled, it shows the loading dialog,
     * builds a BlogComment and sends it.
     */
    @OnClick(R.id.buttonSave)
    public void onClickSave() {
        // length() counts characters, so input made only of spaces passes this check.
        if (editTextComment.length() <= 0) {
            showAlert("لطفا نظر خود را وارد نمایید.");
            return;
        }
        if (editTextName.length() <= 0) {
            showAlert("لطفا نام خود را وارد نمایید.");
            return;
        }
        if (editTextFamily.length() <= 0) {
            showAlert("لطفا نام خانوادگی خود را وارد نمایید.");
            return;
        }

        // This dialog is closed by hideDialog in both callbacks below.
        showLoading();

        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        BlogComment blogComment = new BlogComment();
        blogComment.setComment(editTextComment.getText().toString());
        blogComment.setPostId(post.getId());
        blogComment.setName(editTextName.getText().toString());
        blogComment.setFamily(editTextFamily.getText().toString());
        // The float rating becomes text this way: 3.5 stars gives "3.5" and 4 stars gives "4.0".
        blogComment.setRate("" + ratingBar.getRating());

        // The request takes the values as five separate arguments, in the order name, family,
        // rate, comment, post id.
        apiService.saveBlogComment(blogComment.name, blogComment.family, blogComment.rate, blogComment.comment, blogComment.postId).enqueue(new Callback<BlogCommentResponse>() {
            @Override
            public void onResponse(Call<BlogCommentResponse> call, Response<BlogCommentResponse> response) {
                hideDialog();

                // When response.isSuccessful() is false the form is kept for a retry. When it is true but the
                // code from response.code() is not 200, nothing is shown.
                if (!response.isSuccessful()) {
                    Toast.makeText(getApplicationContext(), "لطف دوباره تلاش نمایید", Toast.LENGTH_LONG).show();
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    Toast.makeText(getApplicationContext(), "نظر شما با موفقیت ثبت شد", Toast.LENGTH_LONG).show();
                    // Only the comment text is cleared. Name, family and rating stay filled for
                    // the next comment.
                    editTextComment.setText("");
                }
            }

            @Override
            public void onFailure(Call<BlogCommentResponse> call, Throwable throwable) {
                hideDialog();
                // The form is left as it is, so the user can tap save again.
                showAlert("لطفا دوباره تلاش نمایید.");
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        // Reverses the Parcels.wrap call made in BlogFreeVideosActivity for the same key.
        post = Parcels.unwrap(getIntent().getParcelableExtra("post"));
        // The post's image path is appended to a fixed base address to form the image URI.
        Uri uri = Uri.parse("https://media.example/" + post.getImageUrl());
        imageViewPostImage.setImageURI(uri);
        // Only "&nbsp;" is turned into a space; other entities show as written.
        textViewTitle.setText(post.getTitle().replaceAll("&nbsp;", " "));
        textViewCreatedAt.setText(post.getCreatedAtOnFa());

        // Try-with-resources closes both asset streams, even on error. An IOException skips all of
        // the WebView and comment setup, but the header fields above are already filled.
        try (BufferedSource start = Okio.buffer(Okio.source(getAssets().open("web/blog_post_start.html")));
             BufferedSource end = Okio.buffer(Okio.source(getAssets().open("web/blog_post_end.html")))) {
            // Each asset is read whole and decoded as UTF-8.
            String startAssetHtml = start.readByteString().string(Charset.forName("utf-8"));
            String endAssetHtml = end.readByteString().string(Charset.forName("utf-8"));

            webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/37.0.2049.0 Safari/537.36");
            webView.setWebChromeClient(new WebChromeClient());
            WebViewClient webViewClient = new WebViewClient();
            webView.setWebViewClient(webViewClient);
            // JavaScript is enabled, so scripts in the asset fragments or in the post body can
            // run.
            webView.getSettings().setJavaScriptEnabled(true);
            // The page is the start fragment, then the body, then the end fragment. For example, a
            // body of "<p>Hi</p>" is rendered as start + "<p>Hi</p>" + end, with a null base URL
            // and an empty history URL.
            webView.loadDataWithBaseURL(null, startAssetHtml + post.getBody() + endAssetHtml, "text/html", "UTF-8", "");

            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(getApplicationContext());
            recyclerViewPComments.setLayoutManager(linearLayoutManager);
            recyclerViewPComments.setItemAnimator(new DefaultItemAnimator());

            // When the post has no comment list, no adapter is set and the list stays empty.
            if (post.getComments() != null) {
                BlogCommentAdapter adapter = new BlogCommentAdapter(post.getComments(), getApplicationContext());
                recyclerViewPComments.setAdapter(adapter);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the WebView's history and child views, destroys it and drops the field, so the
     * activity no longer holds it.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        webView.removeAllViews();
        if (webView != null) {
            webView.setTag(null);
            webView.clearHistory();
            webView.removeAllViews();
            webView.clearView();
            webView.destroy();
            webView = null;
        }
    }
}
