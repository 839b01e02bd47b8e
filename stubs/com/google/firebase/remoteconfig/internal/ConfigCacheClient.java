// Stand-in for Firebase Remote Config's ConfigCacheClient (not served): holds one container in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import mb.g_2;

import s8.i_2;

public final class ConfigCacheClient {
    public Task cachedContainerTask = Tasks.forResult(null);
    public final ConfigStorageClient storageClient = new ConfigStorageClient();

    // get
    @SuppressWarnings("unchecked")
    public synchronized i_2<g_2> b() {
        return (i_2<g_2>) cachedContainerTask;
    }

    // put
    public synchronized i_2<g_2> d(g_2 container) {
        // The library writes the container to disk before updating its cache; here put only
        // replaces the in-memory task.
        i_2<g_2> task = Tasks.forResult(container);
        cachedContainerTask = task;
        return task;
    }

    public synchronized void clear() {
        cachedContainerTask = Tasks.forResult(null);
        storageClient.clear();
    }

    public synchronized JSONObject configs() {
        Task task = cachedContainerTask;
        if (task.getResult() == null) {
            return null;
        }
        return ((ConfigContainer) task.getResult()).configs;
    }
}
