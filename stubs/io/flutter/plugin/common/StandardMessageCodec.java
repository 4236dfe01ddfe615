// Stand-in for Flutter's io.flutter.plugin.common.StandardMessageCodec: null, booleans, numbers, strings, bytes, lists and maps in its binary form.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandardMessageCodec implements MessageCodec {
	public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

	@Override
	public ByteBuffer encodeMessage(Object message) {
		if (message == null)
			return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writeValue(out, message);
		// Flutter copies into a direct buffer; this stub wraps a heap array.
		return ByteBuffer.wrap(out.toByteArray());
	}

	@Override
	public Object decodeMessage(ByteBuffer message) {
		if (message == null)
			return null;
		Object value = readValue(message.order(ByteOrder.LITTLE_ENDIAN));
		if (message.hasRemaining())
			throw new IllegalArgumentException("Message corrupted");
		return value;
	}

	void writeValue(ByteArrayOutputStream out, Object value) {
		if (value == null || value instanceof Boolean) {
			out.write(value == null ? 0 : (Boolean) value ? 1 : 2);
		} else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
			out.write(3);
			writeLong(out, ((Number) value).intValue(), 4);
		} else if (value instanceof Long) {
			out.write(4);
			writeLong(out, (Long) value, 8);
		} else if (value instanceof Float || value instanceof Double) {
			out.write(6);
			while (out.size() % 8 != 0)
				out.write(0);
			writeLong(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
		} else if (value instanceof String || value instanceof byte[]) {
			byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
			out.write(value instanceof String ? 7 : 8);
			writeSize(out, bytes.length);
			out.write(bytes, 0, bytes.length);
		} else if (value instanceof List) {
			out.write(12);
			writeSize(out, ((List<?>) value).size());
			for (Object item : (List<?>) value)
				writeValue(out, item);
		} else if (value instanceof Map) {
			out.write(13);
			writeSize(out, ((Map<?, ?>) value).size());
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				writeValue(out, entry.getKey());
				writeValue(out, entry.getValue());
			}
		} else {
			// Flutter also encodes BigInteger, any CharSequence, and int, long, float and double
			// arrays; this stub throws for them.
			throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
		}
	}

	private static void writeSize(ByteArrayOutputStream out, int size) {
		if (size < 254) {
			out.write(size);
		} else if (size <= 0xffff) {
			out.write(254);
			writeLong(out, size, 2);
		} else {
			out.write(255);
			writeLong(out, size, 4);
		}
	}

	private static void writeLong(ByteArrayOutputStream out, long value, int bytes) {
		for (int i = 0; i < bytes; i++)
			out.write((int) (value >>> (8 * i)));
	}

	Object readValue(ByteBuffer buffer) {
		// Flutter throws IllegalArgumentException on an empty buffer; here get throws
		// BufferUnderflowException.
		byte type = buffer.get();
		switch (type) {
		case 0:
			return null;
		case 1:
			return true;
		case 2:
			return false;
		case 3:
			return buffer.getInt();
		case 4:
			return buffer.getLong();
		case 6:
			buffer.position((buffer.position() + 7) & ~7);
			return buffer.getDouble();
		case 7:
		case 8:
			byte[] bytes = new byte[readSize(buffer)];
			buffer.get(bytes);
			return type == 7 ? new String(bytes, StandardCharsets.UTF_8) : bytes;
		case 12:
			int size = readSize(buffer);
			ArrayList<Object> list = new ArrayList<>(size);
			for (int i = 0; i < size; i++)
				list.add(readValue(buffer));
			return list;
		case 13:
			int count = readSize(buffer);
			HashMap<Object, Object> map = new HashMap<>();
			for (int i = 0; i < count; i++)
				map.put(readValue(buffer), readValue(buffer));
			return map;
		default:
			// Flutter decodes BigInteger and typed-array tags; this stub calls them corrupted.
			throw new IllegalArgumentException("Message corrupted");
		}
	}

	private static int readSize(ByteBuffer buffer) {
		int size = buffer.get() & 0xff;
		return size < 254 ? size : size == 254 ? buffer.getChar() : buffer.getInt();
	}
}
