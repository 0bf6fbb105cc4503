// Stand-in for Firebase Realtime Database's snapshot (see FirebaseDatabase): a key and its value,
// which is text, a number, a boolean or a map of children.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /** A bean filled through its setters from the children of the same names. */
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        try {
            // Only public setters with one parameter are used, and numbers are converted only for
            // int and long. The Firebase client also fills public fields and throws
            // DatabaseException, not IllegalStateException, when it cannot build the bean.
            T bean = type.getConstructor().newInstance();
            for (Method setter : type.getMethods()) {
                String name = setter.getName();
                if (name.length() < 4 || !name.startsWith("set") || setter.getParameterCount() != 1) {
                    continue;
                }
                Object child = ((Map<?, ?>) value).get(Character.toLowerCase(name.charAt(3)) + name.substring(4));
                Class<?> parameter = setter.getParameterTypes()[0];
                if (child instanceof Number && parameter == int.class) {
                    child = ((Number) child).intValue();
                } else if (child instanceof Number && parameter == long.class) {
                    child = ((Number) child).longValue();
                }
                if (child != null) {
                    setter.invoke(bean, child);
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot fill " + type.getName() + " from " + key, e);
        }
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }
}
