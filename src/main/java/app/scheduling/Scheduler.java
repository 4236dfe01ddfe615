/*
 * A marker interface that declares no methods of its own.
 */
package app.scheduling;

public interface Scheduler {
}
