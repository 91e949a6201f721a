/*
 * Immutable pair of non-null name and type strings, built only through of, whose equality and hash
 * are based on both fields.
 */
package app.services;

/**
 * One registered library: its name and version/type string (Firebase's platforminfo LibraryVersion,
 * package-private in the library). Two entries with the same name and type are equal, so a set
 * holds each once.
 */
public final class ServiceEntry {
    private final String name;
    private final String type;

    private ServiceEntry(String name, String type) {
        if (name == null || type == null) {
            // Both fields are checked before assignment, so no half-built entry exists; the
            // message names the first null field.
            throw new NullPointerException(name == null ? "Null name" : "Null type");
        }
        this.name = name;
        this.type = type;
    }

    public static ServiceEntry of(String name, String type) {
        return new ServiceEntry(name, type);
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceEntry && name.equals(((ServiceEntry) o).name) && type.equals(((ServiceEntry) o).type);
    }

    @Override
    public int hashCode() {
        // Multiplication binds before XOR and overflow wraps, so the name hash is scaled by
        // 1000003 before the type hash is mixed in.
        return name.hashCode() * 1000003 ^ type.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceEntry{name=" + name + ", type=" + type + "}";
    }
}
