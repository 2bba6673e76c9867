package ru.tinkoff.dolyame.sdk.internal.common.project;

import kotlin.jvm.functions.Function0;

/**
 * Implementations supply the back action and the drawable resource id for its icon.
 */
public interface BackNavigable {
    Function0 getBackAction();
    int getBackIconRes();
}
