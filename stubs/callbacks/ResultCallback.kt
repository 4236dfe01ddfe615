// The project's success/error result callback under another name.
package callbacks

interface ResultCallback : app.tasks.ResultCallback
