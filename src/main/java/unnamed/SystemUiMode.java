/*
 * Maps Flutter wire names to enum constants by index, so the names passed to find must stay in the
 * same order as the constants.
 */
package unnamed;

import java.util.Arrays;

public enum SystemUiMode {
    LEAN_BACK, IMMERSIVE, IMMERSIVE_STICKY, EDGE_TO_EDGE;

    public static SystemUiMode fromValue(String value) throws NoSuchFieldException {
        return values()[find(value, "SystemUiMode.leanBack", "SystemUiMode.immersive", "SystemUiMode.immersiveSticky", "SystemUiMode.edgeToEdge")];
    }

    // The index of a Flutter wire name among names.
    static int find(String value, String... names) throws NoSuchFieldException {
        // Needs an exact, case-sensitive match; a null or unlisted value throws
        // NoSuchFieldException.
        int index = Arrays.asList(names).indexOf(value);
        if (index < 0) {
            throw new NoSuchFieldException("No such value: " + value);
        }
        return index;
    }
}
