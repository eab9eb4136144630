package app.media.seek;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.util.Util;

public final class FixedBitrateSeekMap implements SeekMap {
    public final FrameRate frameRate;
    public final int framesPerBlock;
    public final long firstBlockPosition;
    public final long blockCount;
    public final long durationUs;

    /**
     * @param dataStartPosition The start of the sample data.
     * @param dataEndPosition   The exclusive end of the sample data.
     */
    public FixedBitrateSeekMap(FrameRate frameRate, int framesPerBlock, long dataStartPosition, long dataEndPosition) {
        this.frameRate = frameRate;
        this.framesPerBlock = framesPerBlock;
        firstBlockPosition = dataStartPosition;
        // A trailing partial block is dropped by integer division and is not counted as a block.
        blockCount = (dataEndPosition - dataStartPosition) / frameRate.blockSize;
        durationUs = blockIndexToTimeUs(blockCount);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Target block index from the requested time; truncates toward zero, so it picks the block
        // at or before timeUs.
        long blockIndex = frameRate.frameRateHz * timeUs / (C.MICROS_PER_SECOND * framesPerBlock);
        // Clamps to a valid block so times before zero or past the end still map to a real
        // position.
        long clampedBlockIndex = Util.constrainValue(blockIndex, 0, blockCount - 1);
        long seekPosition = firstBlockPosition + clampedBlockIndex * frameRate.blockSize;
        long seekTimeUs = blockIndexToTimeUs(clampedBlockIndex);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        // A single point is enough when the block lands exactly on or after the target, or when it
        // is the final block.
        if (seekTimeUs >= timeUs || clampedBlockIndex == blockCount - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        } else {
            long nextBlockIndex = clampedBlockIndex + 1;
            long nextBlockPosition = firstBlockPosition + nextBlockIndex * frameRate.blockSize;
            long nextBlockTimeUs = blockIndexToTimeUs(nextBlockIndex);
            SeekPoint nextSeekPoint = new SeekPoint(nextBlockTimeUs, nextBlockPosition);
            return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * Returns the time of the block at the given zero-based index.
     *
     * @param blockIndex The zero-based index of the block.
     * @return The time of the block, in microseconds.
     */
    public final long blockIndexToTimeUs(long blockIndex) {
        // Scaled helper avoids overflow when multiplying large positions by one million.
        return Util.scaleLargeTimestamp(blockIndex * framesPerBlock, C.MICROS_PER_SECOND, frameRate.frameRateHz);
    }
}
