/*
 * Hosts the Flutter engine. onCreate builds it, shows its view and registers its channels.
 * onActivityResult relays results to the engine's listeners.
 */
package net.valsarex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import embedding.FlutterEngine;

public class MainActivity extends Activity {
	public FlutterEngine engine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = new FlutterEngine(this);
		setContentView(engine.view);
		GeneratedPluginRegistrant.registerWith(engine);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Listeners are asked in order; the first to return true consumes the result and the rest
		// are skipped.
		for (FlutterEngine.ActivityResultListener listener : engine.activityResultListeners)
			if (listener.onActivityResult(requestCode, resultCode, data))
				return;
	}
}
