/*
 * Implements Coil's ImageRequest.Listener without declaring any methods of its own.
 */
package app.spay;

public final class DefaultImageListener implements coil.request.ImageRequest.Listener {
}
