package unnamed;

public final class jv3 extends lv3 {
    public Boolean isNewUser;
}
