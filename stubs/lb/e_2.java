// Stand-in for Firebase Remote Config's activate step under the obfuscated name the project's lines use: puts the fetched values in the activated cache.
package lb;

import mb.g_2;

import s8.a_2;
import s8.i_2;
import s8.l_2;

public final class e_2 implements a_2 {
    private final f_2 config;
    private final i_2 fetchedTask;
    private final i_2 activatedTask;

    public e_2(f_2 config, i_2 fetchedTask, i_2 activatedTask) {
        this.config = config;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
    }

    @Override
    public Object g(i_2 unused) {
        if (fetchedTask.j() == null) {
            return l_2.e(Boolean.FALSE);
        }
        g_2 fetched = (g_2) fetchedTask.j();
        if (activatedTask.j() != null && !fetched.fetchTime.after(((g_2) activatedTask.j()).fetchTime)) {
            return l_2.e(Boolean.FALSE);
        }
        config.e.d(fetched);
        config.d.clear();
        return l_2.e(Boolean.TRUE);
    }
}
