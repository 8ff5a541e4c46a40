package database.support;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Neither helper touches the database: execSql always throws and isDatabaseOpen always returns
 * false.
 */
public final class DatabaseUtil {
    /**
     * Not supported: always throws {@link UnsupportedOperationException}.
     *
     * @param supportDb the database.
     * @param sql the SQL statement.
     */
    public static void execSql(SupportSQLiteDatabase supportDb, @NonNull String sql,
                        @SuppressLint("ArrayReturn") @Nullable Object[] bindArgs) {
        throw new UnsupportedOperationException();
    }

    /**
     * Always reports the database as not open.
     *
     * @param database the database to check.
     * @return always {@code false}.
     */
    public static boolean isDatabaseOpen(SupportSQLiteDatabase database) {
        return false;
    }
}
