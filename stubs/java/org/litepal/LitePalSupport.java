package org.litepal;

import android.content.ContentValues;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal's model base: save inserts a new row, or updates the row it was read from.
 */
public class LitePalSupport implements Serializable {
    long id;

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value instanceof Boolean ? ((Boolean) value ? "1" : "0")
                        : value == null ? null : String.valueOf(value));
            }
        } catch (IllegalAccessException e) {
            // LitePal's save returns false on failure instead of throwing.
            throw new IllegalStateException(e);
        }
        String table = getClass().getSimpleName();
        if (id > 0 && LitePal.table(getClass()).update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return true;
        }
        id = LitePal.table(getClass()).insert(table, null, values);
        return id > 0;
    }

    static List<Field> columns(Class<?> model) {
        List<Field> columns = new ArrayList<>();
        for (Field field : model.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Every other field becomes a column whatever its type; LitePal skips types it cannot
            // store.
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
        return columns;
    }
}
