package unnamed;

public enum PrefixType {
}
