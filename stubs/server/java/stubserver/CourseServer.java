// Stand-in for the app's course server (the backend behind network/ApiService), which is not
// available here. A small HTTP server on the JDK's com.sun.net.httpserver that answers every
// ApiService endpoint from stubserver/seed.json plus what clients send (users, tokens, profiles,
// avatars, reviews, blog comments). Payment is a billing stand-in: charges answer with an unpaid
// payment link on this server, and only markCoursePurchased / markPackagePurchased (a test's own
// call) record a purchase.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class CourseServer {

    /** Courses per page of api/coursespage. */
    static final int PER_PAGE = 10;
    /** Size of the generated attachment payloads (the PDFs). */
    static final int MEDIA_BYTES = 64 * 1024;
    /** A user may leave this many reviews on one course; the next one is answered 201. */
    static final int MAX_REVIEWS_PER_COURSE = 5;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;

    // Seed data, keyed by id, in seed order.
    private final Map<Long, JsonObject> authors = new LinkedHashMap<>();
    private final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Long, JsonObject> courses = new LinkedHashMap<>();
    private final Map<Long, JsonObject> packages = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> blogs = new LinkedHashMap<>();
    private final Map<Long, JsonObject> posts = new LinkedHashMap<>();
    private JsonArray videos;
    private JsonArray galleryCategories;
    private JsonArray galleries;
    private JsonArray coupons;
    /** The video served for every media/*.mp4: a plain 2-second grey H.264 clip (stubserver/clip.mp4). */
    private byte[] clip;
    /** Lesson number of each lesson object, numbered through all courses (media/lesson-N.mp4). */
    private final Map<JsonObject, Integer> lessonNumbers = new IdentityHashMap<>();

    // State built from requests.
    private final Map<String, UserRec> usersByName = new LinkedHashMap<>();
    private final Map<Long, UserRec> usersById = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final Map<String, byte[]> avatarFiles = new HashMap<>();
    private final Map<Long, Set<Long>> purchasedCourses = new HashMap<>();
    private final Map<Long, Set<Long>> purchasedPackages = new HashMap<>();
    private final Map<Long, JsonObject> invoices = new LinkedHashMap<>();
    private long nextUserId = 1;
    private long nextInvoiceId = 1;
    private int avatarCounter = 0;

    private static final class UserRec {
        long id;
        String username, email, firstName, lastName, salt, passwordHash, avatar, createdAt, updatedAt;
        final List<Long> reviewCourses = new ArrayList<>();
    }

    private static final class HttpError extends Exception {
        final int status;
        final JsonObject body;

        HttpError(int status, String key, String message) {
            super(message);
            this.status = status;
            this.body = new JsonObject();
            this.body.addProperty(key, message);
        }
    }

    private CourseServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        loadSeed();
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "course-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static CourseServer start(int port) {
        try {
            return new CourseServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("course server could not start on port " + port, e);
        }
    }

    /** Base URL of this server, ending with "/", e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Test-only: records that the user bought the course. Nothing else marks a purchase. */
    public synchronized void markCoursePurchased(long userId, long courseId) {
        purchasedCourses.computeIfAbsent(userId, k -> new HashSet<>()).add(courseId);
    }

    /** Test-only: records that the user bought the package (and so its courses). */
    public synchronized void markPackagePurchased(long userId, long packageId) {
        purchasedPackages.computeIfAbsent(userId, k -> new HashSet<>()).add(packageId);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        CourseServer s = start(port);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() throws IOException {
        String text;
        try (InputStream in = CourseServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IOException("stubserver/seed.json is not on the class path");
            text = new String(readAll(in), StandardCharsets.UTF_8);
        }
        try (InputStream in = CourseServer.class.getResourceAsStream("/stubserver/clip.mp4")) {
            if (in == null) throw new IOException("stubserver/clip.mp4 is not on the class path");
            clip = readAll(in);
        }
        JsonObject seed = JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("authors")) authors.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("categories")) categories.put(id(e), e.getAsJsonObject());
        int lesson = 0;
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            courses.put(id(c), c);
            for (JsonElement s : c.getAsJsonArray("sections"))
                for (JsonElement l : s.getAsJsonObject().getAsJsonArray("lessons"))
                    lessonNumbers.put(l.getAsJsonObject(), ++lesson);
        }
        for (JsonElement e : seed.getAsJsonArray("packages")) packages.put(id(e), e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> b : seed.getAsJsonObject("blogs").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement p : b.getValue().getAsJsonArray()) {
                list.add(p.getAsJsonObject());
                posts.put(id(p), p.getAsJsonObject());
            }
            blogs.put(b.getKey(), list);
        }
        videos = seed.getAsJsonArray("videos");
        galleryCategories = seed.getAsJsonArray("gallery_categories");
        galleries = seed.getAsJsonArray("galleries");
        coupons = seed.getAsJsonArray("coupons");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            addUser(str(u, "username"), str(u, "email"), str(u, "first_name"), str(u, "last_name"), str(u, "password"));
        }
        for (JsonElement e : seed.getAsJsonArray("reviews")) reviews.add(e.getAsJsonObject());
    }

    private static long id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsLong();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String[] p = pathSegments(ex.getRequestURI().getRawPath());
            byte[] body = readAll(ex.getRequestBody());
            if (p.length > 0 && p[0].equals("api")) {
                JsonElement reply;
                replyStatus.set(200);
                synchronized (this) {
                    reply = api(ex, method, p, body);
                }
                sendJson(ex, replyStatus.get(), reply);
            } else {
                files(ex, method, p);
            }
        } catch (HttpError e) {
            sendJson(ex, e.status, e.body);
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("error", String.valueOf(e));
            sendJson(ex, 500, o);
        } finally {
            ex.close();
        }
    }

    private JsonElement api(HttpExchange ex, String method, String[] p, byte[] body) throws HttpError {
        String route = p.length > 1 ? p[1] : "";
        int n = p.length;
        switch (route) {
            case "register":
                need(method, "POST", n == 2);
                return register(ex, form(body));
            case "login":
                need(method, "POST", n == 2);
                return login(form(body));
            case "password":   // api/password/email/{username}
                need(method, "GET", n == 4 && p[2].equals("email"));
                return passwordReset(p[3]);
            case "change_password":   // api/change_password/{userId}
                need(method, "POST", n == 3);
                return changePassword(ex, parseLong(p[2]), form(body));
            case "profile":
                need(method, "GET", n == 3 || n == 5);
                return n == 3 ? profile(ex, p[2]) : updateProfile(ex, p[2], p[3], p[4]);
            case "avatar":   // api/avatar/{username}
                if (n == 3 && method.equals("POST")) return uploadAvatar(ex, p[2], body);
                need(method, "GET", n == 3);
                return avatar(p[2]);
            case "rev":   // api/rev/{courseId}/review
                need(method, "POST", n == 4 && p[3].equals("review"));
                return submitReview(ex, parseLong(p[2]), body);
            case "courses":
                if (n == 4 && p[3].equals("coupon")) {   // api/courses/{courseId}/coupon
                    need(method, "POST", true);
                    return applyCoupon(ex, parseLong(p[2]), body);
                }
                need(method, "GET", n == 3 || (n == 4 && p[2].equals("reviews")));
                if (n == 4) return courseReviews(parseLong(p[3]));
                return course(ex, parseLong(p[2]));
            case "user":   // api/user/{userId}/courses[/{cId}]
                need(method, "GET", (n == 4 || n == 5) && p[3].equals("courses"));
                return n == 4 ? userCourses(ex, parseLong(p[2])) : userCourse(ex, parseLong(p[2]), parseLong(p[4]));
            case "getCourseByTerm":
                need(method, "GET", n == 2);
                return coursesByTerm(query(ex).get("term"));
            case "courses-categories":
                need(method, "GET", n == 2 || n == 3);
                return n == 2 ? list(categories.values()) : coursesByCategory(parseLong(p[2]));
            case "category-gallery":
                need(method, "GET", n == 2);
                return galleryCategories;
            case "galleries":
                need(method, "GET", n == 3);
                return galleries(parseLong(p[2]));
            case "getPackages":
                need(method, "GET", n == 2);
                return packagesList();
            case "getPackageCourse":
                need(method, "GET", n == 3);
                return packageCourses(parseLong(p[2]));
            case "charge":   // api/charge/user/{userId}/course/{id} | package/{id} | cart
                need(method, "POST", p.length >= 5 && p[2].equals("user")
                        && ((n == 6 && (p[4].equals("course") || p[4].equals("package"))) || (n == 5 && p[4].equals("cart"))));
                return charge(ex, parseLong(p[3]), p[4], n == 6 ? parseLong(p[5]) : 0, body);
            case "ispurchased":   // api/ispurchased/user/{userId}/course|package/{id}
                need(method, "GET", n == 6 && p[2].equals("user") && (p[4].equals("course") || p[4].equals("package")));
                return isPurchased(ex, parseLong(p[3]), p[4], parseLong(p[5]));
            case "video":
                need(method, "GET", n == 2);
                return videos;
            case "blog":
                if (n == 4 && p[2].equals("comments") && p[3].equals("save")) {
                    need(method, "POST", true);
                    return saveBlogComment(form(body));
                }
                need(method, "GET", n == 2);
                return list(blogs.get("blog"));
            case "blog2":
            case "blog3":
                need(method, "GET", n == 2);
                return list(blogs.get(route));
            case "getFreeTutotrials":
                need(method, "GET", n == 2);
                return list(blogs.get("free"));
            case "coursespage":
                need(method, "GET", n == 2);
                return coursesPage(query(ex).get("page"));
            default:
                throw new HttpError(404, "error", "Not found");
        }
    }

    private static void need(String method, String expected, boolean pathOk) throws HttpError {
        if (!pathOk) throw new HttpError(404, "error", "Not found");
        if (!method.equals(expected)) throw new HttpError(405, "error", "Method not allowed");
    }

    private static long parseLong(String s) throws HttpError {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new HttpError(404, "error", "Not found");
        }
    }

    /** Status of the reply being built on this thread when it is not 200. */
    private final ThreadLocal<Integer> replyStatus = ThreadLocal.withInitial(() -> 200);

    private void status(HttpExchange ex, int status) {
        replyStatus.set(status);
    }

    // ---------------------------------------------------------------- accounts

    private UserRec addUser(String username, String email, String first, String last, String password) {
        UserRec u = new UserRec();
        u.id = nextUserId++;
        u.username = username;
        u.email = email;
        u.firstName = first;
        u.lastName = last;
        u.salt = Long.toHexString(RANDOM.nextLong());
        u.passwordHash = hash(u.salt, password);
        u.createdAt = u.updatedAt = now();
        usersByName.put(username, u);
        usersById.put(u.id, u);
        return u;
    }

    private JsonElement register(HttpExchange ex, Map<String, String> f) throws HttpError {
        String username = trim(f.get("username"));
        String password = f.get("password");
        if (username.isEmpty() || password == null || password.isEmpty())
            throw new HttpError(400, "error", "نام کاربری و رمز عبور الزامی است.");
        String email = trim(f.get("email"));
        if (usersByName.containsKey(username) || (!email.isEmpty() && emailTaken(email))) {
            throw new HttpError(422, "error", "کاربری با این مشخصات قبلا ثبت نام کرده است.");
        }
        UserRec u = addUser(username, email, trim(f.get("first_name")), trim(f.get("last_name")), password);
        status(ex, 201);
        JsonObject o = new JsonObject();
        o.addProperty("token", newToken(u));
        return o;
    }

    private boolean emailTaken(String email) {
        for (UserRec u : usersByName.values()) if (email.equalsIgnoreCase(u.email)) return true;
        return false;
    }

    private JsonElement login(Map<String, String> f) throws HttpError {
        UserRec u = usersByName.get(trim(f.get("username")));
        String password = f.get("password");
        if (u == null || password == null || !u.passwordHash.equals(hash(u.salt, password)))
            throw new HttpError(401, "error", "Unauthorized");
        JsonObject o = new JsonObject();
        o.addProperty("token", newToken(u));
        o.add("user", userJson(u));
        return o;
    }

    private JsonElement passwordReset(String username) throws HttpError {
        UserRec u = usersByName.get(username);
        if (u == null) throw new HttpError(404, "message", "کاربری با این نام کاربری یافت نشد.");
        JsonObject o = new JsonObject();
        o.addProperty("message", "لینک بازیابی رمز عبور برای " + u.email + " ارسال شد.");
        return o;
    }

    private JsonElement changePassword(HttpExchange ex, long userId, Map<String, String> f) throws HttpError {
        UserRec u = authUser(ex, userId);
        JsonObject o = new JsonObject();
        String old = f.get("old_password");
        String password = f.get("password");
        if (old == null || !u.passwordHash.equals(hash(u.salt, old))) {
            o.addProperty("error", "رمز عبور فعلی صحیح نیست.");
        } else if (password == null || password.isEmpty()) {
            o.addProperty("error", "رمز عبور جدید الزامی است.");
        } else {
            u.salt = Long.toHexString(RANDOM.nextLong());
            u.passwordHash = hash(u.salt, password);
            u.updatedAt = now();
            o.addProperty("status", "success");
            o.addProperty("message", "رمز عبور شما تغییر کرد.");
        }
        return o;
    }

    private JsonElement profile(HttpExchange ex, String username) throws HttpError {
        UserRec u = authUser(ex, username);
        JsonObject o = new JsonObject();
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("avatar", u.avatar);
        return o;
    }

    private JsonElement updateProfile(HttpExchange ex, String username, String first, String last) throws HttpError {
        UserRec u = authUser(ex, username);
        JsonObject o = new JsonObject();
        if (trim(first).isEmpty() || trim(last).isEmpty()) {
            o.addProperty("status", "error");
            o.addProperty("error", "نام و نام خانوادگی الزامی است.");
            return o;
        }
        u.firstName = first;
        u.lastName = last;
        u.updatedAt = now();
        o.addProperty("status", "success");
        return o;
    }

    private JsonElement uploadAvatar(HttpExchange ex, String username, byte[] body) throws HttpError {
        UserRec u = usersByName.get(username);
        if (u == null) throw new HttpError(404, "error", "کاربر یافت نشد.");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Part file = null;
        for (Part part : multipart(type, body))
            if (part.filename != null && (file == null || "files".equals(part.name))) file = part;
        if (file == null || file.data.length == 0) throw new HttpError(422, "error", "فایلی ارسال نشده است.");
        String ext = "png";
        String original = decode(file.filename, false);
        int dot = original.lastIndexOf('.');
        if (dot >= 0) {
            String e = original.substring(dot + 1).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
            if (!e.isEmpty() && e.length() <= 5) ext = e;
        }
        String name = u.username.replaceAll("[^A-Za-z0-9_-]", "_") + "-" + (++avatarCounter) + "." + ext;
        avatarFiles.put(name, file.data);
        u.avatar = name;
        u.updatedAt = now();
        return avatarJson(u);
    }

    private JsonElement avatar(String username) throws HttpError {
        UserRec u = usersByName.get(username);
        if (u == null) throw new HttpError(404, "error", "کاربر یافت نشد.");
        return avatarJson(u);
    }

    private static JsonObject avatarJson(UserRec u) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar_url", u.avatar == null ? null : "/uploads/avatars/" + u.avatar);
        return o;
    }

    private JsonObject userJson(UserRec u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("full_name", (u.firstName + " " + u.lastName).trim());
        o.addProperty("email", u.email);
        o.addProperty("avatar", u.avatar);
        o.add("confirmation_code", JsonNull.INSTANCE);
        o.addProperty("confirmed", 1);
        o.addProperty("status", 1);
        o.addProperty("created_at", u.createdAt);
        o.addProperty("updated_at", u.updatedAt);
        o.add("deleted_at", JsonNull.INSTANCE);
        return o;
    }

    private String newToken(UserRec u) {
        byte[] b = new byte[20];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    /** The user of the Authorization header ("<token>" or "Bearer <token>"), or null. */
    private UserRec tokenUser(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return null;
        h = h.trim();
        while (h.regionMatches(true, 0, "Bearer", 0, 6)) h = h.substring(6).trim();
        Long id = tokens.get(h);
        return id == null ? null : usersById.get(id);
    }

    private UserRec authUser(HttpExchange ex) throws HttpError {
        UserRec u = tokenUser(ex);
        if (u == null) throw new HttpError(401, "error", "Unauthenticated.");
        return u;
    }

    private UserRec authUser(HttpExchange ex, long userId) throws HttpError {
        UserRec u = authUser(ex);
        if (u.id != userId) throw new HttpError(403, "error", "Forbidden");
        return u;
    }

    private UserRec authUser(HttpExchange ex, String username) throws HttpError {
        UserRec u = authUser(ex);
        if (!u.username.equals(username)) throw new HttpError(403, "error", "Forbidden");
        return u;
    }

    // ---------------------------------------------------------------- courses

    private boolean ownsCourse(UserRec u, long courseId) {
        if (u == null) return false;
        if (purchasedCourses.getOrDefault(u.id, new HashSet<>()).contains(courseId)) return true;
        for (long pid : purchasedPackages.getOrDefault(u.id, new HashSet<>())) {
            JsonObject p = packages.get(pid);
            if (p != null)
                for (JsonElement c : p.getAsJsonArray("course_ids")) if (c.getAsLong() == courseId) return true;
        }
        return false;
    }

    private JsonObject seedCourse(long id) throws HttpError {
        JsonObject c = courses.get(id);
        if (c == null) throw new HttpError(404, "error", "دوره یافت نشد.");
        return c;
    }

    /** A course as Course reads it; lesson media only when the reader owns the course. */
    private JsonObject courseJson(JsonObject c, boolean owned) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "subtitle", "slug", "description", "price", "image", "category_id"})
            o.add(k, c.get(k));
        o.add("category", categories.get(c.get("category_id").getAsLong()));
        o.add("author", authors.get(c.get("author_id").getAsLong()));
        o.addProperty("ispurchased", owned);
        JsonArray sections = new JsonArray();
        JsonObject first = null;
        for (JsonElement s : c.getAsJsonArray("sections")) {
            JsonObject so = new JsonObject();
            so.add("title", s.getAsJsonObject().get("title"));
            JsonArray lessons = new JsonArray();
            for (JsonElement l : s.getAsJsonObject().getAsJsonArray("lessons")) {
                if (first == null) first = l.getAsJsonObject();
                lessons.add(lessonJson(l.getAsJsonObject(), owned));
            }
            so.add("lessons", lessons);
            sections.add(so);
        }
        JsonArray preview = new JsonArray();
        if (first != null) preview.add(lessonJson(first, true));   // the first lesson is the free preview
        o.add("preview_lessons", preview);
        o.add("sections", sections);
        return o;
    }

    private JsonObject lessonJson(JsonObject l, boolean withMedia) {
        int n = lessonNumbers.get(l);
        String video = withMedia ? "media/lesson-" + n + ".mp4" : null;
        JsonObject o = new JsonObject();
        o.add("title", l.get("title"));
        o.addProperty("video_link", video);
        JsonObject content = new JsonObject();
        content.addProperty("video_path", video);
        content.addProperty("video_duration", l.get("duration").getAsLong());
        o.add("content", content);
        JsonArray attachments = new JsonArray();
        if (withMedia && l.has("attachment")) {
            JsonObject a = new JsonObject();
            a.addProperty("url", baseUrl + "media/attachment-" + n + ".pdf");
            attachments.add(a);
        }
        o.add("attachments", attachments);
        return o;
    }

    private JsonArray courseList(Iterable<JsonObject> list, UserRec reader) {
        JsonArray a = new JsonArray();
        for (JsonObject c : list) a.add(courseJson(c, ownsCourse(reader, c.get("id").getAsLong())));
        return a;
    }

    private JsonElement course(HttpExchange ex, long id) throws HttpError {
        UserRec u = tokenUser(ex);   // guests may read a course; only a buyer gets its lessons
        return courseJson(seedCourse(id), ownsCourse(u, id));
    }

    private JsonElement userCourses(HttpExchange ex, long userId) throws HttpError {
        UserRec u = authUser(ex, userId);
        List<JsonObject> owned = new ArrayList<>();
        for (JsonObject c : courses.values()) if (ownsCourse(u, c.get("id").getAsLong())) owned.add(c);
        return courseList(owned, u);
    }

    private JsonElement userCourse(HttpExchange ex, long userId, long courseId) throws HttpError {
        UserRec u = authUser(ex, userId);
        JsonObject c = seedCourse(courseId);
        if (!ownsCourse(u, courseId)) throw new HttpError(403, "error", "این دوره را خریداری نکرده‌اید.");
        return courseJson(c, true);
    }

    private JsonElement coursesByTerm(String term) {
        String t = trim(term).toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : courses.values()) {
            StringBuilder hay = new StringBuilder();
            hay.append(str(c, "title")).append('\n').append(str(c, "subtitle")).append('\n')
               .append(str(categories.get(c.get("category_id").getAsLong()), "name"));
            for (JsonElement tag : c.getAsJsonArray("tags")) hay.append('\n').append(tag.getAsString());
            if (hay.toString().toLowerCase(Locale.ROOT).contains(t)) found.add(c);
        }
        return courseList(found, null);
    }

    private JsonElement coursesByCategory(long catId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : courses.values()) if (c.get("category_id").getAsLong() == catId) found.add(c);
        return courseList(found, null);
    }

    private JsonElement coursesPage(String pageParam) {
        int page = 1;
        try {
            if (pageParam != null) page = Math.max(1, Integer.parseInt(pageParam.trim()));
        } catch (NumberFormatException ignored) {
        }
        List<JsonObject> all = new ArrayList<>(courses.values());
        int total = all.size();
        int lastPage = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int from = (page - 1) * PER_PAGE;
        int to = Math.min(total, from + PER_PAGE);
        String path = baseUrl + "api/coursespage";
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", courseList(from < to ? all.subList(from, to) : new ArrayList<>(), null));
        o.addProperty("from", from < to ? from + 1 : null);
        o.addProperty("last_page", lastPage);
        o.addProperty("next_page_url", page < lastPage ? path + "?page=" + (page + 1) : null);
        o.addProperty("path", path);
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("prev_page_url", page > 1 ? path + "?page=" + (page - 1) : null);
        o.addProperty("to", from < to ? to : null);
        o.addProperty("total", total);
        return o;
    }

    // ---------------------------------------------------------------- reviews

    private JsonElement courseReviews(long courseId) throws HttpError {
        seedCourse(courseId);
        JsonArray a = new JsonArray();
        for (JsonObject r : reviews) {
            if (r.get("course_id").getAsLong() != courseId) continue;
            JsonObject o = new JsonObject();
            o.add("rating", r.get("rating"));
            o.add("comment", r.get("comment"));
            JsonObject user = new JsonObject();
            UserRec u = r.has("user_id") ? usersById.get(r.get("user_id").getAsLong()) : null;
            JsonObject seedUser = r.getAsJsonObject("user");
            user.addProperty("first_name", u != null ? u.firstName : str(seedUser, "first_name"));
            user.addProperty("last_name", u != null ? u.lastName : str(seedUser, "last_name"));
            user.addProperty("avatar", u != null ? u.avatar : null);
            o.add("user", user);
            a.add(o);
        }
        return a;
    }

    private JsonElement submitReview(HttpExchange ex, long courseId, byte[] body) throws HttpError {
        UserRec u = authUser(ex);
        seedCourse(courseId);
        JsonObject rating = json(body);
        String comment = rating.has("comment") && !rating.get("comment").isJsonNull() ? rating.get("comment").getAsString() : "";
        float value = rating.has("rating") ? rating.get("rating").getAsFloat() : 0f;
        int mine = 0;
        for (JsonObject r : reviews) {
            if (r.get("course_id").getAsLong() != courseId || !r.has("user_id") || r.get("user_id").getAsLong() != u.id) continue;
            mine++;
            if (!comment.isEmpty() && comment.equals(str(r, "comment"))) {
                status(ex, 202);   // the same comment again: already registered
                return rating;
            }
        }
        if (mine >= MAX_REVIEWS_PER_COURSE) {
            status(ex, 201);   // the app reads 201 as "only 5 reviews allowed"
            return rating;
        }
        JsonObject r = new JsonObject();
        r.addProperty("course_id", courseId);
        r.addProperty("rating", String.valueOf(value));
        r.addProperty("comment", comment);
        r.addProperty("user_id", u.id);
        reviews.add(r);
        JsonObject o = new JsonObject();
        o.addProperty("course_id", courseId);
        o.addProperty("rating", value);
        o.addProperty("comment", comment);
        return o;
    }

    // ---------------------------------------------------------------- galleries, packages, blogs, videos

    private JsonElement galleries(long catId) {
        JsonArray a = new JsonArray();
        for (JsonElement g : galleries) {
            JsonObject s = g.getAsJsonObject();
            if (s.get("category_id").getAsLong() != catId) continue;
            JsonObject o = new JsonObject();
            o.add("title", s.get("title"));
            o.add("image", s.get("image"));
            a.add(o);
        }
        return a;
    }

    private JsonObject packageJson(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "slug", "price", "preview", "full_package"}) o.add(k, p.get(k));
        return o;
    }

    private JsonElement packagesList() {
        JsonArray a = new JsonArray();
        for (JsonObject p : packages.values()) a.add(packageJson(p));
        return a;
    }

    private JsonElement packageCourses(long packageId) throws HttpError {
        JsonObject p = packages.get(packageId);
        if (p == null) throw new HttpError(404, "error", "پکیج یافت نشد.");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : p.getAsJsonArray("course_ids")) list.add(seedCourse(c.getAsLong()));
        JsonObject o = new JsonObject();
        o.add("package", packageJson(p));
        o.add("courses", courseList(list, null));
        return o;
    }

    private JsonElement saveBlogComment(Map<String, String> f) throws HttpError {
        long postId;
        try {
            postId = Long.parseLong(trim(f.get("postId")));
        } catch (NumberFormatException e) {
            throw new HttpError(422, "message", "شناسه مطلب نامعتبر است.");
        }
        JsonObject post = posts.get(postId);
        if (post == null) throw new HttpError(404, "message", "مطلب یافت نشد.");
        String comment = trim(f.get("comment"));
        if (comment.isEmpty()) throw new HttpError(422, "message", "متن نظر الزامی است.");
        JsonObject c = new JsonObject();
        c.addProperty("name", trim(f.get("name")));
        c.addProperty("family", trim(f.get("family")));
        c.addProperty("comment", comment);
        c.addProperty("rate", trim(f.get("rate")));
        post.getAsJsonArray("comments").add(c);
        JsonObject o = new JsonObject();
        o.addProperty("clean", 1);
        o.addProperty("message", "نظر شما با موفقیت ثبت شد");
        return o;
    }

    private JsonArray list(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        if (items == null) return a;
        for (JsonObject p : items) {
            if (p.has("comments")) {   // a post: its comments carry the post id as "id"
                JsonObject o = p.deepCopy();
                for (JsonElement c : o.getAsJsonArray("comments")) c.getAsJsonObject().add("id", p.get("id"));
                a.add(o);
            } else {
                a.add(p);
            }
        }
        return a;
    }

    // ---------------------------------------------------------------- coupons and billing

    /** The active seed coupon for this code, valid for the course (courseId <= 0: any purchase). */
    private JsonObject coupon(String code, long courseId) {
        if (code == null) return null;
        for (JsonElement e : coupons) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("code").getAsString().equalsIgnoreCase(code.trim())) continue;
            if (!c.get("active").getAsBoolean()) return null;
            if (c.has("course_id") && c.get("course_id").getAsLong() != courseId) return null;
            return c;
        }
        return null;
    }

    private JsonElement applyCoupon(HttpExchange ex, long courseId, byte[] body) throws HttpError {
        authUser(ex);
        if (courseId > 0) seedCourse(courseId);
        JsonObject c = coupon(str(json(body), "code"), courseId);
        JsonObject o = new JsonObject();
        o.addProperty("status", c != null ? "valid" : "invalid");
        o.addProperty("percent", c != null ? c.get("percent").getAsInt() : 0);
        return o;
    }

    private JsonElement charge(HttpExchange ex, long userId, String kind, long itemId, byte[] body) throws HttpError {
        UserRec u = authUser(ex, userId);
        JsonObject req = json(body);
        List<Long> ids = new ArrayList<>();
        long price = 0;
        if (kind.equals("course")) {
            price = parsePrice(seedCourse(itemId));
            ids.add(itemId);
        } else if (kind.equals("package")) {
            JsonObject p = packages.get(itemId);
            if (p == null) throw new HttpError(404, "error", "پکیج یافت نشد.");
            price = parsePrice(p);
            ids.add(itemId);
        } else {
            String cids = trim(str(req, "cids"));
            for (String s : cids.split(",")) {
                if (s.trim().isEmpty()) continue;
                long id = parseLong(s.trim());
                price += parsePrice(seedCourse(id));
                ids.add(id);
            }
            if (ids.isEmpty()) throw new HttpError(422, "error", "سبد خرید خالی است.");
        }
        String code = str(req, "code");
        int percent = 0;
        if (code != null && !code.trim().isEmpty()) {
            JsonObject c = coupon(code, kind.equals("course") ? itemId : -1);
            if (c == null) throw new HttpError(422, "error", "کد تخفیف معتبر نیست.");
            percent = c.get("percent").getAsInt();
        }
        long invoiceId = nextInvoiceId++;
        JsonObject inv = new JsonObject();
        inv.addProperty("id", invoiceId);
        inv.addProperty("user_id", u.id);
        inv.addProperty("kind", kind);
        inv.add("items", GSON.toJsonTree(ids));
        inv.addProperty("amount", price * (100 - percent) / 100);
        inv.addProperty("paid", false);
        inv.add("request", req);
        invoices.put(invoiceId, inv);
        JsonObject o = new JsonObject();
        o.addProperty("link", baseUrl + "pay/" + invoiceId);
        o.addProperty("is_free", false);
        return o;
    }

    private static long parsePrice(JsonObject item) {
        try {
            return Long.parseLong(item.get("price").getAsString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonElement isPurchased(HttpExchange ex, long userId, String kind, long id) throws HttpError {
        UserRec u = authUser(ex, userId);
        boolean bought = kind.equals("course")
                ? ownsCourse(u, id)
                : purchasedPackages.getOrDefault(u.id, new HashSet<>()).contains(id);
        JsonObject o = new JsonObject();
        o.addProperty("ispurchased", bought);
        return o;
    }

    // ---------------------------------------------------------------- files

    private void files(HttpExchange ex, String method, String[] p) throws IOException {
        if (!method.equals("GET") && !method.equals("HEAD")) {
            sendBytes(ex, 405, "text/plain", "Method not allowed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = p.length == 2 ? p[1] : null;
        if (p.length == 2 && p[0].equals("images") && name.endsWith(".png")) {
            sendBytes(ex, 200, "image/png", png(name));
        } else if (p.length == 2 && p[0].equals("media") && name.matches("(lesson|video|package|attachment)-\\d+\\.(mp4|pdf)")) {
            if (name.endsWith(".pdf")) sendMedia(ex, "application/pdf", media(name));
            else sendMedia(ex, "video/mp4", clip);
        } else if (p.length == 3 && p[0].equals("uploads") && p[1].equals("avatars")) {
            byte[] data;
            synchronized (this) {
                data = avatarFiles.get(p[2]);
            }
            if (data == null) sendBytes(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            else sendBytes(ex, 200, imageType(p[2]), data);
        } else if (p.length == 2 && p[0].equals("pay")) {
            JsonObject inv;
            synchronized (this) {
                inv = p[1].matches("\\d{1,18}") ? invoices.get(Long.parseLong(p[1])) : null;
            }
            if (inv == null) {
                sendBytes(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                String html = "<!DOCTYPE html><html dir=\"rtl\"><head><meta charset=\"utf-8\"><title>پرداخت</title></head><body>"
                        + "<h1>صورتحساب شماره " + inv.get("id").getAsLong() + "</h1>"
                        + "<p>مبلغ: " + inv.get("amount").getAsLong() + " تومان</p>"
                        + "<p>وضعیت: پرداخت نشده</p>"
                        + "<p>درگاه پرداخت در این سرور جایگزین وجود ندارد و خریدی ثبت نمی‌شود.</p></body></html>";
                sendBytes(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        } else if (p.length == 0) {
            sendBytes(ex, 200, "text/plain; charset=utf-8",
                    "Stand-in course server (stubserver.CourseServer)\n".getBytes(StandardCharsets.UTF_8));
        } else {
            sendBytes(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String imageType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "image/png";
    }

    /** An attachment's fixed payload: a text header naming the file, then repeatable filler bytes. */
    static byte[] media(String name) {
        byte[] b = new byte[MEDIA_BYTES];
        byte[] head = ("stand-in media " + name + "\n").getBytes(StandardCharsets.UTF_8);
        System.arraycopy(head, 0, b, 0, head.length);
        int seed = name.hashCode();
        for (int i = head.length; i < b.length; i++) {
            seed = seed * 1103515245 + 12345;
            b[i] = (byte) (seed >>> 24);
        }
        return b;
    }

    private void sendMedia(HttpExchange ex, String type, byte[] data) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] r = range.substring(6).split("-", -1);
            int start = Integer.parseInt(r[0]);
            int end = r[1].isEmpty() ? data.length - 1 : Math.min(data.length - 1, Integer.parseInt(r[1]));
            if (start >= data.length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                sendBytes(ex, 416, type, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            byte[] part = new byte[end - start + 1];
            System.arraycopy(data, start, part, 0, part.length);
            sendBytes(ex, 206, type, part);
            return;
        }
        sendBytes(ex, 200, type, data);
    }

    /** A 48x48 PNG of one colour taken from the file name, so different images look different. */
    static byte[] png(String name) {
        int h = name.hashCode();
        int r = 60 + (h & 0x7f), g = 60 + ((h >> 8) & 0x7f), b = 60 + ((h >> 16) & 0x7f);
        int w = 48;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0; y < w; y++) {
            int o = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[o + 1 + x * 3] = (byte) r;
                raw[o + 2 + x * 3] = (byte) g;
                raw[o + 3 + x * 3] = (byte) b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---------------------------------------------------------------- HTTP helpers

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        sendBytes(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : (data.length == 0 ? -1 : data.length));
        if (!head && data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String[] pathSegments(String rawPath) {
        List<String> out = new ArrayList<>();
        for (String s : rawPath.split("/")) if (!s.isEmpty()) out.add(decode(s, false));
        return out.toArray(new String[0]);
    }

    /** Percent-decoding as UTF-8; '+' means a space only in form and query text. */
    private static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static Map<String, String> parsePairs(String text) {
        Map<String, String> m = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return m;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
            m.put(k, v);
        }
        return m;
    }

    private static Map<String, String> form(byte[] body) {
        return parsePairs(new String(body, StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(HttpExchange ex) {
        return parsePairs(ex.getRequestURI().getRawQuery());
    }

    private static JsonObject json(byte[] body) throws HttpError {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw new HttpError(400, "error", "JSON body expected");
    }

    private static final class Part {
        String name, filename;
        byte[] data;
    }

    /** Splits a multipart/form-data body into its parts. */
    private static List<Part> multipart(String contentType, byte[] body) throws HttpError {
        List<Part> parts = new ArrayList<>();
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/"))
            throw new HttpError(415, "error", "multipart/form-data expected");
        String boundary = null;
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase(Locale.ROOT).startsWith("boundary="))
                boundary = param.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new HttpError(400, "error", "multipart boundary missing");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;   // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headerEnd + 4);
            if (next < 0) break;
            Part part = new Part();
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) continue;
                part.name = headerParam(line, "name");
                part.filename = headerParam(line, "filename");
            }
            part.data = new byte[next - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, part.data, 0, part.data.length);
            parts.add(part);
            pos = next + 2;
        }
        return parts;
    }

    private static String headerParam(String line, String key) {
        for (String param : line.split(";")) {
            param = param.trim();
            if (param.startsWith(key + "=")) {
                String v = param.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- small helpers

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
