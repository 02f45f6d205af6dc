package unnamed;
public interface l90 {}
