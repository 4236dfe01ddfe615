/*
 * Carries one deferred call as an integer code plus two untyped values, so one Runnable type can
 * be posted for many unrelated callbacks. The constructors store the values, and run switches on
 * the code, casts receiver and argument to that branch's types and calls into them. Most branches
 * hand a value or an error to a callback, put work on a queue, or send a message over a Flutter
 * platform channel. Code 11 is the largest: it takes one RTSP message as a list of lines. It
 * either matches a reply to a pending request by CSeq and moves the client's session state on, or
 * answers a request from the server with 405. Codes without a branch of their own post a message
 * over the webview JavaScript channel.
 */
package app.dispatch3

import util.ListUtil
import util.ValueConsumer

import adapters.PrintAdapter
import adapters.ContextPair

import app.holder.ResponseAction

import reporting.StreamError

import credentials.CredentialCallback
import credentials.ResultData

import codec.MessageCodecPair

import events.EventData
import events.EventHandle

import screens.ActivityHolder

import tracking.LockedHolder
import tracking.Preparer
import tracking.RequestTracker

import channels.ChannelSpec
import channels.ChannelCall
import channels.ChannelArgs

import app.converters.MapperDispatcher

import rtsp.RangeHeader
import rtsp.RtpInfoParser
import rtsp.SessionHeader
import rtsp.LayoutManagerHost
import rtsp.RtspHeaders
import rtsp.TransportError
import rtsp.ByteSink
import rtsp.RtspMessages
import rtsp.KeepAliveTask

import messaging.IntentHandler
import messaging.ChannelMessenger
import messaging.TaskSource

import printing.PrintJobHolder

import logging.ErrorLogger

import requests.RequestSender

import collect.ImmutableList
import collect.ImmutableArrayList
import collect.HeaderUtil
import collect.ListBuilder

import app.events.PluginResult

import app.tasks.ResultCallback

import replies.TileReply

import exchange.RtspExchange

import builders.HeaderBuilder
import builders.ObserverAdapter

import text.LineJoiner

import errors.MalformedMessageException

import ui.BackCallback
import ui.HostActivity

import signin.SignInController

import passkeys.PasskeyController

import queries.Query

import interop.InstanceManager
import webview.JavaScriptChannelProxy
import webview.ReplyHandler


import io.flutter.plugin.common.BinaryMessenger

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.lifecycle.l_2

import com.google.android.gms.internal.measurement.F1_2
import com.stripe.hcaptcha.HCaptchaError
import com.stripe.hcaptcha.webview.HCaptchaJSInterface

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.print.PrintJobInfo

import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Ref

/** Runs one of several small tasks, selected by [action], on [receiver] and [argument]. */
class TaskDispatcher : Runnable {

   /**
    * Selects the branch of run. Codes 0 to 28 have their own branches, and every other value,
    * negative ones included, falls to the webview channel branch.
    */
   @JvmField
   val action: Int

   /**
    * Receiver and argument are untyped, and run casts them to the types its branch needs. A
    * dispatcher built with the wrong types therefore fails with ClassCastException only when run
    * is called, not when it is built.
    */
   @JvmField
   val receiver: Any?

   @JvmField
   val argument: Any?

   constructor(receiver: Any?, argument: Any?, action: Int) {
      // Parameters arrive as receiver, argument, action, while the fields are declared in the
      // other order, so callers must pass the code last.
      this.action = action
      this.receiver = receiver
      this.argument = argument
   }

   /**
    * Fixes the code at 12, so run writes bytes to the output of sink.
    */
   constructor(sink: ByteSink, bytes: ByteArray, list: List<*>?) {
      this.action = 12
      this.receiver = sink
      this.argument = bytes
   }

   @Suppress("UNCHECKED_CAST")
   override fun run() {
      when (action) {
         0 -> {
            val relay = receiver as MessageRelay
            val message = argument as String
            relay.forwarder.send(message)
         }
         1 -> {
            val ref = receiver as Ref.ObjectRef<*>
            val holder = argument as ActivityHolder
            // The activity is read from the ref when run executes, not at construction, so
            // whatever was stored there last is finished. The holder is marked only when an
            // activity was present.
            val activity = ref.element as Activity?
            if (activity != null) {
               activity.finish()
               holder.finished = true
            }
         }
         2 -> {
            val intent = receiver as Intent
            val latch = argument as CountDownLatch
            FlutterFirebaseMessagingBackgroundService.L.v(intent, latch)
         }
         3 -> {
            val queue = receiver as l_2
            val runnable = argument as Runnable
            // Throws when offer returns false, so a refused runnable is never dropped silently;
            // queue.a() is reached only after a successful offer.
            if (!queue.G.offer(runnable)) {
               throw IllegalStateException("cannot enqueue any more runnables")
            }
            queue.a()
         }
         4 -> {
            val pair = receiver as ContextPair
            val task = argument as TaskDispatcher
            (pair.preparer as Preparer).prepare()
            val holder = pair.holder as LockedHolder
            synchronized(holder.lock) {
               holder.refresh()
               task.run()
            }
         }
         5 -> {
            val tracker = receiver as RequestTracker
            val result = argument as PluginResult
            // Replaces the current state in a single set with a new state built from the result
            // and the tracker's settings.
            tracker.current.set(tracker.buildState(result, tracker.settings, 0))
         }
         6 -> {
            val call = receiver as ChannelCall
            val args = argument as ChannelArgs
            val pair = call.pair as MessageCodecPair
            val api = pair.api as PrintAdapter
            val overlayId = pair.overlayId as String
            // call.number is widened to Long before it is sent as the third list element.
            val number: Long = call.number.toLong()
            // The channel name is the fixed prefix plus api.second, so each suffix gets its own
            // channel; TileReply is given the call and the same name.
            val channelName = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile" +
               (api.second as String)
            ChannelMessenger(api.first as BinaryMessenger, channelName, ChannelSpec.codec, null)
               .send(ArrayList(Arrays.asList(overlayId, args, number)), TileReply(call, channelName, 18))
         }
         7 -> HCaptchaJSInterface.a(receiver as HCaptchaJSInterface, argument as HCaptchaError)
         8 -> HCaptchaJSInterface.d(receiver as HCaptchaJSInterface, argument as String)
         9 -> CredentialProviderPlayServicesImpl.deliverError(
            receiver as CredentialCallback, argument as Exception)
         10 -> CredentialProviderPlayServicesImpl.deliverError(
            receiver as CredentialCallback, argument as Ref.ObjectRef<*>)
         11 -> {
            val adapter = receiver as PrintAdapter
            val lines = argument as ImmutableList<String>
            val client = adapter.second as LayoutManagerHost
            val sender = client.sender
            val pending = client.pendingRequests
            val statusPattern = RtspMessages.statusLinePattern
            // The first line decides the branch: a status line means a reply to a request sent
            // earlier, and anything else is parsed as a request from the server.
            if (statusPattern.matcher(lines[0]).matches()) {
               // A response to one of our own requests.
               val matcher = statusPattern.matcher(lines[0])
               F1_2.j(matcher.matches())
               val statusText = matcher.group(1)!!
               // Status and CSeq are parsed before the try below, so a non-numeric value here
               // propagates out of run instead of going through notifyError.
               val statusCode = Integer.parseInt(statusText)
               // The first empty line splits the headers from the body. For lines ["RTSP/1.0 200
               // OK", "CSeq: 3", "", "v=0"], separator is 2, the headers are ["CSeq: 3"], and the
               // body joined from index 3 on is "v=0".
               var separator = lines.indexOf("")
               F1_2.j(separator > 0)
               val headerLines = lines.subList(1, separator)
               val headerBuilder = HeaderBuilder(19)
               headerBuilder.addLines(headerLines)
               val headers = RtspHeaders(headerBuilder)
               val joiner = LineJoiner(RtspMessages.lineBreak)
               separator++
               val body = joiner.join(lines.subList(separator, lines.size))
               val cseqText = headers.value("CSeq")!!
               val cseq = Integer.parseInt(cseqText)
               val reporter = client.errorReporter
               // The reply is paired with its request by CSeq, and a CSeq with no pending request
               // is ignored. Because the entry is removed first, a second reply with the same CSeq
               // is ignored too.
               val request = pending.get(cseq)
               if (request != null) {
                  pending.remove(cseq)
                  val method = request.method
                  val failure: Exception
                  try {
                     // Any code other than 200, 401, 461, 301 and 302 ends in notifyError, with a
                     // text made of the method name and the code.
                     if (statusCode != 200) {
                        if (statusCode != 401) {
                           if (statusCode != 461) {
                              if (statusCode != 301 && statusCode != 302) {
                                 LayoutManagerHost.notifyError(client,
                                    StreamError(RtspMessages.methodName(method) + " " + statusCode))
                                 return
                              }
                              // A redirect resets the state to 0 unless it is -1, and takes
                              // credentials from the new URI when it carries any. It then sends
                              // method 2 with Accept application/sdp to the new URI under the
                              // current session.
                              if (client.state != -1) {
                                 client.state = 0
                              }
                              val location = headers.value("Location")
                              if (location == null) {
                                 reporter.error(null, "Redirection without new location.")
                                 return
                              }
                              val redirectUri = Uri.parse(location)
                              client.uri = redirectUri
                              val credentials = RtspMessages.parseCredentials(redirectUri)
                              if (credentials != null) {
                                 client.credentials = credentials
                              }
                              val uri = client.uri
                              val session = client.sessionId
                              sender.send(sender.buildRequest(2, session,
                                 HeaderUtil.create(1, arrayOf<Any?>("Accept", "application/sdp"), null), uri))
                              return
                           }
                           // For 461, the error is a TransportError only when the request was
                           // method 10 and its Transport header lacks "TCP"; otherwise it is a
                           // StreamError. The contains check is case-sensitive.
                           val text = RtspMessages.methodName(method) + " " + statusCode
                           val transport = request.headers.value("Transport")!!
                           LayoutManagerHost.notifyError(client,
                              if (method == 10 && !transport.contains("TCP")) TransportError(text) else StreamError(text))
                           return
                        }
                        // A 401 is retried only once. authAttempted is set after the resend, so a
                        // second 401, or any 401 without credentials, goes to notifyError.
                        if (client.credentials != null && !client.authAttempted) {
                           val challenges = headers.multimap.valuesOf(RtspHeaders.normalize("WWW-Authenticate"))
                           if (challenges.isEmpty()) {
                              throw MalformedMessageException.create(null, "Missing WWW-Authenticate header in a 401 response.")
                           }
                           // Takes the first challenge of the preferred kind, else the last one.
                           var index = 0
                           // Each parse overwrites client.authChallenge before the check, which is
                           // how the last challenge remains when none matches. For schemes [1, 2,
                           // 1] the loop stops at index 1.
                           while (index < challenges.size) {
                              val challenge = RtspMessages.parseAuthChallenge(challenges[index])
                              client.authChallenge = challenge
                              if (challenge.scheme == 2) {
                                 break
                              }
                              index++
                           }
                           sender.resend()
                           client.authAttempted = true
                           return
                        }
                        LayoutManagerHost.notifyError(client,
                           StreamError(RtspMessages.methodName(method) + " " + statusCode))
                        return
                     }
                     when (method) {
                        // These methods need no further action on a 200 reply.
                        1, 3, 7, 8, 9, 11, 12 -> return
                        2 -> {
                           adapter.onDescription(ResponseAction(headers, SessionHeader.parse(body), 14))
                           return
                        }
                        4 -> {
                           // The Public header lists the server's methods. If a keep-alive already
                           // exists, nothing is sent. An empty list is taken as no information and
                           // still leads to method 2; only a non-empty list without 2 stops with
                           // an error.
                           val supported = ImmutableList.copyFrom(RtspMessages.parseMethods(headers.value("Public")))
                           if (client.keepAlive != null) {
                              return
                           }
                           if (!supported.isEmpty() && !supported.contains(2)) {
                              reporter.error(null, "DESCRIBE not supported.")
                              return
                           }
                           val uri = client.uri
                           val session = client.sessionId
                           sender.send(sender.buildRequest(2, session,
                              HeaderUtil.create(1, arrayOf<Any?>("Accept", "application/sdp"), null), uri))
                           return
                        }
                        5 -> {
                           adapter.onEmptyReply()
                           return
                        }
                        6 -> {
                           val rangeText = headers.value("Range")
                           // A missing Range header falls back to RangeHeader.DEFAULT, and a
                           // malformed RTP-Info header gives an empty timing list rather than
                           // failing the reply.
                           val range = if (rangeText == null) RangeHeader.DEFAULT else RangeHeader.parse(rangeText)
                           val timings = try {
                              val rtpInfo = headers.value("RTP-Info")
                              if (rtpInfo == null) {
                                 ImmutableArrayList.EMPTY
                              } else {
                                 RtpInfoParser.parse(client.uri, rtpInfo)
                              }
                           } catch (e: MalformedMessageException) {
                              ImmutableArrayList.EMPTY
                           }
                           val trackTimings = ImmutableList.copyFrom(timings)
                           val state = client.state
                           F1_2.t(state == 1 || state == 2)
                           client.state = 2
                           // Only the first such reply creates the keep-alive, posted at half the
                           // session timeout: a timeout of 60000 gives a delay of 30000. The
                           // scheduled flag keeps it from being posted twice.
                           if (client.keepAlive == null) {
                              val interval = client.sessionTimeout / 2L
                              val keepAlive = KeepAliveTask(client, interval)
                              client.keepAlive = keepAlive
                              if (!keepAlive.scheduled) {
                                 keepAlive.scheduled = true
                                 keepAlive.handler.postDelayed(keepAlive, interval)
                              }
                           }
                           client.seekPosition = -9223372036854775807L
                           client.listener.onPlaybackStarted(ListUtil.toMicros(range.start), trackTimings)
                           return
                        }
                        10 -> {
                           val sessionText = headers.value("Session")
                           val transportText = headers.value("Transport")
                           // Both headers are required. A missing one throws
                           // MalformedMessageException, which the catch below turns into a
                           // StreamError.
                           if (sessionText == null || transportText == null) {
                              throw MalformedMessageException.create(null, "Missing mandatory session or transport header")
                           }
                           val session = RtspMessages.parseSession(sessionText)
                           F1_2.t(client.state != -1)
                           client.state = 1
                           // The session id stored here is used by later buildRequest calls, and
                           // the timeout by the keep-alive interval above; continueSetup then
                           // moves the setup on.
                           client.sessionId = session.id as String
                           client.sessionTimeout = session.timeout
                           client.continueSetup()
                           return
                        }
                        else -> throw IllegalStateException()
                     }
                  } catch (e: MalformedMessageException) {
                     failure = e
                  } catch (e: IllegalArgumentException) {
                     failure = e
                  }
                  // Reached only when something inside the try threw one of the two caught types,
                  // since every other path there returns or throws first.
                  LayoutManagerHost.notifyError(client, StreamError(failure))
               }
            } else {
               // A request from the server, which is answered with 405 Method Not Allowed.
               val matcher = RtspMessages.requestLinePattern.matcher(lines[0])
               F1_2.j(matcher.matches())
               val methodText = matcher.group(1)!!
               RtspMessages.parseMethod(methodText)
               val uriText = matcher.group(2)!!
               Uri.parse(uriText)
               val separator = lines.indexOf("")
               F1_2.j(separator > 0)
               val headerLines = lines.subList(1, separator)
               val headerBuilder = HeaderBuilder(19)
               headerBuilder.addLines(headerLines)
               val headers = RtspHeaders(headerBuilder)
               LineJoiner(RtspMessages.lineBreak).join(lines.subList(separator + 1, lines.size))
               val cseqText = headers.value("CSeq")!!
               var cseq = Integer.parseInt(cseqText)
               val owner = sender.extra
               // The response copies the request's CSeq together with the owner's agent and
               // session id, and its status here is 405.
               val responseBuilder = HeaderBuilder(owner.agent, owner.sessionId, cseq)
               val response = RtspExchange(405, RtspHeaders(responseBuilder), "")
               val responseHeaders = response.headers as RtspHeaders
               val status = response.number
               F1_2.j(responseHeaders.value("CSeq") != null)
               val output = ListBuilder(4)
               // Maps the status to its reason phrase; a status outside this table throws
               // IllegalArgumentException.
               val reason = when (status) {
                  200 -> "OK"
                  461 -> "Unsupported Transport"
                  500 -> "Internal Server Error"
                  505 -> "RTSP Version Not Supported"
                  301 -> "Move Permanently"
                  302 -> "Move Temporarily"
                  400 -> "Bad Request"
                  401 -> "Unauthorized"
                  404 -> "Not Found"
                  405 -> "Method Not Allowed"
                  454 -> "Session Not Found"
                  455 -> "Method Not Valid In This State"
                  456 -> "Header Field Not Valid"
                  457 -> "Invalid Range"
                  else -> throw IllegalArgumentException()
               }
               // The message is built as the status line, one line per header value, an empty
               // line, then the body, for example "RTSP/1.0 405 Method Not Allowed", "CSeq: 7",
               // "", "". Locale.US keeps the header formatting independent of the device locale.
               output.add("RTSP/1.0 " + status + " " + reason)
               val multimap = responseHeaders.multimap
               val iterator = multimap.map.keys.elementIterator()
               while (iterator.hasNext()) {
                  val name = iterator.next()
                  val values = multimap.valuesOf(name)
                  for (i in 0 until values.size) {
                     output.add(String.format(Locale.US, "%s: %s", name, values[i]))
                  }
               }
               output.add("")
               output.add(response.extra as String)
               val message = output.build()
               owner.writer.send(message)
               // The sender's number is raised to at least the server's CSeq plus one. With
               // sender.number 5 and a server CSeq of 7 it becomes 8; with sender.number 9 it
               // stays 9.
               val last = sender.number
               cseq++
               sender.number = Math.max(last, cseq)
            }
         }
         12 -> {
            val sink = receiver as ByteSink
            val bytes = argument as ByteArray
            try {
               sink.output.write(bytes)
            } catch (e: Exception) {
               // Write failures are ignored.
            }
         }
         13 -> (receiver as IntentHandler).handle(argument as Intent)
         14 -> {
            val source = receiver as TaskSource
            val callback = argument as ResultCallback
            try {
               // success runs inside the try, so an exception thrown by success itself is also
               // passed to callback.error.
               callback.success(source.call())
            } catch (e: Exception) {
               callback.error(e)
            }
         }
         15 -> {
            val host = receiver as HostActivity
            val backCallback = argument as BackCallback
            host.lifecycle.a(ObserverAdapter(backCallback, host, 2))
         }
         16 -> (receiver as CredentialCallback).onError(argument)
         17 -> (receiver as CredentialCallback).onResult(argument as ResultData)
         18 -> {
            val controller = receiver as SignInController
            val data = argument as EventData
            controller.callback().onError(data)
         }
         19 -> {
            val controller = receiver as SignInController
            val data = argument as ResultData
            controller.callback().onResult(data)
         }
         20 -> {
            val controller = receiver as SignInController
            val ref = argument as Ref.ObjectRef<*>
            // The error value is read from the ref when run executes, so it is whatever was stored
            // there last, null included.
            controller.callback().onError(ref.element)
         }
         21 -> {
            val holder = receiver as PrintJobHolder
            // waiting is a one-element array, so a cleared flag is visible to any code holding the
            // same array after run returns.
            val waiting = argument as BooleanArray
            val listener = holder.listener
            val job = holder.job
            val state: Int
            // A missing job is handled as failed. Any state other than completed, failed or cancelled
            // leaves waiting[0] as it is.
            if (job == null) {
               state = PrintJobInfo.STATE_FAILED
            } else {
               state = job.info.state
            }
            // Completed reports success with no message, and cancelled reports failure with no
            // message. Failed, which includes a missing job, reports failure with "Unable to
            // print".
            if (state == PrintJobInfo.STATE_COMPLETED) {
               listener.reportResult(holder, true, null)
               waiting[0] = false
            } else if (state == PrintJobInfo.STATE_CANCELED) {
               listener.reportResult(holder, false, null)
               waiting[0] = false
            } else if (state == PrintJobInfo.STATE_FAILED) {
               listener.reportResult(holder, false, "Unable to print")
               waiting[0] = false
            }
         }
         22 -> {
            val holder = receiver as PrintJobHolder
            val error: Throwable = argument as Exception
            val listener = holder.listener
            val job = holder.job
            // Success is reported only when a job exists and is completed. The exception's message
            // is passed either way, even when it is null.
            listener.reportResult(holder, job != null && job.isCompleted, error.message)
         }
         23 -> {
            val controller = receiver as PasskeyController
            val data = argument as EventData
            controller.callback().onError(data)
         }
         24 -> {
            val controller = receiver as PasskeyController
            val ref = argument as Ref.ObjectRef<*>
            // As in the sign-in branch, the error is read from the ref only when run executes.
            controller.callback().onError(ref.element)
         }
         25 -> {
            val controller = receiver as PasskeyController
            val data = argument as ResultData
            controller.callback().onResult(data)
         }
         26 -> {
            val controller = receiver as PasskeyController
            val handle = argument as EventHandle
            controller.callback().onError(handle)
         }
         27 -> (receiver as ValueConsumer<Any?>).accept(argument)
         28 -> (receiver as RequestSender).submit(argument as Query)
         else -> {
            // Every action value without its own branch lands here, so the casts below fail for
            // any other receiver type.
            val channel = receiver as JavaScriptChannelProxy
            val message = argument as String
            val reply = MapperDispatcher(19)
            val registry = channel.api.registry
            // A channel that the instance manager does not hold is only logged, and nothing is
            // sent over the channel.
            if (!(registry.manager as InstanceManager).containsInstance(channel)) {
               ErrorLogger.logError("missing-instance-error",
                  "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.",
                  "")
            } else {
               val messenger = registry.messenger as BinaryMessenger
               val codec = registry.codec()
               // Sends the channel and the message as a two-element list, and the reply goes to a
               // ReplyHandler that wraps the MapperDispatcher created above.
               ChannelMessenger(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec,
                  null).send(listOf<Any?>(channel, message), ReplyHandler(reply, 0))
            }
         }
      }
   }
}
