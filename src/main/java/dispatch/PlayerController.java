/*
 * Gives read access to a player's current state and current period uid, both as untyped objects.
 */
package dispatch;

public interface PlayerController {
    Object currentState();

    Object currentPeriodUid();
}
