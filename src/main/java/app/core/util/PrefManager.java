/*
 * Stores and reads whole numbers in one private preferences file of the application, through
 * static calls that need no instance.
 */
package app.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalveren.simulator.MyApplication;

public class PrefManager {

    private static SharedPreferences getPreferences() {
        return MyApplication.appContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static int getMyInt(String key) {
        // A key that was never saved reads as 0.
        return getPreferences().getInt(key, 0);
    }

    public static void saveMyInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }
}
