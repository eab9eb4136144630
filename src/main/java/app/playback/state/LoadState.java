/*
 * The four states a load can report.
 */
package app.playback.state;

public enum LoadState {
    Complete,
    Loading,
    Fail,
    End
}
