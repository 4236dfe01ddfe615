// Stand-in for a Play services listener registration token.
package remote;

public class RegistrationToken {
}
