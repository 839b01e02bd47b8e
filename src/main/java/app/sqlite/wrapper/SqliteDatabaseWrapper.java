/*
 * Adapts an Android SQLiteDatabase to the t1.b_2 interface by forwarding each call to the wrapped
 * database. Transactions follow the platform pattern: begin with f or v, mark success with t, then
 * end with F, which commits only if t was called in between. Compiled statements come back as
 * SqliteStatementWrapper objects, and queries go through o, which binds arguments with a
 * SqliteProgramBinder while the cursor is being created.
 */
package app.sqlite.wrapper;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.util.Pair;

import java.util.List;

import t1.f_2;

public final class SqliteDatabaseWrapper implements t1.b_2 {
    /**
     * Shared empty array passed as the selection arguments, since binding is done inside the
     * cursor factory instead.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override // t1.b_2
    public final void f() {
        // Starts an exclusive transaction; it must be closed by F, normally from a finally block.
        this.database.beginTransaction();
    }

    @Override // t1.b_2
    public final void v() {
        // Starts the transaction in immediate mode, which lets readers keep going while
        // write-ahead logging is on.
        this.database.beginTransactionNonExclusive();
    }

    @Override // t1.b_2
    public final f_2 m(String sql) {
        return new SqliteStatementWrapper(this.database.compileStatement(sql));
    }

    @Override // t1.b_2
    public final void F() {
        // Commits if t was called since the transaction began, and otherwise rolls back.
        this.database.endTransaction();
    }

    @Override // t1.b_2
    public final void i(String sql) {
        this.database.execSQL(sql);
    }

    @Override // t1.b_2
    public final void u(String sql, Object[] bindArgs) {
        // The bind arguments fill the statement's placeholders in order.
        this.database.execSQL(sql, bindArgs);
    }

    @Override
    public final void close() {
        this.database.close();
    }

    public final List<Pair<String, String>> getAttachedDbs() {
        return this.database.getAttachedDbs();
    }

    @Override // t1.b_2
    public final String d() {
        return this.database.getPath();
    }

    @Override // t1.b_2
    public final boolean N() {
        return this.database.inTransaction();
    }

    @Override // t1.b_2
    public final boolean isOpen() {
        return this.database.isOpen();
    }

    @Override // t1.b_2
    public final boolean Q() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override // t1.b_2
    public final void t() {
        this.database.setTransactionSuccessful();
    }

    public final Cursor rawQueryString(String sql) {
        // Wraps the raw SQL in a t1.a_2 and runs it through o.
        return o(new t1.a_2(sql));
    }

    @Override // t1.b_2
    public final Cursor o(final t1.e_2 query) {
        // Binds the query's arguments to the compiled program before the cursor is created
        SQLiteDatabase.CursorFactory cursorFactory = new SQLiteDatabase.CursorFactory() {
            @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
            public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery sqliteQuery) {
                // Binding runs here, after the platform has compiled the SQL into the query
                // program, which is why the arguments handed to rawQueryWithFactory stay empty.
                query.a(new SqliteProgramBinder(sqliteQuery));
                return new SQLiteCursor(masterQuery, editTable, sqliteQuery);
            }
        };
        // The SQL text comes from the query object's c method.
        String sql = query.c();
        String[] args = EMPTY_ARGS;
        return this.database.rawQueryWithFactory(cursorFactory, sql, args, null);
    }
}
