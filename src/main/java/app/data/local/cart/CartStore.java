package app.data.local.cart;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's shopping cart. Items are kept by id, each a map of named values (product_id,
 * product_name, product_price), in the app's preferences as one JSON text, so the cart lasts across
 * screens and restarts. Values are stored as strings, so a number put in comes back as its text.
 */
public class CartStore {

    private static final String PREFS_KEY = "cart_items";

    private Map<String, Map<String, String>> items = new LinkedHashMap<>();
    private boolean loaded;

    /**
     * Reads the stored cart into this instance, unless it has been read already.
     */
    public void load(Context context) {
        load(context, false);
    }

    /**
     * Reads the stored cart into this instance; with reload set, any unsaved change is dropped and
     * the stored cart read again.
     */
    public void load(Context context, boolean reload) {
        if (loaded && !reload) {
            return;
        }
        items = read(context);
        loaded = true;
    }

    public boolean isInCart(String id, Context context) {
        load(context);
        return items.containsKey(id);
    }

    /**
     * Sets one value of an item, adding the item if it is new; save writes it to the preferences.
     */
    public void put(String id, String key, Object value) {
        Map<String, String> item = items.get(id);
        if (item == null) {
            item = new LinkedHashMap<>();
            items.put(id, item);
        }
        item.put(key, value == null ? null : String.valueOf(value));
    }

    public void save(Context context) {
        prefs(context).edit().putString(PREFS_KEY, new Gson().toJson(items)).apply();
    }

    /**
     * The stored items, read afresh, by id in the order they were added.
     */
    public Map getCartItems(Context context) {
        load(context, true);
        return new LinkedHashMap<>(items);
    }

    public void removeFromCart(String id, Context context) {
        load(context, true);
        if (items.remove(id) != null) {
            save(context);
        }
    }

    private static Map<String, Map<String, String>> read(Context context) {
        String json = prefs(context).getString(PREFS_KEY, "");
        Map<String, Map<String, String>> stored = null;
        if (json != null && !json.isEmpty()) {
            stored = new Gson().fromJson(json, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
            }.getType());
        }
        return stored != null ? stored : new LinkedHashMap<>();
    }

    /**
     * The app's default preferences file, the one App sets EasyPrefs up with.
     */
    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
