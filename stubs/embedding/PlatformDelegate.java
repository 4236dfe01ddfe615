// Stand-in for Flutter's PlatformPluginDelegate.
package embedding;

public interface PlatformDelegate {
}
