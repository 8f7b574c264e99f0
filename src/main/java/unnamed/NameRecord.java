package unnamed;

/** A class descriptor ("Lpkg/Outer$Inner;", "[I") and the class name it stands for (name, as Class.getName gives it). */
public final class NameRecord {
    public final String descriptor;
    public final String name;

    public NameRecord(String descriptor) {
        this.descriptor = descriptor;
        this.name = descriptor.startsWith("L") ? descriptor.substring(1, descriptor.length() - 1).replace('/', '.')
                : descriptor.replace('/', '.');
    }

    /** The class the descriptor names, loaded by the given loader (primitive descriptors name primitive classes). */
    public Class load(ClassLoader loader) throws ClassNotFoundException {
        switch (descriptor) {
            case "V": return void.class;
            case "Z": return boolean.class;
            case "B": return byte.class;
            case "C": return char.class;
            case "S": return short.class;
            case "I": return int.class;
            case "J": return long.class;
            case "F": return float.class;
            case "D": return double.class;
            default: return Class.forName(name, false, loader);
        }
    }
}
