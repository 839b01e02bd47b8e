/*
 * Room implementation of the preset database. It builds the SQLite open helper, defines the single
 * EqualizerPreset table at schema version 1, and creates the DAO lazily. createOpenHelper wires a
 * RoomOpenHelper delegate whose hooks create, drop, validate and open the schema when Room first
 * creates, migrates or opens the file. The two hash strings passed with the delegate are checked
 * against room_master_table, so schema changes are noticed. clearAllTables and the DAO accessor
 * share the open helper and transaction state inherited from RoomDatabase.
 */
package com.valledex.equalizerpro.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.PresetDao;
import dao.PresetDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the double-checked locking in equalizerPresetDao never hands another thread a
     * half-built DAO.
     */
    public volatile PresetDaoImpl _equalizerPresetDao;

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap hashMap = new HashMap();
        // The DAO is listed with an empty list, meaning it needs no type converters.
        hashMap.put(PresetDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. A file at another version sends Room through
        // migration or drop and recreate.
        final RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override  public final void createAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // drawableId is the primary key, so inserting a second preset with the same
                // drawableId hits a conflict. Every column is NOT NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `EqualizerPreset` (`drawableId` INTEGER NOT NULL, `name` TEXT NOT NULL, `ten_bands` TEXT NOT NULL, `five_bands` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`drawableId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into the single master row, so each later open can
                // compare it with the hash this build expects.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74da9925a78dff5151db41da5e70faef')");
            }

            @Override  public final void onPreMigrate(final SupportSQLiteDatabase db) {
                // Room removes its full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override  public final void onOpen(final SupportSQLiteDatabase db) {
                // The database is stored and invalidation tracking starts before user callbacks
                // fire, so those callbacks see a fully open database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override  public final void onCreate(final SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override  public final void dropAllTables(final SupportSQLiteDatabase db) {
                // Used on destructive migration. The table is dropped and Room then calls
                // createAllTables again.
                db.execSQL("DROP TABLE IF EXISTS `EqualizerPreset`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override  public final void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override  public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final HashMap hashMap = new HashMap(5);
                // Only drawableId has primary-key position 1; every other column uses 0, meaning
                // it is not part of the key.
                hashMap.put("drawableId", new TableInfo.Column("drawableId", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("ten_bands", new TableInfo.Column("ten_bands", "TEXT", true, 0, null, 1));
                hashMap.put("five_bands", new TableInfo.Column("five_bands", "TEXT", true, 0, null, 1));
                hashMap.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, 1));
                final HashSet set = new HashSet(0);
                final HashSet set2 = new HashSet(0);
                // Empty foreign-key and index sets: the expected table has neither.
                final TableInfo expected = new TableInfo("EqualizerPreset", hashMap, set, set2);
                final TableInfo existing = TableInfo.read(db, "EqualizerPreset");
                // Any difference in column names, types, nullability or key order fails the check.
                // The message shows both schemas, and Room refuses to open the database.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "EqualizerPreset(com.valledex.equalizerpro.data.model.EqualizerPreset).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "74da9925a78dff5151db41da5e70faef", "e1231f7d011c4f45963b52eed8346019");
        final Context context = configuration.context;
        // The helper factory needs a context, so a configuration without one is rejected with an
        // exception.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(callback).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Observers are told about changes to EqualizerPreset only. No shadow tables or views are
        // mapped.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "EqualizerPreset");
    }

    @Override
    public final void clearAllTables() {
        // Refuses to run on the main thread, because the delete and VACUUM can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `EqualizerPreset`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when the delete fails. The full checkpoint moves write-ahead-log contents
            // into the main file before it is compacted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                // SQLite rejects VACUUM inside a transaction, so it runs only once no transaction
                // is open on this connection.
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final PresetDao equalizerPresetDao() {
        // A fast path without locking. After the first creation, every call returns the same DAO.
        if (this._equalizerPresetDao != null) {
            return this._equalizerPresetDao;
        }
        synchronized (this) {
            // Checked again under the lock, because two threads can both pass the first null
            // check.
            if (this._equalizerPresetDao == null) {
                this._equalizerPresetDao = new PresetDaoImpl(this);
            }
            return this._equalizerPresetDao;
        }
    }
}
