/*
 * Wires each Dart-facing channel name to a codec and a handler. Most handlers are wrapped in a
 * FlutterChannelDispatcher whose int selects its behaviour. registerWith reads engine.view and
 * engine.context, so the engine must already have both; MainActivity calls it in onCreate after
 * setContentView.
 */
package net.valsarex;

import adapters.MultiHolder;
import android.app.Activity;
import app.flutter.channel.FlutterChannelDispatcher;
import app.toast.ToastHandler;
import boxes.ValueBox;
import dart.DartRunner;
import embedding.FlutterEngine;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.editing.SpellCheckPlugin;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.platform.PlatformMessageHandler;
import io.flutter.view.AccessibilityMessageHandler;
import io.flutter.view.AccessibilityBridge;
import platform.SystemChromeController;
import processtext.TextActions;
import shared.PlatformChannelHost;
import state.HandlerHolder;
import viewcompat.CallbackAdapter;
import wrappers.SpecWrapper;

/**
 * Registers the project's channel handlers with the engine's messenger.
 */
public final class GeneratedPluginRegistrant {
	public static void registerWith(FlutterEngine engine) {
		new MethodChannel(engine.dartRunner, "PonnamKarthik/fluttertoast", StandardMethodCodec.INSTANCE, null)
				.setMethodCallHandler(new ToastHandler(engine.context, null, 0));
		DartRunner runner = engine.dartRunner;
		// Casts the engine's context to Activity, which throws ClassCastException if the engine
		// was built with a non-activity context.
		Activity activity = (Activity) engine.context;
		PlatformChannelHost platform = new PlatformChannelHost();
		platform.messageHandler = new PlatformMessageHandler(new SystemChromeController(activity, null));
		// flutter/platform and flutter/textinput use the JSON codec; the other channels use the
		// standard binary codecs.
		new MethodChannel(runner, "flutter/platform", JSONMethodCodec.INSTANCE, null).setMethodCallHandler(new FlutterChannelDispatcher(platform, 22));
		// This one TextInputPlugin instance serves the textinput channel and is also the target
		// set in the last statement.
		TextInputPlugin textInput = new TextInputPlugin(engine.view);
		new MethodChannel(runner, "flutter/textinput", JSONMethodCodec.INSTANCE, null)
				.setMethodCallHandler(new FlutterChannelDispatcher(new HandlerHolder(new CallbackAdapter(textInput)), 19));
		new MethodChannel(runner, "flutter/mousecursor", StandardMethodCodec.INSTANCE, null)
				.setMethodCallHandler(new FlutterChannelDispatcher(new ValueBox(new CallbackAdapter(engine.view)), 21));
		TextActions processText = new TextActions(activity);
		// Joins the engine's result listeners so MainActivity.onActivityResult can pass activity
		// results back to the process-text handler.
		engine.activityResultListeners.add(processText);
		new MethodChannel(runner, "flutter/processtext", StandardMethodCodec.INSTANCE, null)
				.setMethodCallHandler(new FlutterChannelDispatcher(new HandlerHolder(processText), 23));
		new MethodChannel(runner, "flutter/spellcheck", StandardMethodCodec.INSTANCE, null)
				.setMethodCallHandler(new FlutterChannelDispatcher(new ValueBox(new SpellCheckPlugin()), 25));
		MultiHolder accessibility = new MultiHolder();
		accessibility.channelHandler = new AccessibilityMessageHandler(new AccessibilityBridge(engine.view));
		// Accessibility goes through a message-channel wrapper with StandardMessageCodec and
		// setHandler, not through a method channel.
		new SpecWrapper(runner, "flutter/accessibility", StandardMessageCodec.INSTANCE, null)
				.setHandler(new FlutterChannelDispatcher(accessibility, 17));
		// A dispatcher built on the runner gets the shared text input plugin as its target.
		new FlutterChannelDispatcher(runner).target = textInput;
	}
}
