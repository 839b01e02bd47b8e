/*
 * Forwards argument-binding calls to a SQLiteProgram, turning each one into the matching bindBlob,
 * bindDouble, bindLong, bindNull or bindString call. Indexes are 1-based, as in SQLite.
 */
package app.sqlite.wrapper;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements t1.d_2 {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override // t1.d_2
    public final void y(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    /**
     * This method takes the value before the index, the reverse of the other bind methods here.
     */
    @Override // t1.d_2
    public final void H(double value, int index) {
        this.program.bindDouble(index, value);
    }

    @Override // t1.d_2
    public final void s(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override // t1.d_2
    public final void J(int index) {
        this.program.bindNull(index);
    }

    @Override // t1.d_2
    public final void j(int index, String value) {
        this.program.bindString(index, value);
    }

    @Override
    public final void close() {
        this.program.close();
    }
}
