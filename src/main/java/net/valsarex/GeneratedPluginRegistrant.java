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
import io.flutter.plugin.editing.g_2;
import io.flutter.plugin.editing.i_2;
import io.flutter.plugin.platform.m_2;
import io.flutter.view.d_2;
import io.flutter.view.o;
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
		platform.messageHandler = new m_2(new SystemChromeController(activity, null));
		new CallChannel(runner, "flutter/platform", JsonMethodCodecs.INSTANCE, null).setHandler(new FlutterChannelDispatcher(platform, 22));
		i_2 textInput = new i_2(engine.view);
		new CallChannel(runner, "flutter/textinput", JsonMethodCodecs.INSTANCE, null)
				.setHandler(new FlutterChannelDispatcher(new HandlerHolder(new CallbackAdapter(textInput)), 19));
		new CallChannel(runner, "flutter/mousecursor", StandardMethodCodec.INSTANCE, null)
				.setHandler(new FlutterChannelDispatcher(new ValueBox(new CallbackAdapter(engine.view)), 21));
		TextActions processText = new TextActions(activity);
		engine.activityResultListeners.add(processText);
		new CallChannel(runner, "flutter/processtext", StandardMethodCodec.INSTANCE, null)
				.setHandler(new FlutterChannelDispatcher(new HandlerHolder(processText), 23));
		new CallChannel(runner, "flutter/spellcheck", StandardMethodCodec.INSTANCE, null)
				.setHandler(new FlutterChannelDispatcher(new ValueBox(new g_2()), 25));
		MultiHolder accessibility = new MultiHolder();
		accessibility.channelHandler = new d_2(new o(engine.view));
		new SpecWrapper(runner, "flutter/accessibility", StandardMessageCodec.INSTANCE, null)
				.setHandler(new FlutterChannelDispatcher(accessibility, 17));
		new FlutterChannelDispatcher(runner).target = textInput;
	}
}
