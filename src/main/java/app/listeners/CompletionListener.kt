/*
 * Re-exposes the tasks CompletionListener in this package without adding any members.
 */
package app.listeners

interface CompletionListener : tasks.CompletionListener
