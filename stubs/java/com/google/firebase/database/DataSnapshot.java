// Replacement for Firebase Realtime Database: reads the database tree from the JSON file that the
// system property "firebase.database.file" names.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    private final JSONObject node;

    DataSnapshot(JSONObject node) {
        this.node = node;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
            children.add(new DataSnapshot(node.optJSONObject(keys.next())));
        }
        return children;
    }

    /**
     * Maps this node's values into the public fields of a new instance of the class.
     */
    public <T> T getValue(Class<T> valueType) {
        try {
            T value = valueType.getDeclaredConstructor().newInstance();
            // Fills only public fields, while Firebase also uses setters.
            for (Field field : valueType.getFields()) {
                String name = field.getName();
                if (node.has(name)) {
                    field.set(value, field.getType() == int.class ? node.getInt(name)
                            : field.getType() == String.class ? node.getString(name) : node.get(name));
                }
            }
            return value;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalArgumentException("Can't map " + node + " to " + valueType, e);
        }
    }
}
