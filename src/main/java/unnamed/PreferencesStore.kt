package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's appearance settings (theme mode, colour scheme, dynamic colour). */
class PreferencesStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
}
