// Stand-in for Flutter's RenderSurface: a surface the renderer draws on.
package embedding;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public interface RenderSurface {
	void attachRenderer(FlutterRenderer renderer);

	void detachRenderer();

	void resume();
}
