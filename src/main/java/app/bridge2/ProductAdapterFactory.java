/*
 * Supplies the QualitySorter that AppEnvironment returns on each request.
 */
package app.bridge2;

public interface ProductAdapterFactory {
    QualitySorter createProductAdapter();
}
