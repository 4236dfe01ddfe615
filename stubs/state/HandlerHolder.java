// Stand-in for Flutter's ProcessTextChannel and TextInputChannel objects: hold their method handler.
package state;

public class HandlerHolder {
	public Object handler;

	public HandlerHolder(Object handler) {
		this.handler = handler;
	}
}
