/*
 * A marker interface that declares no methods.
 */
package app.handler;

public interface RouteHandler {
}
