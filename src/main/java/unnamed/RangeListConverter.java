/*
 * Converts a list of byte ranges to and from a database blob that stores each range as two 4-byte
 * big-endian ints, start then end, so n ranges take 8n bytes. A null or empty blob reads back as
 * null. Every read goes through one 4-byte buffer owned by the instance, so all calls on a
 * converter share that buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class RangeListConverter implements StringConverter {

    private final ByteBuffer buffer;

    public RangeListConverter() {
        super();
        buffer = ByteBuffer.allocate(4);
    }

    @Override
    public final Object fromDbValue(final Class cls,
                                 final Object value) {
        final byte[] data = (byte[]) value;
        if (data == null || data.length == 0) {
            return null;
        }
        // Each range takes eight bytes; trailing bytes that do not fill a whole range are ignored,
        // so a 20-byte blob gives 2 ranges.
        final int rangeCount = data.length / (Integer.SIZE * 2 / 8);
        final ByteRangeList result = new ByteRangeList(rangeCount);
        int index;
        for (int i = 0; i < rangeCount; i++) {
            // For range 1 the start is read at offset 8 and the end at offset 12.
            index = i * Integer.SIZE * 2 / 8;
            final int start = this.readInt(data, index);
            final int end = this.readInt(data, index + Integer.SIZE / 8);
            result.add(new ByteRange(start, end));
        }
        return result;
    }

    @Override
    public final Object toDbValue(final Object value) {
        final ByteRangeList list = (ByteRangeList) value;
        if (list == null) {
            return null;
        }
        final ByteBuffer buffer = ByteBuffer.allocate(list.size() * (Integer.SIZE * 2 / Byte.SIZE));
        for (final ByteRange range : list) {
            buffer.putInt(range.start).putInt(range.end);
        }
        return buffer.array();
    }

    @Override
    public final Class<ByteRangeList> getEntityClass() {
        return ByteRangeList.class;
    }

    @Override
    public final Class<byte[]> getDbClass() {
        return byte[].class;
    }

    private int readInt(final byte[] data,
                        final int index) {
        ((Buffer) this.buffer).position(0);
        this.buffer.put(data, index, 4);
        ((Buffer) this.buffer).flip();
        return this.buffer.getInt();
    }

    @Override
    public final Integer getMaxLength() {
        return null;
    }
}
