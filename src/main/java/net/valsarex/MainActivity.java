package net.valsarex;

import android.app.Activity;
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
}
