package app.config;

/**
 * Empty; LayoutCenterer declares a {@code config} field of this type that nothing sets or reads.
 */
public class LayoutConfig {
}
