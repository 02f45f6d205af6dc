package unnamed;

public final class UserInfo {

}
