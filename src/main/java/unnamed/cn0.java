package unnamed;

public enum cn0 {
    locationServicesDisabled
}
