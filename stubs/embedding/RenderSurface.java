// Stand-in for Flutter's RenderSurface: a surface the renderer draws on.
package embedding;

import io.flutter.embedding.engine.renderer.j_2;

public interface RenderSurface {
	void attachRenderer(j_2 renderer);

	void detachRenderer();

	void resume();
}
