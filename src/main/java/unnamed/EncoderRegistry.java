package unnamed;
public final class EncoderRegistry { public static String messageWith(int i, String p){return p+i;} }
