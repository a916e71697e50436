/*
 * Holds one int value, set when the object is created.
 */
package app.document;

import b3.c_2;

public final class IntHolder implements c_2 {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
