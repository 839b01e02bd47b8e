/*
 * Looks up one work spec by id through the database's s() DAO and, if it is found and b() holds,
 * records it with u.put and v.add on the dispatcher, then passes v to w.c.
 */
package app.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import model.WorkSpec;
import model.WorkSpecDaoImpl;

public final class ForegroundWorkTracker implements Runnable {
    public final SystemForegroundDispatcher foregroundProcessor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    // Starts tracking the work spec's constraints when it has any.
    @Override
    public final void run() {
        WorkSpec workSpec = ((WorkSpecDaoImpl) workDatabase.s()).i(workSpecId);
        // A missing spec or a false b() ends the run without touching the dispatcher.
        if (workSpec == null || !workSpec.b()) return;

        // Holding c's lock keeps the put, the add and the w.c call on the whole v from
        // interleaving with other blocks synchronized on the same object.
        synchronized (foregroundProcessor.c) {
            foregroundProcessor.u.put(workSpecId, workSpec);
            foregroundProcessor.v.add(workSpec);
            SystemForegroundDispatcher processor = foregroundProcessor;
            processor.w.c(processor.v);
        }
    }

    public ForegroundWorkTracker(SystemForegroundDispatcher foregroundProcessor, WorkDatabase workDatabase, String workSpecId) {
        this.foregroundProcessor = foregroundProcessor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }
}
