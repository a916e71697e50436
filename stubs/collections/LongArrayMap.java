// Stand-in for androidx.collection's LongSparseArray under the name the code uses.
package collections;

import androidx.collection.LongSparseArray;

public final class LongArrayMap extends LongSparseArray<Object> {
}
