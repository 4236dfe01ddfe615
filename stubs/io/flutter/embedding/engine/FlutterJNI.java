// Stand-in for Flutter's JNI bridge to the engine: keeps that the font manager was prefetched.
package io.flutter.embedding.engine;

public class FlutterJNI {
	public boolean fontManagerPrefetched;

	public void prefetchDefaultFontManager() {
		// Flutter calls native code; this only records it.
		fontManagerPrefetched = true;
	}
}
