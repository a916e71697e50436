// Stand-in for emoji2's metadata lookup tree under the name the code uses: each entry is kept with
// the range of its codepoints that it covers.
package metadata;

import java.util.ArrayList;
import java.util.List;

public final class IntervalTree {
    public final List<Interval> intervals;

    public IntervalTree(int capacity) {
        this.intervals = new ArrayList<>(capacity);
    }

    public void insert(MetadataEntry entry, int start, int end) {
        intervals.add(new Interval(entry, start, end));
    }

    public static final class Interval {
        public final MetadataEntry entry;
        public final int start;
        public final int end;

        Interval(MetadataEntry entry, int start, int end) {
            this.entry = entry;
            this.start = start;
            this.end = end;
        }
    }
}
