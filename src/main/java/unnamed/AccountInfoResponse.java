package unnamed;

public final class AccountInfoResponse extends ApiResponse {
    public final UserList userList = new UserList();
}
