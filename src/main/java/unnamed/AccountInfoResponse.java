/*
 * Reads a reply's users array, turning each entry into a UserInfo appended to userList; when the
 * array is absent the list stays empty.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

// Reply of getAccountInfo (its users) and of setAccountInfo (no users).
public final class AccountInfoResponse extends ApiResponse {
    public final UserList userList = new UserList();

    @Override
    public void fill(JSONObject reply) throws Exception {
        JSONArray users = reply.optJSONArray("users");
        for (int i = 0; users != null && i < users.length(); i++) {
            UserInfo user = new UserInfo();
            RequestSender.fill(user, users.getJSONObject(i));
            this.userList.users.add(user);
        }
    }
}
