package app.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.preset.PresetDao;
import app.preset.PresetStore;
import app.repository.PresetRepository;
import app.source.AppDataSource;

import com.valledex.equalizerpro.data.local.AppDatabase;

import p1.x_2;

import rc.i_2;

public abstract class DatabaseViewModel extends AndroidViewModel {
    public final PresetRepository repository;

    public DatabaseViewModel(Application application) {
        super(application);
        i_2.e(application, "application");
        AppDataSource dataSource = new AppDataSource(application);
        AppDatabase.Companion companion = AppDatabase.Companion;
        AppDatabase instance = AppDatabase.INSTANCE;
        if (instance == null) {
            synchronized (companion) {
                x_2 built = new x_2.a_2<>(application.getApplicationContext(), AppDatabase.class, "MyDb").b();
                AppDatabase.INSTANCE = (AppDatabase) built;
                hc.i_2 unit = hc.i_2.a;
            }
        }
        AppDatabase database = AppDatabase.INSTANCE;
        i_2.b(database);
        PresetDao presetDao = database.equalizerPresetDao();
        PresetStore presetStore = new PresetStore(presetDao, application);
        this.repository = new PresetRepository(dataSource, presetStore);
    }
}
