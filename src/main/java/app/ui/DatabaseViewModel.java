/*
 * Base view model that wires up the preset repository. It creates an AppDataSource, obtains the
 * shared Room database, and wraps that database's preset DAO in a PresetStore. The repository
 * combines the data source and the store, and subclasses reach presets through it.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.preset.PresetStore;
import app.repository.PresetRepository;
import app.source.AppDataSource;

import com.valledex.equalizerpro.data.local.AppDatabase;

import dao.PresetDao;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseViewModel extends AndroidViewModel {
    public final PresetRepository repository;

    public DatabaseViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        AppDataSource dataSource = new AppDataSource(application);
        AppDatabase.Companion companion = AppDatabase.Companion;
        AppDatabase instance = AppDatabase.INSTANCE;
        // When no database exists yet, this builds the Room database "MyDb" under the companion's
        // lock. It then publishes the database in AppDatabase.INSTANCE for later view models to
        // reuse.
        if (instance == null) {
            synchronized (companion) {
                RoomDatabase built = Room.databaseBuilder(application.getApplicationContext(), AppDatabase.class, "MyDb").build();
                AppDatabase.INSTANCE = (AppDatabase) built;
                Unit unit = Unit.INSTANCE;
            }
        }
        AppDatabase database = AppDatabase.INSTANCE;
        // Throws if the shared instance is still null, so construction stops before any DAO is
        // used.
        Intrinsics.checkNotNull(database);
        PresetDao presetDao = database.equalizerPresetDao();
        PresetStore presetStore = new PresetStore(presetDao, application);
        this.repository = new PresetRepository(dataSource, presetStore);
    }
}
