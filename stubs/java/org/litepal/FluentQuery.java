package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for LitePal's query: a where clause with its values and an order, run by find.
 */
public final class FluentQuery {
    private String where;
    private String[] values;
    private String order;

    FluentQuery where(String... conditions) {
        where = conditions[0];
        values = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T extends LitePalSupport> List<T> find(Class<T> model) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = LitePal.table(model).query(model.getSimpleName(), null, where, values, null, null, order)) {
            while (cursor.moveToNext()) {
                T row = model.getDeclaredConstructor().newInstance();
                row.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : LitePalSupport.columns(model)) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(row, cursor.getString(column));
                    } else if (type == boolean.class) {
                        field.setBoolean(row, cursor.getInt(column) != 0);
                    } else if (type == int.class) {
                        field.setInt(row, cursor.getInt(column));
                    } else if (type == long.class) {
                        field.setLong(row, cursor.getLong(column));
                    } else {
                        // Every field type not matched above goes through setDouble in this stub,
                        // whereas LitePal itself reads float, short, char, Date and its other
                        // supported column types each in their own way.
                        field.setDouble(row, cursor.getDouble(column));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
