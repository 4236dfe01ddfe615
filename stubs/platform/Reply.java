// Stand-in for Flutter's BasicMessageChannel.Reply.
package platform;

public interface Reply {
	void reply(Object reply);
}
