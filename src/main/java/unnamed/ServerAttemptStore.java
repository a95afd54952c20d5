/*
 * Keeps a JSON list of recent server connection attempts in SharedPreferences. recordAttempt reads
 * the stored list, appends a timestamped attempt, keeps only the newest ten and writes the list
 * back under the same key.
 */
package unnamed;
import kotlinx.serialization.json.JsonKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class ServerAttemptStore {
    public final SharedPreferences prefs;
    public final Json json;

    /**
     * Reads from the server_history preferences file. The Application constructor below uses
     * subscription_prefs instead, so recordAttempt writes to whichever file the chosen constructor
     * opened.
     */
    public ServerAttemptStore(Context context) {
        this.prefs = context.getSharedPreferences("server_history", 0);
        this.json = JsonKt.Json(Json.Default, new JsonSetup(26));
    }

    public ServerAttemptStore(Application context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("subscription_prefs", 0);
        this.prefs = sharedPreferences;
        this.json = JsonKt.Json(Json.Default, new JsonSetup(0));
    }

    public void recordAttempt(int serverId, String countryCode, ConnectionResult2 result, String message2) {
        String current = this.prefs.getString("server_attempts", null);
        Json json = this.json;
        // A missing key, or text that fails to decode, leaves this list empty, so an unreadable
        // history is replaced by the new entry alone.
        List entries = CollectionsKt.emptyList();
        if (current != null) {
            try {
                entries = (List) json.decodeFromString(new ArrayListSerializer(ServerAttempt.Companion.serializer()), current);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        ArrayList mutable = (ArrayList) CollectionsKt.toMutableList(entries);
        mutable.add(new ServerAttempt(serverId, countryCode, System.currentTimeMillis(), result, message2));
        result.toString();
        // Entries keep insertion order, so the newest are at the end. With 13 entries the copy
        // takes indices 3 through 12.
        int size = mutable.size();
        // keep only the 10 most recent attempts
        List target;
        if (10 >= size) {
            target = CollectionsKt.toList(mutable);
        } else {
            ArrayList recent = new ArrayList(10);
            for (int index = size - 10; index < size; ++index) {
                recent.add(mutable.get(index));
            }
            target = recent;
        }
        KSerializer itemSerializer = ServerAttempt.Companion.serializer();
        String json2 = json.encodeToString(new ArrayListSerializer(itemSerializer), target);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        this.prefs.edit().putString("server_attempts", json2).apply();
    }
}
