package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class ServerAttemptStore {
    public final SharedPreferences prefs;
    public final JsonInstance json;

    public ServerAttemptStore(Context context) {
        this.prefs = context.getSharedPreferences("server_history", 0);
        this.json = CoroutineScopes.createJson(new SplitTransform(26));
    }

    public ServerAttemptStore(Application context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("subscription_prefs", 0);
        this.prefs = sharedPreferences;
        this.json = CoroutineScopes.createJson(new JsonSetup(0));
    }

    public void recordAttempt(int serverId, String countryCode, ConnectionResult2 result, String message2) {
        String current = this.prefs.getString("server_attempts", null);
        Json json = this.json;
        List entries = EmptyStringHolder.INSTANCE;
        if (current != null) {
            try {
                entries = (List) json.decodeFromString(new ListSerializer(ServerAttempt.Companion.serializer()), current);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        ArrayList mutable = CollectionsKt.toMutableList(entries);
        mutable.add(new ServerAttempt(serverId, countryCode, System.currentTimeMillis(), result, message2));
        result.toString();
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
        String json2 = json.encodeToString(new ListSerializer(itemSerializer), target);
        this.prefs.edit().putString("server_attempts", json2).apply();
    }
}
