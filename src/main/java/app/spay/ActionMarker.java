/*
 * Empty interface that declares no methods, so implementing it adds no obligations.
 */
package app.spay;

public interface ActionMarker {}
