// Stand-in for the host's NBT tag (obfuscated names): the binary form of tags, as NBT files and
// packets carry it, and plain number and array tags.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Objects;

public abstract class cl {
    abstract byte type();

    abstract Object value();

    abstract void write(DataOutput out) throws IOException;

    static cl read(byte type, DataInput in) throws IOException {
        switch (type) {
            case 8:
                return new ck(in.readUTF());
            case 9: {
                cg list = new cg();
                byte elementType = in.readByte();
                for (int i = 0, count = in.readInt(); i < count; i++) {
                    list.add(read(elementType, in));
                }
                return list;
            }
            case 10: {
                by compound = new by();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) {
                    String name = in.readUTF();
                    compound.set(name, read(t, in));
                }
                return compound;
            }
            default:
                return Value.read(type, in);
        }
    }

    /** A deep copy, made through the binary form. */
    public cl copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            write(new DataOutputStream(bytes));
            return read(type(), new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares type and value only: these tags carry no name, while the host's tags have one
        // that equals also compares.
        return other instanceof cl && ((cl) other).type() == type() && Objects.deepEquals(value(), ((cl) other).value());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value()) + type();
    }

    /** Numbers (types 1 to 6) and byte and int arrays (7 and 11). */
    static class Value extends cl {
        private final byte type;
        private final Object value;

        Value(byte type, Object value) {
            this.type = type;
            this.value = value;
        }

        static Value read(byte type, DataInput in) throws IOException {
            switch (type) {
                case 1: return new Value(type, in.readByte());
                case 2: return new Value(type, in.readShort());
                case 3: return new Value(type, in.readInt());
                case 4: return new Value(type, in.readLong());
                case 5: return new Value(type, in.readFloat());
                case 6: return new Value(type, in.readDouble());
                case 7: {
                    byte[] bytes = new byte[in.readInt()];
                    in.readFully(bytes);
                    return new Value(type, bytes);
                }
                case 11: {
                    int[] ints = new int[in.readInt()];
                    for (int i = 0; i < ints.length; i++) {
                        ints[i] = in.readInt();
                    }
                    return new Value(type, ints);
                }
                default:
                    throw new IOException("unknown NBT tag type " + type);
            }
        }

        @Override
        byte type() {
            return type;
        }

        @Override
        Object value() {
            return value;
        }

        @Override
        void write(DataOutput out) throws IOException {
            switch (type) {
                case 1: out.writeByte((Byte) value); break;
                case 2: out.writeShort((Short) value); break;
                case 3: out.writeInt((Integer) value); break;
                case 4: out.writeLong((Long) value); break;
                case 5: out.writeFloat((Float) value); break;
                case 6: out.writeDouble((Double) value); break;
                case 7:
                    out.writeInt(((byte[]) value).length);
                    out.write((byte[]) value);
                    break;
                default:
                    out.writeInt(((int[]) value).length);
                    for (int i : (int[]) value) {
                        out.writeInt(i);
                    }
            }
        }
    }
}
