// Stand-in for a media seeker type of the ad SDK's (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

public interface d0_2 {
    long a(ExtractorInput input);

    SeekMap b();

    void g(long position);
}
