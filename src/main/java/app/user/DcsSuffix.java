/*
 * Holds a path suffix string given at construction; it never changes afterwards.
 */
package app.user;

/**
 * The path suffix of the domain-config service's files (".dcs").
 */
public final class DcsSuffix {
    private final String suffix;

    public DcsSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
