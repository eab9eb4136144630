package app.screen;

/**
 * How the video screen shows its content: 0 fills the parent, any other value is immersive and
 * keeps the content at its own size, centered.
 */
public class ScreenFlags {
    /**
     * Static and mutable; it starts at 0, so content fills the parent.
     */
    public static int showType;
}
