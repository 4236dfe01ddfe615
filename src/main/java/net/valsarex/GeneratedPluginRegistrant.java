package net.valsarex;

import app.toast.ToastHandler;
import channel.CallChannel;
import channel.StandardMethodCodec;
import embedding.FlutterEngine;

/**
 * Registers the project's channel handlers with the engine's messenger.
 */
public final class GeneratedPluginRegistrant {
	public static void registerWith(FlutterEngine engine) {
		new CallChannel(engine.dartRunner, "PonnamKarthik/fluttertoast", StandardMethodCodec.INSTANCE, null)
				.setHandler(new ToastHandler(engine.context, null, 0));
	}
}
