/*
 * Reads and writes equalizer presets in the EqualizerPreset table through Room. insert wraps the
 * insertion adapter in a transaction. The three reads share run, which maps each cursor row to an
 * EqPreset by column name and, once the cursor is open, closes it and releases the query. The two
 * band-count lists tell rows apart by a text marker: a row belongs to one list when its other band
 * column holds the string "null".
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.EqPreset;

import java.util.ArrayList;
import java.util.List;

/**
 * Five-band rows are stored with ten_bands "null", ten-band rows with five_bands "null".
 */
public final class PresetDaoImpl implements PresetDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<EqPreset> __insertionAdapterOfEqPreset;

    public PresetDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Builds the statement once per DAO, then binds each entity's fields to the five
        // placeholders in column order.
        this.__insertionAdapterOfEqPreset = new EntityInsertionAdapter<EqPreset>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a row that breaks a table constraint fail the statement, so
                // insert throws instead of replacing or skipping.
                return "INSERT OR ABORT INTO `EqualizerPreset` (`drawableId`,`name`,`ten_bands`,`five_bands`,`is_selected`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EqPreset entity) {
                // The entity's id is stored in the drawableId column, which getLatest orders by.
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.tenBandLevels);
                statement.bindString(4, entity.fiveBandLevels);
                // Stored as 1 or 0; run reads any nonzero value back as true.
                statement.bindLong(5, entity.selected ? 1 : 0);
            }
        };
    }

    @Override
    public void insert(EqPreset preset) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEqPreset.insert(preset);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<EqPreset> getFiveBands() {
        // Five-band rows are the ones whose ten_bands column holds the text "null".
        return queryNull("SELECT * FROM `EqualizerPreset` WHERE `ten_bands` = ?");
    }

    @Override
    public List<EqPreset> getTenBands() {
        // Mirror of getFiveBands: ten-band rows carry "null" in five_bands.
        return queryNull("SELECT * FROM `EqualizerPreset` WHERE `five_bands` = ?");
    }

    @Override
    public EqPreset getLatest() {
        // The highest drawableId counts as the latest. An empty table gives an empty list, so this
        // returns null.
        List<EqPreset> rows = run(RoomSQLiteQuery.acquire("SELECT * FROM `EqualizerPreset` ORDER BY `drawableId` DESC LIMIT 1", 0));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<EqPreset> queryNull(String sql) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // Binds the four-letter text "null", not SQL NULL, so a row holding a real NULL in that
        // column matches neither list.
        query.bindString(1, "null");
        return run(query);
    }

    private List<EqPreset> run(RoomSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            // Throws if the column is missing from the result, rather than reading from index -1.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "drawableId");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int ten = CursorUtil.getColumnIndexOrThrow(cursor, "ten_bands");
            int five = CursorUtil.getColumnIndexOrThrow(cursor, "five_bands");
            int selected = CursorUtil.getColumnIndexOrThrow(cursor, "is_selected");
            // Sized to the row count so adding rows does not regrow the list.
            List<EqPreset> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new EqPreset(cursor.getInt(id), cursor.getString(name), cursor.getString(ten),
                        cursor.getString(five), cursor.getInt(selected) != 0));
            }
            return result;
        } finally {
            // Runs even when mapping throws. The query goes back to Room's pool and must not be
            // used after this.
            cursor.close();
            query.release();
        }
    }
}
