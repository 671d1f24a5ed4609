package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for LitePal over Android's SQLite: each model class is a table of its fields, made on
 * first use, with an autoincrement id. {@code where} and {@code order} start a query.
 */
public final class LitePal {
    private static SQLiteDatabase database;

    private LitePal() {
    }

    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /** The first condition is the where clause, the others the values of its ?s. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /**
     * Tables come from the fields on first use and are never altered; LitePal builds them from
     * litepal.xml and upgrades them by version.
     */
    static synchronized SQLiteDatabase table(Class<?> model) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(model.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (java.lang.reflect.Field field : LitePalSupport.columns(model)) {
            Class<?> type = field.getType();
            sql.append(", ").append(field.getName()).append(type == String.class ? " TEXT"
                    : type == float.class || type == double.class ? " REAL" : " INTEGER");
        }
        database.execSQL(sql.append(')').toString());
        return database;
    }
}
