package net.valsarex;

import embedding.FlutterEngine;

/**
 * Registers the project's channel handlers with the engine's messenger.
 */
public final class GeneratedPluginRegistrant {
	public static void registerWith(FlutterEngine engine) {
	}
}
