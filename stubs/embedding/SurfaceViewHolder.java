// Stand-in for FlutterSurfaceView's state: its view, its renderer and its "first frame shown" listener.
package embedding;

import android.view.View;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class SurfaceViewHolder {
	public FlutterRenderer renderer;
	public final Object listener;
	public final View surfaceView;

	public SurfaceViewHolder(View surfaceView, Object listener) {
		this.surfaceView = surfaceView;
		this.listener = listener;
	}
}
