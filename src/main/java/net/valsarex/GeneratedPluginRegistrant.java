package net.valsarex;

import adapters.MultiHolder;
import android.app.Activity;
import app.flutter.channel.FlutterChannelDispatcher;
import app.toast.ToastHandler;
import boxes.ValueBox;
import channel.CallChannel;
import channel.JsonMethodCodecs;
import channel.StandardMessageCodec;
import channel.StandardMethodCodec;
import dart.DartRunner;
import embedding.FlutterEngine;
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
		new CallChannel(engine.dartRunner, "PonnamKarthik/fluttertoast", StandardMethodCodec.INSTANCE, null)
				.setHandler(new ToastHandler(engine.context, null, 0));
		DartRunner runner = engine.dartRunner;
		Activity activity = (Activity) engine.context;
		PlatformChannelHost platform = new PlatformChannelHost();
		platform.messageHandler = new PlatformMessageHandler(new SystemChromeController(activity, null));
		new CallChannel(runner, "flutter/platform", JsonMethodCodecs.INSTANCE, null).setHandler(new FlutterChannelDispatcher(platform, 22));
		TextInputPlugin textInput = new TextInputPlugin(engine.view);
		new CallChannel(runner, "flutter/textinput", JsonMethodCodecs.INSTANCE, null)
				.setHandler(new FlutterChannelDispatcher(new HandlerHolder(new CallbackAdapter(textInput)), 19));
		new CallChannel(runner, "flutter/mousecursor", StandardMethodCodec.INSTANCE, null)
				.setHandler(new FlutterChannelDispatcher(new ValueBox(new CallbackAdapter(engine.view)), 21));
		TextActions processText = new TextActions(activity);
		engine.activityResultListeners.add(processText);
		new CallChannel(runner, "flutter/processtext", StandardMethodCodec.INSTANCE, null)
				.setHandler(new FlutterChannelDispatcher(new HandlerHolder(processText), 23));
		new CallChannel(runner, "flutter/spellcheck", StandardMethodCodec.INSTANCE, null)
				.setHandler(new FlutterChannelDispatcher(new ValueBox(new SpellCheckPlugin()), 25));
		MultiHolder accessibility = new MultiHolder();
		accessibility.channelHandler = new AccessibilityMessageHandler(new AccessibilityBridge(engine.view));
		new SpecWrapper(runner, "flutter/accessibility", StandardMessageCodec.INSTANCE, null)
				.setHandler(new FlutterChannelDispatcher(accessibility, 17));
		new FlutterChannelDispatcher(runner).target = textInput;
	}
}
