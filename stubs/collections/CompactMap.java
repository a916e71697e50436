// Stand-in for androidx.collection's ArrayMap under the name the code uses.
package collections;

import androidx.collection.ArrayMap;

public final class CompactMap extends ArrayMap<Object, Object> {
}
