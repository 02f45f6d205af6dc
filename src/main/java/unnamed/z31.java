package unnamed;

import android.content.Context;

public final class z31 {
    public Context b;
    public z31 c;
    public an0 g;
}
