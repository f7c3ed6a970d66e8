package ci.gouv.dgbf.extension.core;

import java.util.Arrays;

public class Core {

    /**
     * The constant of that name, or null when the name is null, blank or unknown.
     */
    public static <T extends Enum<T>> T getEnumerationValueByName(Class<T> klass, String name) {
        // Names compare case-sensitively, so "error" finds no constant and gives null.
        return Arrays.stream(klass.getEnumConstants()).filter(value -> value.name().equals(name)).findFirst().orElse(null);
    }
}
