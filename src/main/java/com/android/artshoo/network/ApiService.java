/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the calling code at runtime from
 * these annotations. Each method returns a Call that runs once, either synchronously through
 * execute or asynchronously through enqueue. Bodies are converted by the Gson converter set up in
 * RetrofitClient. Methods that take an Authorization argument send that string as the header value
 * exactly as given, so the caller supplies the whole token text. Path values are URL-encoded
 * before they are placed in the relative URL.
 */
package com.android.artshoo.network;

import com.android.artshoo.models.networkModels.Avatar;
import com.android.artshoo.models.networkModels.BlogCommentResponse;
import com.android.artshoo.models.networkModels.BlogPost;
import com.android.artshoo.models.networkModels.Category;
import com.android.artshoo.models.networkModels.ChangePasswordResponse;
import com.android.artshoo.models.networkModels.Coupon;
import com.android.artshoo.models.networkModels.CouponResponse;
import com.android.artshoo.models.networkModels.Course;
import com.android.artshoo.models.networkModels.ForgetPasswordModelResponse;
import com.android.artshoo.models.networkModels.Gallery;
import com.android.artshoo.models.networkModels.IsPurchased;
import com.android.artshoo.models.networkModels.LoginResponse;
import com.android.artshoo.models.networkModels.PackageCourse;
import com.android.artshoo.models.networkModels.Pagination;
import com.android.artshoo.models.networkModels.PaymentRequest;
import com.android.artshoo.models.networkModels.PaymentRequestResponse;
import com.android.artshoo.models.networkModels.Rating;
import com.android.artshoo.models.networkModels.Reviews;
import com.android.artshoo.models.networkModels.UpdateProfileResponse;
import com.android.artshoo.models.networkModels.UserProfile;
import com.android.artshoo.models.networkModels.Video;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Fields travel as a form-encoded body, and a null argument is left out of the form rather
     * than sent empty. The reply comes back as a raw ResponseBody, unparsed, which the caller
     * reads and must close.
     */
    @FormUrlEncoded
    @POST("api/register")
    Call<ResponseBody> register(@Field("first_name") String first_name,
                                @Field("last_name") String last_name,
                                @Field("username") String username,
                                @Field("email") String email,
                                @Field("password") String password);


    @FormUrlEncoded
    @POST("api/login")
    Call<LoginResponse> login(@Field("username") String username,
                              @Field("password") String password);


    /**
     * The mobile argument fills the {username} segment.
     */
    @GET("api/password/email/{username}")
    Call<ForgetPasswordModelResponse> requestPasswordReset(@Path("username") String mobile);

    /**
     * userId is written into the path as its decimal text, e.g. 42 gives api/change_password/42.
     */
    @FormUrlEncoded
    @POST("api/change_password/{userId}")
    Call<ChangePasswordResponse> changePassword(@Header("Authorization") String bearer,
                                                @Path("userId") long userId,
                                                @Field("old_password") String oldPassword,
                                                @Field("password") String password);


    /**
     * A GET that carries the new name and family in the path; characters such as spaces are
     * percent-encoded, so "a b" becomes a%20b.
     */
    @GET("api/profile/{userId}/{name}/{family}")
    Call<UpdateProfileResponse> updateProfile(@Header("Authorization") String bearer,
                                              @Path("userId") String userId,
                                              @Path("name") String name,
                                              @Path("family") String family);

    /**
     * The Rating body is serialised to JSON by the converter, and the fixed header marks it as
     * such.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/rev/{courseId}/review")
    Call<Rating> submitReview(@Header("Authorization") String bearer,
                              @Path("courseId") long courseId,
                              @Body Rating rating);

    @GET("api/profile/{mobile}")
    Call<UserProfile> getUserProfile(@Header("Authorization") String bearer,
                                     @Path("mobile") String mobile);

    /**
     * A multipart request whose single part is the file supplied by the caller; that part must
     * already carry its own form-data name and media type, since the annotation gives none.
     */
    @Headers("Accept: application/json")
    @Multipart

    @POST("api/avatar/{mobile}")
    Call<Avatar> uploadAvatar(@Path("mobile") String mobile,
                              @Part MultipartBody.Part file);

    @GET("api/avatar/{userId}")
    Call<Avatar> getAvatar(@Path("userId") String userId);


    @GET("api/courses/{courseId}")
    Call<Course> getCourse(@Header("Authorization") String bearer,@Path("courseId") long id);

    /**
     * userId and cId fill two path segments, e.g. 7 and 3 give api/user/7/courses/3.
     */
    @GET("api/user/{userId}/courses/{cId}")
    Call<Course> getUserCourse(@Header("Authorization") String bearer,
                               @Path("userId") long userId,
                               @Path("cId") long cId);

    @GET("api/user/{userId}/courses")
    Call<List<Course>> getUserCourses(@Header("Authorization") String bearer,
                                      @Path("userId") long userId);


    /**
     * The term is URL-encoded into the query string, and a null term drops the parameter.
     */
    @GET("api/getCourseByTerm")
    Call<List<Course>> getCoursesByTerm(@Query("term") String term);

    @GET("api/courses-categories")
    Call<List<Category>> getCourseCategories();

    @GET("api/courses-categories/{catId}")
    Call<List<Course>> getCoursesByCategory(@Path("catId") long id);

    @GET("api/courses/reviews/{courseId}")
    Call<List<Reviews>> getCourseReviews(@Path("courseId") long id);

    @GET("api/category-gallery")
    Call<List<Category>> getCategoryGalleries();

    @GET("api/galleries/{id}")
    Call<List<Gallery>> getGalleries(@Path("id") long id);


    /**
     * The fully qualified name is needed because the simple name Package would mean
     * java.lang.Package, which every file imports implicitly.
     */
    @GET("api/getPackages")
    Call<List<com.android.artshoo.models.networkModels.Package>> getPackages();

    @GET("api/getPackageCourse/{packageId}")
    Call<PackageCourse> getPackageCourses(@Path("packageId") int packageId);

    /**
     * All three charge endpoints share PaymentRequest and PaymentRequestResponse and differ only
     * in the path: one course, one package, or the whole cart.
     */
    @POST("api/charge/user/{userId}/course/{courseId}")
    Call<PaymentRequestResponse> chargeCourse(@Header("Authorization") String bearer,
                                              @Path("userId") long userId,
                                              @Path("courseId") long courseId,
                                              @Body PaymentRequest payment);


    @POST("api/charge/user/{userId}/package/{packageId}")
    Call<PaymentRequestResponse> chargePackage(@Header("Authorization") String bearer,
                                               @Path("userId") long userId,
                                               @Path("packageId") long packageId,
                                               @Body PaymentRequest payment);


    /**
     * The {id} segment takes the user id.
     */
    @POST("api/charge/user/{id}/cart")
    Call<PaymentRequestResponse> chargeCart(@Header("Authorization") String bearer,
                                            @Path("id") long userId,
                                            @Body PaymentRequest payment);


    /**
     * The Coupon is sent as a JSON body against one course.
     */
    @POST("api/courses/{courseId}/coupon")
    Call<CouponResponse> applyCoupon(@Header("Authorization") String bearer,
                                     @Path("courseId") long courseId,
                                     @Body Coupon coupon);

    @GET("api/video")
    Call<List<Video>> getVideos();

    @GET("api/blog")
    Call<List<BlogPost>> getBlogPosts();

    @GET("api/blog2")
    Call<List<BlogPost>> getBlogPosts2();

    @GET("api/blog3")
    Call<List<BlogPost>> getBlogPosts3();

    @GET("api/getFreeTutotrials")
    Call<List<BlogPost>> getFreeTutorials();

    /**
     * All fields are strings except postId, so rate is sent as text the caller formats, and a null
     * field is omitted.
     */
    @FormUrlEncoded
    @POST("api/blog/comments/save")
    Call<BlogCommentResponse> saveBlogComment(@Field("name") String name,
                                              @Field("family") String family,
                                              @Field("rate") String rate,
                                              @Field("comment") String body,
                                              @Field("postId") long postId);


    /**
     * Both purchase checks take the same user id and differ only in whether the second id names a
     * course or a package.
     */
    @GET("api/ispurchased/user/{userId}/course/{courseId}")
    Call<IsPurchased> isCoursePurchased(@Header("Authorization") String bearer,
                                        @Path("userId") long userId, @Path("courseId") long courseId);

    @GET("api/ispurchased/user/{userId}/package/{packageId}")
    Call<IsPurchased> isPackagePurchased(@Header("Authorization") String bearer,
                                         @Path("userId") long userId,
                                         @Path("packageId") long packageId);

    /**
     * The page is chosen by the query value, e.g. 2 sends api/coursespage?page=2. Gson fills
     * Pagination with Course items because Retrofit passes the full generic type to the converter.
     */
    @GET("api/coursespage")
    Call<Pagination<Course>> getCoursesPage(@Query("page") int page);
}
