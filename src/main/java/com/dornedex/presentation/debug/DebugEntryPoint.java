/*
 * Declares no methods; DebugHiltFragment casts its component to it on attach.
 */
package com.dornedex.presentation.debug;

public interface DebugEntryPoint {
}
