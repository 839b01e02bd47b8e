/*
 * Abstract Room database that exposes one preset DAO; its generated subclass AppDatabase_Impl
 * creates the schema and the DAO.
 */
package com.valledex.equalizerpro.data.local;

import dao.PresetDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Volatile, so a singleton assigned on one thread is seen in full by other threads.
     */
    public static volatile AppDatabase INSTANCE;
    public static final AppDatabase.Companion Companion = new AppDatabase.Companion();

    public static final class Companion {
    }

    public abstract PresetDao equalizerPresetDao();
}
