/*
 * Interface with no methods; factories in this package cast provider results to it.
 */
package app.spay;

public interface ConfigProvider {}
