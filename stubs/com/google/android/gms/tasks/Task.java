// Stand-in for Play services' Task: the result of an asynchronous operation.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
	public abstract boolean i();

	public abstract Exception f();

	public abstract TResult g();
}
