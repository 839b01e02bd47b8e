// Stand-in for Firebase A/B Testing's FirebaseABTesting (not served): keeps the experiments it is given.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FirebaseABTesting {
    public final List<Map<String, String>> experiments = new ArrayList<>();

    public void replaceAllExperiments(List<Map<String, String>> replacement) throws AbtException {
        experiments.clear();
        experiments.addAll(replacement);
    }
}
