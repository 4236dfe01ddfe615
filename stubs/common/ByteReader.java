// Stands in for media3's ParsableByteArray: big-endian reads over a byte array up to a limit.
package common;

public class ByteReader {
	private byte[] data = new byte[0];
	private int position;
	private int limit;

	public void reset(byte[] data, int limit) {
		this.data = data;
		this.limit = limit;
		position = 0;
	}

	/**
	 * Takes any position; media3's ParsableByteArray rejects one outside zero to limit.
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	public int getPosition() {
		return position;
	}

	public byte[] getData() {
		return data;
	}

	public int remaining() {
		return limit - position;
	}

	public void skip(int count) {
		position += count;
	}

	public int readInt() {
		int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
		position += 4;
		return value;
	}
}
