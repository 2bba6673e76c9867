/*
 * Empty ViewModel subclass that StateViewModel builds on; it adds nothing itself.
 */
package ru.tinkoff.dolyame.sdk.internal.common.platform.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel2 extends ViewModel {
}
