/*
 * Adds execution to the binder for a compiled SQLiteStatement: b0 runs an insert and returns the
 * new row id, or -1 on failure, and l returns how many rows were changed.
 */
package app.sqlite.wrapper;

import android.database.sqlite.SQLiteStatement;

import t1.f_2;

public final class SqliteStatementWrapper extends SqliteProgramBinder implements f_2 {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override // t1.f_2
    public final long b0() {
        return this.statement.executeInsert();
    }

    @Override // t1.f_2
    public final int l() {
        return this.statement.executeUpdateDelete();
    }
}
