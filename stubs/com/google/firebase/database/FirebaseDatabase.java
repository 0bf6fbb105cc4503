// Stand-in for Firebase Realtime Database, which no registry here serves: one JSON tree held in
// memory, read at first use from the file that the system property "database.file" names.
// Listeners hear of the tree on the main thread, and again after each write under their path,
// until they are removed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final String file;
    private final Map<String, Object> root;
    /** Each listener, with the path that it hears and what telling it does. */
    private final Map<Object, Map.Entry<String, Runnable>> listeners = new LinkedHashMap<>();

    private FirebaseDatabase(String file) {
        this.file = file;
        try {
            root = tree(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file " + file, e);
        }
    }

    /** The database of the file that "database.file" names now; a new name is read afresh. */
    public static synchronized FirebaseDatabase getInstance() {
        String file = System.getProperty("database.file");
        if (instance == null || !instance.file.equals(file)) {
            instance = new FirebaseDatabase(file);
        }
        return instance;
    }

    /** JSON objects become maps that keep their children in key order. */
    private static Map<String, Object> tree(JSONObject json) {
        Map<String, Object> map = new TreeMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            map.put(key, value instanceof JSONObject ? tree((JSONObject) value) : value);
        }
        return map;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    Object get(String path) {
        Object node = root;
        for (String name : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void set(String path, Object value) {
        String[] names = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < names.length - 1; i++) {
            node = (Map<String, Object>) node.computeIfAbsent(names[i], name -> new TreeMap<>());
        }
        node.put(names[names.length - 1], value);
        for (Map.Entry<Object, Map.Entry<String, Runnable>> listener : listeners.entrySet()) {
            String heard = listener.getValue().getKey() + "/";
            if (heard.startsWith(path + "/") || (path + "/").startsWith(heard)) {
                post(listener.getKey());
            }
        }
    }

    void listen(String path, Object listener, Runnable tell) {
        listeners.put(listener, new AbstractMap.SimpleEntry<>(path, tell));
        post(listener);
    }

    void unlisten(Object listener) {
        listeners.remove(listener);
    }

    /** A listener that is removed before its turn hears nothing more. */
    private void post(Object listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Map.Entry<String, Runnable> heard = listeners.get(listener);
            if (heard != null) {
                heard.getValue().run();
            }
        });
    }
}
