package unnamed;

public final class ParsedActionCode {

}
