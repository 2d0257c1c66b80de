// Replacement for Firebase Realtime Database: reads the database tree from the JSON file that the
// system property "firebase.database.file" names.
// A listener is answered on the main looper with the node at this path, or with onCancelled when
// the file can't be read, and again at each changed() until it is removed, as when the data is
// edited.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {

    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final Map<ValueEventListener, DatabaseReference> ATTACHED = new LinkedHashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        ATTACHED.put(listener, this);
        answer(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        ATTACHED.remove(listener);
    }

    public static void changed() {
        ATTACHED.forEach((listener, reference) -> reference.answer(listener));
    }

    private void answer(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                String file = System.getProperty(FILE_PROPERTY, "");
                JSONObject node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                for (String key : path.split("/")) {
                    if (!key.isEmpty()) {
                        // A missing key gives an empty node, where Firebase gives a snapshot that
                        // doesn't exist.
                        node = node.has(key) ? node.getJSONObject(key) : new JSONObject();
                    }
                }
                listener.onDataChange(new DataSnapshot(node));
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError(e.toString()));
            }
        });
    }
}
