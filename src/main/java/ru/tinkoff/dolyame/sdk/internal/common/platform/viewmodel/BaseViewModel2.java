package ru.tinkoff.dolyame.sdk.internal.common.platform.viewmodel;

import androidx.lifecycle.O;

/**
 * Declares no members of its own; all behaviour comes from the superclass.
 */
public class BaseViewModel2 extends O {
}
