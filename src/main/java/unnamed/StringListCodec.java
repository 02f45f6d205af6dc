package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

// Each item in Base64 and ended by a comma, so splitting reads the list back.
public final class StringListCodec {
    public String encode(List list) {
        StringBuilder out = new StringBuilder();
        for (Object item : list) {
            out.append(Base64.getEncoder().encodeToString(((String) item).getBytes(StandardCharsets.UTF_8))).append(',');
        }
        return out.toString();
    }
}
