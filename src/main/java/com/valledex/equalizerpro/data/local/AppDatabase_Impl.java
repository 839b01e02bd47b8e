package com.valledex.equalizerpro.data.local;

import android.content.Context;

import dao.PresetDao;
import dao.PresetDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p1.h_2;
import p1.n_2;
import p1.y_2;

import r1.d_2;

/**
 * Room implementation whose schema must stay in step with the EqualizerPreset entity, checked by
 * identity hash and column validation.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile PresetDaoImpl _equalizerPresetDao;

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap hashMap = new HashMap();
        hashMap.put(PresetDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends q1.a_2>> g() {
        return new HashSet<>();
    }

    @Override
    public final List f() {
        return Arrays.asList(new q1.b_2[0]);
    }

    @Override
    public final t1.c_2 e(final h_2 configuration) {
        final y_2 callback = new y_2(configuration, new y_2.a_2(1) {
            @Override  public final void a(final u1.a_2 supportSQLiteDatabase) {
                // drawableId is the primary key, so each drawable id holds at most one preset.
                supportSQLiteDatabase.i("CREATE TABLE IF NOT EXISTS `EqualizerPreset` (`drawableId` INTEGER NOT NULL, `name` TEXT NOT NULL, `ten_bands` TEXT NOT NULL, `five_bands` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`drawableId`))");
                supportSQLiteDatabase.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the one passed with the callback below; Room refuses to
                // open a database whose stored hash differs.
                supportSQLiteDatabase.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74da9925a78dff5151db41da5e70faef')");
            }

            @Override  public final void f(final u1.a_2 db) {
                r1.c_2.a(db);
            }

            @Override  public final void d(final u1.a_2 db) {
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.j(db);
                if (AppDatabase_Impl.this.f != null) {
                    final int size = AppDatabase_Impl.this.f.size();
                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.f.get(i).a(db);
                    }
                }
            }

            @Override  public final void c() {
                if (AppDatabase_Impl.this.f != null) {
                    final int size = AppDatabase_Impl.this.f.size();
                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override  public final void b(final u1.a_2 db) {
                // Drops the only table, so every stored preset is lost.
                db.i("DROP TABLE IF EXISTS `EqualizerPreset`");
                if (AppDatabase_Impl.this.f != null) {
                    final int size = AppDatabase_Impl.this.f.size();
                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override  public final void e() {
            }

            @Override  public final y_2.b_2 g(final u1.a_2 db) {
                // The expected columns must match the table read from the database; any difference
                // in names or types yields a failed result carrying both descriptions.
                final HashMap hashMap = new HashMap(5);
                hashMap.put("drawableId", new d_2.a_2(1, 1, "drawableId", "INTEGER", null, true));
                hashMap.put("name", new d_2.a_2(0, 1, "name", "TEXT", null, true));
                hashMap.put("ten_bands", new d_2.a_2(0, 1, "ten_bands", "TEXT", null, true));
                hashMap.put("five_bands", new d_2.a_2(0, 1, "five_bands", "TEXT", null, true));
                hashMap.put("is_selected", new d_2.a_2(0, 1, "is_selected", "INTEGER", null, true));
                final HashSet set = new HashSet(0);
                final HashSet set2 = new HashSet(0);
                final d_2 expected = new d_2("EqualizerPreset", hashMap, set, set2);
                final d_2 existing = d_2.a(db, "EqualizerPreset");
                if (!expected.equals(existing)) {
                    return new y_2.b_2("EqualizerPreset(com.valledex.equalizerpro.data.model.EqualizerPreset).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
                }
                return new y_2.b_2(null, true);
            }
        }, "74da9925a78dff5151db41da5e70faef", "e1231f7d011c4f45963b52eed8346019");
        final Context context = configuration.b;
        if (context != null) {
            return configuration.a.a(new t1.c_2.b_2(context, configuration.c, callback, false));
        }
        // A database cannot be opened without a context.
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final n_2 d() {
        return new n_2(this, new HashMap(0), new HashMap(0), "EqualizerPreset");
    }

    @Override
    public final PresetDao equalizerPresetDao() {
        // Double-checked locking: the field is volatile, so the unlocked read sees a fully built
        // DAO and only one is created.
        if (this._equalizerPresetDao != null) {
            return this._equalizerPresetDao;
        }
        synchronized (this) {
            if (this._equalizerPresetDao == null) {
                this._equalizerPresetDao = new PresetDaoImpl(this);
            }
            return this._equalizerPresetDao;
        }
    }
}
