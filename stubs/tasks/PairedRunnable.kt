// The project's TaskDispatcher under another name.
package tasks

typealias PairedRunnable = app.dispatch3.TaskDispatcher
