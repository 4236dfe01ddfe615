// Stand-in for Compose's VectorizedFiniteAnimationSpec.
package animation;

public interface FiniteVectorizedSpec extends VectorizedSpec {
}
