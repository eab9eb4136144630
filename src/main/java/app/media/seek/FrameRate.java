package app.media.seek;

/**
 * Frame rate (frames per second) and block size (bytes per block) of a constant-bitrate stream.
 */
public final class FrameRate {
    public final int frameRateHz;
    public final int blockSize;

    /**
     * Values are stored unchecked; zero or negative ones pass through.
     */
    public FrameRate(int frameRateHz, int blockSize) {
        this.frameRateHz = frameRateHz;
        this.blockSize = blockSize;
    }
}
