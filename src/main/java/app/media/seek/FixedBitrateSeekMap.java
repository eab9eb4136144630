package app.media.seek;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.util.Util;

public final class FixedBitrateSeekMap implements SeekMap {
    public final FrameRate frameRate;
    public final int bitrate;
    public final long startPosition;
    public final long frameCount;
    public final long durationUs;

    /**
     * @param firstFramePos The position of the first frame.
     * @param lastFramePos  The position (exclusive) of the last frame.
     */
    public FixedBitrateSeekMap(FrameRate frameRate, int bitrate, long firstFramePos, long lastFramePos) {
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        startPosition = firstFramePos;
        // A trailing partial block is dropped by integer division and is not counted as a frame.
        frameCount = (lastFramePos - firstFramePos) / frameRate.blockSize;
        durationUs = timeUsAt(frameCount);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Target frame index from the requested time; truncates toward zero, so it picks the frame
        // at or before timeUs.
        long targetSampleNumber = frameRate.frameRateHz * timeUs / (1000000L * bitrate);
        // Clamps to a valid frame so times before zero or past the end still map to a real
        // position.
        long clampedTargetSampleNumber = Util.constrainValue(targetSampleNumber, 0, frameCount - 1);
        long seekFramePosition = startPosition + clampedTargetSampleNumber * frameRate.blockSize;
        long firstFramePositionUs = timeUsAt(clampedTargetSampleNumber);
        SeekPoint seekPoint = new SeekPoint(firstFramePositionUs, seekFramePosition);
        // A single point is enough when the frame lands exactly on or after the target, or when it
        // is the final frame.
        if (firstFramePositionUs >= timeUs || clampedTargetSampleNumber == frameCount - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        } else {
            long secondSampleNumber = clampedTargetSampleNumber + 1;
            long secondFramePosition = startPosition + secondSampleNumber * frameRate.blockSize;
            long secondFramePositionUs = timeUsAt(secondSampleNumber);
            SeekPoint secondSeekPoint = new SeekPoint(secondFramePositionUs, secondFramePosition);
            return new SeekMap.SeekPoints(seekPoint, secondSeekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * Returns the time of the frame at the specified zero-indexed position.
     *
     * @param framePosition The position of the frame.
     * @return The time of the frame, in microseconds.
     */
    public final long timeUsAt(long framePosition) {
        // Scaled helper avoids overflow when multiplying large positions by one million.
        return Util.scaleLargeTimestamp(framePosition * bitrate, 1000000L, frameRate.frameRateHz);
    }
}
