// Stand-in for ExoPlayer 2's MediaSource: prepareSource opens the media, so a missing one is noticed.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {

    void prepareSource() throws IOException;
}
