package app.config;

/**
 * Layout settings held by LayoutCenterer; no member is read yet.
 */
public class LayoutConfig {
}
