// Stands in for the Play services preconditions helper under its other package (app.common.Checks).
package checks;

public class Checks extends app.common.Checks {
}
