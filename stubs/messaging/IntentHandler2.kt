// Stand-in for a handler of intents: Firebase messaging's intent handler under another name.
package messaging

fun interface IntentHandler2 : IntentHandler
