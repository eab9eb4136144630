/*
 * Checks FixedBitrateSeekMap's block count, duration and seek points for a stream whose data spans
 * bytes 100 to 200, where each block is one 10-byte frame lasting 1 ms.
 */
package app.media.seek;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: ExoPlayer's Util reads android.os.Build when it loads.
@RunWith(RobolectricTestRunner.class)
public class FixedBitrateSeekMapTest {
    // 1000 frames a second of 10 bytes each, one frame per block: a frame lasts 1 ms.
    private final FixedBitrateSeekMap map = new FixedBitrateSeekMap(new FrameRate(1000, 10), 1, 100, 200);

    @Test
    public void durationCoversTheWholeFrames() {
        // (200 − 100) / 10 bytes gives 10 blocks, and 10 blocks of 1,000 µs each give 10,000 µs.
        assertEquals(10, map.blockCount);
        assertEquals(10_000, map.getDurationUs());
    }

    @Test
    public void aTimeOnAFrameGivesOnePoint() {
        SeekMap.SeekPoints points = map.getSeekPoints(3_000);
        // 3,000 µs is the start of block 3, at byte 100 + 3 × 10 = 130.
        assertEquals(new SeekPoint(3_000, 130), points.first);
        assertEquals(points.first, points.second);
    }

    @Test
    public void aTimeBetweenFramesGivesBothNeighbours() {
        SeekMap.SeekPoints points = map.getSeekPoints(3_500);
        assertEquals(new SeekPoint(3_000, 130), points.first);
        // 3,500 µs falls inside block 3, so the points straddle it: block 3 at 130 and block 4 at
        // 140.
        assertEquals(new SeekPoint(4_000, 140), points.second);
    }

    @Test
    public void timesOutsideTheStreamAreClamped() {
        assertEquals(new SeekPoint(0, 100), map.getSeekPoints(-5_000).first);
        SeekMap.SeekPoints end = map.getSeekPoints(50_000);
        // Times past the end clamp to the last block, block 9, at 100 + 90 = 190, not to the end
        // at 200.
        assertEquals(new SeekPoint(9_000, 190), end.first);
        assertEquals(end.first, end.second);
    }
}
