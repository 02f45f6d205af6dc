package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final Charset DEFAULT = null;
}
