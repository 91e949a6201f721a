/*
 * Takes host names and returns them in an implementation-defined order.
 */
package dns;

public interface HostSorter {
    String[] sort(String[] hosts);
}
