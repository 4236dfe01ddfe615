// Stand-in for Compose's PositionCalculator: maps a packed screen offset to local coordinates.
package nodes;

public interface CoordinateMapper {
	long mapToLocal(long position);
}
