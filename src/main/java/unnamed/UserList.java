/*
 * Holds a user list that starts empty; the final field is never replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UserList {
    public final List<UserInfo> users = new ArrayList<>();
}
