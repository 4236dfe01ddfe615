// Stand-in for Google Play services' Task: an asynchronous operation's result.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
}
