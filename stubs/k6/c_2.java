// Stand-in for ML Kit's per-options recognizer engine cache under the name the code uses.
package k6;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private final Map<Object, b_2> engines = new HashMap<>();

    public synchronized Object d(Object options) {
        return engines.computeIfAbsent(options, key -> new b_2(((l6.a_2) key).b()));
    }
}
