// Stand-in for Firebase Realtime Database's query (see FirebaseDatabase): the children at a path in
// key order, those whose child equals a value, or the last few of them.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Query {
    final FirebaseDatabase database;
    final String path;
    private final String orderChild;
    private final String equalValue;
    private final int limit;

    Query(FirebaseDatabase database, String path, String orderChild, String equalValue, int limit) {
        this.database = database;
        this.path = path;
        this.orderChild = orderChild;
        this.equalValue = equalValue;
        this.limit = limit;
    }

    /** Children are always kept in key order. */
    public Query orderByKey() {
        return this;
    }

    /**
     * Firebase sorts the children by this child's value. This stub keeps key order and uses the
     * child only to filter with equalTo.
     */
    public Query orderByChild(String child) {
        return new Query(database, path, child, equalValue, limit);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderChild, value, limit);
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, orderChild, equalValue, limit);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        database.listen(path, listener, () -> listener.onDataChange(snapshot()));
        return listener;
    }

    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        final Set<String> added = new HashSet<>();
        // Only onChildAdded is ever called, once per key. Firebase also calls onChildChanged and
        // onChildRemoved when a child changes or goes.
        database.listen(path, listener, () -> {
            String previous = null;
            for (DataSnapshot child : snapshot().getChildren()) {
                if (added.add(child.getKey())) {
                    listener.onChildAdded(child, previous);
                }
                previous = child.getKey();
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unlisten(listener);
    }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        Object value = database.get(path);
        if (value instanceof Map) {
            List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) value).entrySet());
            if (orderChild != null && equalValue != null) {
                children.removeIf(child -> !(child.getValue() instanceof Map)
                        || !equalValue.equals(((Map<?, ?>) child.getValue()).get(orderChild)));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<String, Object> child : children.subList(Math.max(0, children.size() - limit), children.size())) {
                result.put(child.getKey(), child.getValue());
            }
            value = result;
        }
        return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), value);
    }
}
