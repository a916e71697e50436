// Stand-in for an immutable list of ML Kit's under the name the code uses.
package m4;

import java.util.AbstractList;

public final class yd extends AbstractList<Object> {
    private final Object[] items;

    yd(Object... items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
