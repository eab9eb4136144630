package app.media.seek;

/**
 * Frame rate and block size (bytes per frame) of a constant-bitrate stream.
 */
public final class FrameRate {
    public final int frameRateHz;
    public final int blockSize;

    public FrameRate(int frameRateHz, int blockSize) {
        this.frameRateHz = frameRateHz;
        this.blockSize = blockSize;
    }
}
