package unnamed;

import java.util.Arrays;

// A bytes key: hashed on its fixed-length prefix, equal on the full bytes.
public abstract class BytesHolder {
    public final byte[] prefix;

    public BytesHolder(byte[] prefix) {
        this.prefix = prefix;
    }

    public abstract byte[] getData();

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.prefix);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BytesHolder && Arrays.equals(getData(), ((BytesHolder) obj).getData());
    }
}
