package com.valledex.equalizerpro.home;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/** The view-model factory keeps the first test's Application in a static; each test starts from none. */
final class HomeTestSupport {
    private HomeTestSupport() {
    }

    static void freshViewModelFactory() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
