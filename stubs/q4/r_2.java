// Stand-in for Play services' task listener queue under the name the code uses: entries are handed
// out once each, in the order they were added.
package q4;

import java.util.ArrayDeque;

public final class r_2 {
    private final ArrayDeque<m_2> entries = new ArrayDeque<>();

    public synchronized void b(m_2 entry) {
        entries.add(entry);
    }

    synchronized m_2 next() {
        return entries.poll();
    }
}
