// Stand-in for Compose's Animations: the float spec for each dimension.
package specs;

import animation.FloatSpec;

public interface SpecLookup {
	FloatSpec get(int i);
}
