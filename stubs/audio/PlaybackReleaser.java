// The audio sink's listener: another name for the project's app.media.PlaybackReleaser.
package audio;

public class PlaybackReleaser extends app.media.PlaybackReleaser {
}
